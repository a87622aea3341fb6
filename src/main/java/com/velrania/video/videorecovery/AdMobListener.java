/*
 * Ad callbacks for AdMobInterstitialManager that write its isLoading and isLoaded flags directly
 * and pass the close event on to the callback that showAd stored.
 */
package com.velrania.video.videorecovery;

import common.util.debug.log.Logger;

import com.google.android.gms.ads.AdListener;

class AdMobListener extends AdListener {

    final AdMobInterstitialManager manager;

    AdMobListener(AdMobInterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Logger.log("InterstitialBlockAdManager load onError : " + errorCode);
        // Clearing isLoading lets the next loadAd start a fresh request instead of waiting on a
        // failed one.
        manager.isLoading = false;
        manager.isLoaded = false;
    }

    @Override
    public void onAdLoaded() {
        Logger.log("InterstitialBlockAdManager onAdLoaded success");
        manager.isLoading = false;
        manager.isLoaded = true;
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {
        // The callback field keeps whatever showAd last stored, because it is not cleared here.
        manager.isLoaded = false;
        if (manager.callback != null) {
            manager.callback.onDismissed();
        }
    }

    @Override
    public void onAdLeftApplication() {

    }
}
