/*
 * Chooses which interstitial to show from several preloaded managers and turns each one's
 * dismissal into a ResultCallback answer. A single lazily created instance is shared. RecoveryApp
 * calls initialize at startup to register one named placement with AdMediator, and showBanner
 * routes banners through the same mediator. Each show method checks managers in a fixed order and
 * shows the first one whose ad is loaded, so a call shows at most one ad. When none is loaded, a
 * non-null callback gets false right away.
 */
package com.velrania.video.videorecovery;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import app.ads.mediation.AdMediator;
import app.ads.mediation.AdSlot;
import app.ads.mediation.callback.FbAdListener;
import app.ads.mediation.listener.BannerListener;

import java.util.ArrayList;
import java.util.List;

public class AdManager {
    private static AdManager instance;
    private static final String[] placementIds = {"YOUR_FACEBOOK_PLACEMENT_ID"};
    private Context context;

    private AdManager() {
    }

    /**
     * Null or empty facebookPlacementIds add no placement ids. An empty or null adUnitId leaves the
     * ad unit unset.
     */
    private AdMediator.Placement buildRequest(String name, String[] facebookPlacementIds, String adUnitId) {
        AdMediator.Placement placement = new AdMediator.Placement();
        placement.setName(name);
        if (facebookPlacementIds != null && facebookPlacementIds.length > 0) {
            for(String placementId : facebookPlacementIds) {
                placement.addPlacementId(placementId);
            }
        }

        if (!TextUtils.isEmpty(adUnitId)) {
            placement.setAdUnitId(adUnitId);
        }

        return placement;
    }

    /**
     * Creates the instance on first use under the class lock, so concurrent first calls still get
     * the same object.
     */
    public static synchronized AdManager getInstance() {
        synchronized (AdManager.class) {
            if (instance == null) {
                instance = new AdManager();
            }
            return instance;
        }
    }

    public void initialize(Context context) {
        this.context = context;
        List<AdMediator.Placement> requests = new ArrayList<>();
        // A single request, named restore_result, built from the static placement ids and an ad
        // unit id.
        requests.add(buildRequest("restore_result", placementIds, "YOUR_ADMOB_AD_UNIT_ID"));
        AdMediator.getInstance().init(context, "YOUR_ADMOB_APP_ID", requests);
    }

    public void showBanner(Context context, FrameLayout frame, String placement, BannerListener listener, boolean useAdmobBanner, FbAdListener fbListener) {
        // A null frame returns before any AdSlot is built, so nothing is loaded and no listener is
        // attached.
        if (frame == null) return;

        AdSlot slot = new AdSlot(context);
        slot.setContainer(frame);
        slot.setBannerListener(listener);
        slot.setPlacement(placement);
        slot.setUseAdmobBanner(useAdmobBanner);
        slot.setFbListener(fbListener);

        AdMediator.getInstance().load(slot);


    }

    // Tries the primary interstitials first and falls back to showBackupAd
    public void showInterstitialAd(ResultCallback resultCallback) {
        if (FbInterstitialManager.getInstance().isAdLoaded()) {
            FbInterstitialManager.getInstance().showAd(new AdCompleteListener(this, resultCallback));
        } else if (AdMobInterstitialManager.getInstance().isAdLoaded()) {
            AdMobInterstitialManager.getInstance().showAd(new AdLoadedListener(this, resultCallback));
        } else  {
            showBackupAd(resultCallback);
        }
    }

    /**
     * Checks only the secondary managers and has no backup step: if neither has an ad loaded, a
     * non-null callback gets false at once.
     */
    public void showSecondaryAd(ResultCallback resultCallback) {
        if (SecondaryFbInterstitialManager.getInstance().isAdLoaded()) {
            SecondaryFbInterstitialManager.getInstance().showAd(new DismissCallbackAdapter(this, resultCallback));
        } else if (SecondaryAdMobInterstitialManager.getInstance().isAdLoaded()) {
            SecondaryAdMobInterstitialManager.getInstance().showAd(new DelayedCallbackAdapter(this, resultCallback));
        } else if (resultCallback != null) {
            resultCallback.onResult(false);
        }
    }

    /**
     * The home screen calls this directly; its false result is also the final answer for
     * showInterstitialAd.
     */
    public void showBackupAd(ResultCallback resultCallback) {
        if (FacebookInterstitialManager.getInstance().isLoaded()) {
            FacebookInterstitialManager.getInstance().show(new FacebookAdCallbackAdapter(this, resultCallback));
        } else if (BlockAdManager.getInstance().isLoaded()) {
            BlockAdManager.getInstance().show(new AdFallbackListener(this, resultCallback));
        } else if (resultCallback != null) {
            resultCallback.onResult(false);
        }
    }
}
