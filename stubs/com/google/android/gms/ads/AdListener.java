/*
 * Stand-in for the Google Mobile Ads SDK's AdListener (no registry serves the SDK and there is no
 * ad network here): only the callbacks the app overrides, each doing nothing by default.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
