/*
 * Lazy singleton that owns the main Facebook interstitial. loadAd first discards an ad loaded more
 * than three hours ago, then starts at most one request, and AdManagerListener writes loading,
 * loaded and loadedAt back into this object. A load error starts BlockAdManager's load as a
 * fallback, whether it is thrown by the call or reported later by the listener. show displays only
 * a loaded ad and stores the callback that the listener calls on dismissal.
 */
package com.velrania.video.videorecovery;

import com.facebook.ads.InterstitialAd;

public class FacebookInterstitialManager {

    private static final String PLACEMENT_ID = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";

    private static FacebookInterstitialManager instance;
    private InterstitialAd ad;
    boolean loading = false;
    boolean loaded = false;
    long loadedAt = 0;
    FacebookAdCallback callback;

    private FacebookInterstitialManager() {
        ad = new InterstitialAd(RecoveryApp.getInstance(), PLACEMENT_ID);
        attachListener();
    }

    public static FacebookInterstitialManager getInstance() {
        if (instance == null) {
            instance = new FacebookInterstitialManager();
        }
        return instance;
    }

    private void destroyIfExpired() {
        if (!loaded) return;
        // 3*60*60*1000 = 10,800,000 ms, which is three hours and fits in an int. The age is
        // measured from loadedAt, which is set when loading finishes.
        if ((System.currentTimeMillis() - loadedAt) > 3*60*60*1000) {
            if (ad != null) {
                ad.destroy();
            }
            // A destroyed ad can't load again, so a new one takes its place.
            ad = new InterstitialAd(RecoveryApp.getInstance(), PLACEMENT_ID);
            // The replacement ad needs its own listener, or its load results would never reach
            // this manager.
            attachListener();
            // loading needs no reset here: loaded only becomes true in onAdLoaded, which also
            // clears loading, and loadAd starts nothing while loaded is true.
            loaded = false;
        }
    }

    private void attachListener() {
        ad.setAdListener(new AdManagerListener(this));
    }

    public void show(FacebookAdCallback callback) {
        if (loaded) {
            this.callback = callback;
            // Clearing loaded before showing makes the next loadAd call request a fresh ad instead
            // of returning early.
            loaded = false;
            ad.show();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd() {
        destroyIfExpired();
        if (loaded) return;
        if (!loading) {
            loading = true;
            try {
                ad.loadAd();
            } catch (Exception e) {
                loading = false;
                loaded = false;
                // Takes the same fallback as AdManagerListener.onError.
                BlockAdManager.getInstance().loadAd();
            }
        }
    }

    public interface FacebookAdCallback {
        void onDismissed();
    }
}
