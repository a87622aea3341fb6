/*
 * Receives Facebook interstitial events and writes them into the loading, loaded and loadedAt
 * fields of its FacebookInterstitialManager, which learns the outcome of a load only through this
 * listener. A load error starts the Google-based BlockAdManager load as a fallback, and a
 * dismissal clears loaded before notifying the manager's stored callback.
 */
package com.velrania.video.videorecovery;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class AdManagerListener implements InterstitialAdListener {
    final FacebookInterstitialManager manager;

    AdManagerListener(FacebookInterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        manager.loaded = false;
        if (manager.callback != null) {
            manager.callback.onDismissed();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        manager.loading = false;
        manager.loaded = false;
        // BlockAdManager.loadAd returns early if its own ad is already loaded or loading, so
        // repeated errors do not stack requests.
        BlockAdManager.getInstance().loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        manager.loading = false;
        manager.loaded = true;
        // Read by destroyIfExpired, which discards an ad once three hours have passed since this
        // moment.
        manager.loadedAt = System.currentTimeMillis();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
