/*
 * Lazy singleton around a separate Facebook interstitial whose loading and showing the caller
 * drives. load stores the callback and starts one request, and DuplicateAdListener reports the
 * loaded, error and dismissed events through that callback. show displays the ad without checking
 * it, so callers check isLoaded or wait for onLoaded first.
 */
package com.velrania.video.videorecovery;

import android.util.Log;

import com.facebook.ads.InterstitialAd;

import common.util.debug.log.Logger;

public class DuplicateAdManager {

    private static DuplicateAdManager instance;
    private InterstitialAd ad;
    boolean loading = false;
    boolean loaded = false;
    DuplicateAdCallback callback;

    private DuplicateAdManager() {
        ad = new InterstitialAd(RecoveryApp.getInstance(), "YOUR_FACEBOOK_DUPLICATE_PLACEMENT_ID");
        initListener();
    }

    public static DuplicateAdManager getInstance() {
        if (instance == null) {
            instance = new DuplicateAdManager();
        }
        return instance;
    }

    private void initListener() {
        ad.setAdListener(new DuplicateAdListener(this));
    }

    public void load(DuplicateAdCallback callback) {
        // A load call made while another is in flight is ignored, and its callback is not stored,
        // so only the first caller receives the result.
        if (!loading) {
            loading = true;
            this.callback = callback;
            try {
                ad.loadAd();
            } catch (Exception e) {
                loading = false;
                loaded = false;
                // A failure thrown synchronously is reported through the same onError path as an
                // error the listener reports later.
                this.callback.onError();
                Logger.logError(Log.getStackTraceString(e));
            }
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * loaded is left as it is here, and DuplicateAdListener clears it when the ad is dismissed.
     */
    public void show() {
        ad.show();
    }

    public interface DuplicateAdCallback {
        void onDismissed();
        void onError();
        void onLoaded();
    }
}
