/*
 * Translates Google interstitial events into InterstitialAdManager's loading and loaded flags and
 * forwards each event to the manager's current InterstitialAdCallback. A failure calls onError, a
 * successful load calls onLoaded and a close calls onDismissed, while open and leave-application
 * events are ignored.
 */
package com.velrania.video.videorecovery;

import com.google.android.gms.ads.AdListener;

import common.util.debug.log.Logger;

class InterstitialAdListenerAdapter extends AdListener {
    final InterstitialAdManager manager;

    InterstitialAdListenerAdapter(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Logger.log("InterstitialAdManager load onError : " + errorCode);
        // Clearing loading lets the next load call send a new request.
        manager.loading = false;
        manager.loaded = false;
        if (manager.callback != null) {
            manager.callback.onError();
        }
    }

    @Override
    public void onAdLoaded() {
        Logger.log("InterstitialAdManager onAdLoaded success");
        manager.loading = false;
        manager.loaded = true;
        if (manager.callback != null) {
            manager.callback.onLoaded();
        }
    }

    @Override
    public void onAdClosed() {
        // show does not clear loaded, so this reset is what marks the shown ad as used.
        manager.loaded = false;
        if (manager.callback != null) {
            manager.callback.onDismissed();
        }
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLeftApplication() {
    }

}
