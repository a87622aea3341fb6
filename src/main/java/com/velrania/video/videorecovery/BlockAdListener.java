/*
 * Receives Google interstitial events for BlockAdManager and writes them into its loading and
 * loaded flags. A close clears loaded and forwards the event to the stored BlockAdCallback. A load
 * failure is logged and only resets the flags, with no further fallback.
 */
package com.velrania.video.videorecovery;

import com.google.android.gms.ads.AdListener;

import common.util.debug.log.Logger;

class BlockAdListener extends AdListener {
    final BlockAdManager manager;

    BlockAdListener(BlockAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Logger.log("InterstitialBlockAdManager load onError : " + errorCode);
        // Clearing loading lets the next loadAd call start a fresh request.
        manager.loading = false;
        manager.loaded = false;
    }

    @Override
    public void onAdLoaded() {
        Logger.log("InterstitialBlockAdManager onAdLoaded success");
        manager.loading = false;
        manager.loaded = true;
    }

    @Override
    public void onAdClosed() {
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
