/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd, with no ad network behind it.
 * loadAd makes an ad ready at once and tells the listener onAdLoaded. show() shows a ready ad
 * only: it logs one line naming the ad unit id (tag "InterstitialAd"), the ad is no longer
 * ready, and it closes at once, telling the listener onAdClosed.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("InterstitialAd", "shown " + adUnitId);
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
