// Stand-in for the AdMob SDK's interstitial. No ad network is reached: a load answers "no fill"
// on the main looper, unless a test has called setFill for the ad unit. Showing a loaded ad
// reports it opened, then closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class InterstitialAd {
    private static final Set<String> filledUnits = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** For tests only: later loads of this ad unit fill (true) or answer no fill (false). */
    public static void setFill(String adUnitId, boolean fill) {
        if (fill) {
            filledUnits.add(adUnitId);
        } else {
            filledUnits.remove(adUnitId);
        }
    }

    /**
     * This accepts any number of calls, whereas the SDK throws IllegalStateException when an ad
     * unit id has already been set.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        final boolean fill = filledUnits.contains(adUnitId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = fill;
                if (listener == null) {
                    return;
                }
                if (fill) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // The ad closes right after it opens with no user action, whereas the SDK
                    // closes it only when the user dismisses it.
                    listener.onAdOpened();
                    listener.onAdClosed();
                }
            }
        });
    }
}
