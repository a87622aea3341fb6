/*
 * Lazily created singleton for a second Google Mobile Ads interstitial with its own ad unit. It
 * follows the same flag protocol as AdMobInterstitialManager, with the flags written by
 * SecondaryAdMobListener. loadAd sends a request only when no ad is loaded or loading. showAd acts
 * only on a loaded ad and keeps the callback that runs when the ad closes.
 */
package com.velrania.video.videorecovery;

import android.util.Log;

import common.util.debug.log.Logger;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SecondaryAdMobInterstitialManager {

    private static SecondaryAdMobInterstitialManager instance;

    boolean isLoading = false;
    boolean isLoaded = false;

    private InterstitialAd interstitialAd;

    SecondaryAdMobDismissCallback callback;

    private SecondaryAdMobInterstitialManager() {
        interstitialAd = new InterstitialAd(RecoveryApp.getInstance());
        interstitialAd.setAdUnitId("YOUR_ADMOB_UNIT_ID_SECONDARY");
        setupListener();
    }

    public static SecondaryAdMobInterstitialManager getInstance() {
        if(instance == null) {
            instance = new SecondaryAdMobInterstitialManager();
        }
        return instance;
    }

    private void setupListener() {
        interstitialAd.setAdListener(new SecondaryAdMobListener(this));
    }

    public void showAd(SecondaryAdMobDismissCallback callback) {
        if(isLoaded) {
            this.callback = callback;
            // Clearing the flag before showing makes a repeated showAd do nothing and lets the
            // next loadAd send a fresh request.
            isLoaded = false;
            interstitialAd.show();
        }
    }

    public boolean isAdLoaded() {
        return isLoaded;
    }

    public void loadAd() {
        if(isLoaded) {
            return;
        }
        if (!isLoading) {
            isLoading = true;
            try {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            } catch(Exception e) {
                // A synchronous failure resets both flags so a later loadAd can retry.
                isLoading = false;
                isLoaded = false;
                Logger.logError(Log.getStackTraceString(e));
            }
        }
    }

    public interface SecondaryAdMobDismissCallback {
        void onDismissed();
    }
}
