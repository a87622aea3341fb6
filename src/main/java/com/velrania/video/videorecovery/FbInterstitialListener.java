/*
 * Facebook interstitial callbacks for FbInterstitialManager. They update its flags, stamp the load
 * time used for its three-hour expiry, and pass dismissal on to the stored callback. On any error
 * they start a load on the AdMob manager instead.
 */
package com.velrania.video.videorecovery;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FbInterstitialListener implements InterstitialAdListener {

    final FbInterstitialManager adManager;

    FbInterstitialListener(FbInterstitialManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        adManager.isLoaded = false;
        if (adManager.callback != null) {
            adManager.callback.onDismissed();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Clearing both flags lets a later FbInterstitialManager.loadAd retry this network as
        // well.
        adManager.isLoading = false;
        adManager.isLoaded = false;
        // AdMob fallback
        AdMobInterstitialManager.getInstance().loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Clearing isLoading together with setting isLoaded makes loadAd return early until the ad
        // is shown or expires.
        adManager.isLoading = false;
        adManager.isLoaded = true;
        adManager.loadedTime = System.currentTimeMillis();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
