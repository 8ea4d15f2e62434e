package com.google.android.gms.ads;

/**
 * Stand-in for the interstitial ad service, which is not rebuilt here: a loaded ad is shown
 * once, and the shows are counted.
 */
public class InterstitialAd {

    private boolean loaded;
    public int shownCount;

    public void loadAd() {
        // Loaded at once here; the real ad loads asynchronously.
        loaded = true;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            shownCount++;
        }
    }
}
