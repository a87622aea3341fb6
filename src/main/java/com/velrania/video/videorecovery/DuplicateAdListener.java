/*
 * Routes Facebook interstitial events into DuplicateAdManager's flags and forwards each outcome to
 * its stored DuplicateAdCallback. Unlike the main Facebook listener, an error goes to the
 * callback's onError rather than starting a fallback load. A successful load calls onLoaded, which
 * leaves the caller to decide when to show the ad.
 */
package com.velrania.video.videorecovery;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import common.util.debug.log.Logger;

class DuplicateAdListener implements InterstitialAdListener {
    final DuplicateAdManager manager;

    DuplicateAdListener(DuplicateAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // show does not clear loaded, so this reset is what marks the ad as used.
        manager.loaded = false;
        if (manager.callback != null) {
            manager.callback.onDismissed();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Logger.log("InterstitialDuplicateAdManager load onError : " + adError.getErrorMessage());
        manager.loading = false;
        manager.loaded = false;
        if (manager.callback != null) {
            manager.callback.onError();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Logger.log("InterstitialDuplicateAdManager onAdLoaded success");
        // Clearing loading lets a later load call start a new request.
        manager.loading = false;
        manager.loaded = true;
        if (manager.callback != null) {
            manager.callback.onLoaded();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
