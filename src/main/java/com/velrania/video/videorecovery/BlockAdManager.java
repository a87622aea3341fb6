/*
 * Lazy singleton around one Google interstitial, which the Facebook manager's error paths load as
 * a fallback. loadAd keeps at most one request in flight, tracked by loading and loaded, and
 * BlockAdListener updates both. show runs only once an ad is loaded and stores the callback that
 * the listener calls when the ad closes.
 */
package com.velrania.video.videorecovery;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import common.util.debug.log.Logger;

public class BlockAdManager {

    private static BlockAdManager instance;
    private InterstitialAd ad;
    boolean loading = false;
    boolean loaded = false;
    BlockAdCallback callback;

    private BlockAdManager() {
        ad = new InterstitialAd(RecoveryApp.getInstance());
        ad.setAdUnitId("YOUR_ADMOB_BLOCK_INTERSTITIAL_UNIT_ID");
        attachListener();
    }

    public static BlockAdManager getInstance() {
        if (instance == null) {
            instance = new BlockAdManager();
        }
        return instance;
    }

    private void attachListener() {
        ad.setAdListener(new BlockAdListener(this));
    }

    /**
     * When nothing is loaded the call does nothing, and the callback is neither stored nor ever
     * called, so callers check isLoaded first.
     */
    public void show(BlockAdCallback callback) {
        if (loaded) {
            this.callback = callback;
            // Cleared before showing, so the next loadAd call requests a new ad instead of
            // returning early.
            loaded = false;
            ad.show();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd() {
        // A loaded ad is kept as it is, and a request already in flight makes this call do
        // nothing.
        if (loaded) return;
        if (!loading) {
            loading = true;
            try {
                ad.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                loading = false;
                loaded = false;
                Logger.logError(Log.getStackTraceString(e));
            }
        }
    }

    public interface BlockAdCallback {
        void onDismissed();
    }
}
