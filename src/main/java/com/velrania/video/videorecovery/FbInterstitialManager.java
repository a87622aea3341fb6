/*
 * Lazily created singleton that holds one Facebook interstitial for a fixed placement and tracks
 * it with isLoading, isLoaded and loadedTime, which FbInterstitialListener writes. loadAd first
 * replaces an expired ad, then requests a new one unless an ad is loaded or already loading. A
 * synchronous failure hands the load over to AdMobInterstitialManager. showAd acts only on a
 * loaded ad and stores the callback that runs on dismissal.
 */
package com.velrania.video.videorecovery;

import com.facebook.ads.InterstitialAd;

public class FbInterstitialManager {

    private static final String PLACEMENT_ID = "YOUR_FB_PLACEMENT_ID_MAIN";

    private static FbInterstitialManager instance;

    boolean isLoading = false;
    boolean isLoaded = false;

    /**
     * Wall-clock milliseconds of the last successful load, 0 until the first one.
     */
    long loadedTime = 0;

    private InterstitialAd interstitialAd = new InterstitialAd(RecoveryApp.getInstance(), PLACEMENT_ID);

    FbAdDismissCallback callback;

    private FbInterstitialManager() {
        setupListener();
    }

    public static FbInterstitialManager getInstance() {
        if (instance == null) {
            instance = new FbInterstitialManager();
        }
        return instance;
    }

    // Loaded ads older than three hours are discarded
    private void releaseExpiredAd() {
        if (!isLoaded) {
            return;
        }
        // 3 * 3600 * 1000 = 10,800,000 ms, which fits in an int; an ad loaded at time t and
        // checked at t + 10,800,001 ms is replaced.
        if (System.currentTimeMillis() - loadedTime > 3 * 3600 * 1000) {
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            // A destroyed ad can't load again, so a new one takes its place.
            interstitialAd = new InterstitialAd(RecoveryApp.getInstance(), PLACEMENT_ID);
            // The new ad object needs its own listener, otherwise load results would never reach
            // the flags.
            setupListener();
            isLoaded = false;
        }
    }

    private void setupListener() {
        interstitialAd.setAdListener(new FbInterstitialListener(this));
    }

    public void showAd(FbAdDismissCallback callback) {
        if (isLoaded) {
            this.callback = callback;
            // Marking the ad as spent before showing makes the next loadAd request a new one.
            isLoaded = false;
            interstitialAd.show();
        }
    }

    public boolean isAdLoaded() {
        return isLoaded;
    }

    public void loadAd() {
        releaseExpiredAd();
        if (isLoaded) {
            return;
        }

        if (!isLoading) {
            isLoading = true;
            try {
                interstitialAd.loadAd();
            } catch (Exception e) {
                isLoading = false;
                isLoaded = false;
                // AdMob fallback
                AdMobInterstitialManager.getInstance().loadAd();
            }
        }
    }

    public interface FbAdDismissCallback {
        void onDismissed();
    }
}
