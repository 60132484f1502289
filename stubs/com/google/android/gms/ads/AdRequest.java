/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest: a request carries nothing here, there is
 * no ad network to send it to.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
