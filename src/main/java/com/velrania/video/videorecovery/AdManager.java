package com.velrania.video.videorecovery;

import com.velrania.video.videorecovery.FbInterstitialManager.FbAdDismissCallback;
import com.velrania.video.videorecovery.AdMobInterstitialManager.AdMobDismissCallback;
import com.velrania.video.videorecovery.FacebookInterstitialManager.FacebookAdCallback;
import com.velrania.video.videorecovery.BlockAdManager.BlockAdCallback;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import app.ads.mediation.AdMediator;
import app.ads.mediation.AdSlot;
import app.ads.mediation.callback.FbAdListener;
import app.ads.mediation.listener.BannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Single shared instance. Each show method tries its ad sources in a fixed order. The callback
 * gets false when nothing is loaded, and nothing happens when the callback is null.
 */
public class AdManager {
    private static AdManager instance;
    private static final String[] placementIds = {"YOUR_FACEBOOK_PLACEMENT_ID"};
    private Context context;

    private AdManager() {
    }

    /**
     * Null or empty keywords add no placement ids. An empty or null packageName leaves the ad unit
     * unset.
     */
    private AdMediator.Placement buildRequest( String placement, String[] keywords, String packageName) {
        AdMediator.Placement builder = new AdMediator.Placement();
        builder.setName(placement);
        if (keywords != null && keywords.length > 0) {
            for(String keyword : keywords) {
                builder.addPlacementId(keyword);
            }
        }

        if (!TextUtils.isEmpty(packageName)) {
            builder.setAdUnitId(packageName);
        }

        return builder;
    }

    /**
     * Created lazily on first call. The method and the inner block both lock AdManager.class.
     */
    public static synchronized AdManager getInstance() {
        AdManager manager;
        synchronized (AdManager.class) {
            if (instance == null) {
                instance = new AdManager();
            }
            manager = instance;
        }
        return manager;
    }

    /**
     * RecoveryApp.onCreate calls this before any screen asks for ads. It keeps the context and
     * registers one "restore_result" request.
     */
    public void initialize(Context context) {
        List<AdMediator.Placement> requests;

        this.context = context;
        requests = new ArrayList<>();
        requests.add(buildRequest("restore_result", placementIds, "YOUR_ADMOB_AD_UNIT_ID"));
        AdMediator.getInstance().init(context, "YOUR_ADMOB_APP_ID", requests);
    }

    public void showBanner(Context context, FrameLayout frame, String placement, BannerListener listener, boolean use_admob_banner, FbAdListener fbListener) {
        // With no container, nothing is loaded and the listeners are never called.
        if (frame == null) return;

        AdSlot adaptor;
        adaptor = new AdSlot(context);
        adaptor.setContainer(frame);
        adaptor.setBannerListener(listener);
        adaptor.setPlacement(placement);
        adaptor.setUseAdmobBanner(use_admob_banner);
        adaptor.setFbListener(fbListener);

        AdMediator.getInstance().load(adaptor);


    }

    // Tries the primary interstitials first and falls back to showBackupAd
    public void showInterstitialAd(ResultCallback resultCallback) {
        FbAdDismissCallback cb;

        // Each branch hands the callback to exactly one path. When neither primary ad is loaded,
        // showBackupAd decides the result.
        if (FbInterstitialManager.getInstance().isAdLoaded()) {
            cb = new AdCompleteListener(this, resultCallback);
            FbInterstitialManager.getInstance().showAd(cb);
        } else if (AdMobInterstitialManager.getInstance().isAdLoaded()) {
            AdMobDismissCallback admobCb;
            admobCb = new AdLoadedListener(this, resultCallback);

            AdMobInterstitialManager.getInstance().showAd(admobCb);
        } else  {
            showBackupAd(resultCallback);
        }
    }

    /**
     * Unlike showInterstitialAd, there is no fallback to showBackupAd. If neither secondary ad is
     * loaded, the result is false straight away.
     */
    public void showRewardedAd(ResultCallback resultCallback) {
        DismissCallbackAdapter fb_cb;

        if (SecondaryFbInterstitialManager.getInstance().isAdLoaded()) {
            fb_cb = new DismissCallbackAdapter(this, resultCallback);
            SecondaryFbInterstitialManager.getInstance().showAd(fb_cb);
        } else if (SecondaryAdMobInterstitialManager.getInstance().isAdLoaded()) {
            DelayedCallbackAdapter admobCb = new DelayedCallbackAdapter(this, resultCallback);

            SecondaryAdMobInterstitialManager.getInstance().showAd(admobCb);
        } else if (resultCallback != null) {
            resultCallback.onResult(false);
        }
    }

    /**
     * Tries FacebookInterstitialManager first, then BlockAdManager. IntroActivity preloads the
     * first one.
     */
    public void showBackupAd(ResultCallback resultCallback) {
        FacebookAdCallback fb_cb;

        if (FacebookInterstitialManager.getInstance().isLoaded()) {
            fb_cb = new FacebookAdCallbackAdapter(this, resultCallback);

            FacebookInterstitialManager.getInstance().show(fb_cb);
        } else if (BlockAdManager.getInstance().isLoaded()) {
            BlockAdCallback cb;

            cb = new com.velrania.video.videorecovery.AdFallbackListener(this, resultCallback);

            BlockAdManager.getInstance().show(cb);
        } else if (resultCallback != null) {
            resultCallback.onResult(false);
        }
    }
}
