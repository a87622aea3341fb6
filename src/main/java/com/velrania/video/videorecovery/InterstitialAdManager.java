/*
 * Lazy singleton for a Google interstitial whose loading the caller starts. load stores the
 * callback and requests an ad unless a request is already in flight, and
 * InterstitialAdListenerAdapter reports the outcome through that callback. show checks nothing, so
 * the caller shows the ad after onLoaded.
 */
package com.velrania.video.videorecovery;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import common.util.debug.log.Logger;

public class InterstitialAdManager {

    private static InterstitialAdManager instance;
    private InterstitialAd ad;
    boolean loading = false;
    boolean loaded = false;
    InterstitialAdCallback callback;

    private InterstitialAdManager() {
        ad = new InterstitialAd(RecoveryApp.getInstance());
        ad.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        attachListener();
    }

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    private void attachListener() {
        ad.setAdListener(new InterstitialAdListenerAdapter(this));
    }

    public void load(InterstitialAdCallback callback) {
        // A call made while a request is pending is dropped along with its callback. Unlike
        // BlockAdManager, an ad that is already loaded does not block a new request.
        if (!loading) {
            loading = true;
            this.callback = callback;
            try {
                ad.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                loading = false;
                loaded = false;
                this.callback.onError();
                Logger.logError(Log.getStackTraceString(e));
            }
        }
    }

    /**
     * Displays whatever ad the wrapped interstitial holds, and onAdClosed clears loaded
     * afterwards.
     */
    public void show() {
        ad.show();
    }

    public interface InterstitialAdCallback {
        void onDismissed();
        void onError();
        void onLoaded();
    }
}
