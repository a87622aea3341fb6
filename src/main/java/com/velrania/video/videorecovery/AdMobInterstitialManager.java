/*
 * Lazily created singleton that owns one Google Mobile Ads interstitial and tracks it with two
 * package-visible flags, which AdMobListener updates from the ad callbacks. loadAd sends a request
 * only when no ad is loaded or loading. showAd acts only on a loaded ad and stores the callback
 * that AdMobListener calls when the ad closes.
 */
package com.velrania.video.videorecovery;

import android.util.Log;

import common.util.debug.log.Logger;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdMobInterstitialManager {

    private static AdMobInterstitialManager instance;

    boolean isLoading = false;
    boolean isLoaded = false;

    private InterstitialAd interstitialAd;

    AdMobDismissCallback callback;

    private AdMobInterstitialManager() {
        interstitialAd = new InterstitialAd(RecoveryApp.getInstance());
        interstitialAd.setAdUnitId("YOUR_ADMOB_UNIT_ID_MAIN");
        setupListener();
    }

    public static AdMobInterstitialManager getInstance() {
        if(instance == null) {
            instance = new AdMobInterstitialManager();
        }
        return instance;
    }

    private void setupListener() {
        interstitialAd.setAdListener(new AdMobListener(this));
    }

    public void showAd(AdMobDismissCallback callback) {
        if(isLoaded) {
            this.callback = callback;
            // The flag is cleared before showing, so a second showAd does nothing and the next
            // loadAd sends a fresh request.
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

    public interface AdMobDismissCallback {
        void onDismissed();
    }
}
