// Stand-in: Google's ads SDK is not served here.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    AdListener adListener;
    boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            // Runs at once; the real SDK waits for the user's dismissal.
            adListener.onAdClosed();
        }
    }
}
