// Stand-in for the Audience Network SDK's interstitial. No ad network is reached: a load answers
// "no fill" on the main looper, unless a test has called setFill for the placement. Showing a
// loaded ad reports it displayed, then dismissed. A destroyed ad answers no load.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class InterstitialAd implements Ad {
    private static final Set<String> filledPlacements = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    /**
     * The context is dropped, since nothing here needs it.
     */
    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** For tests only: later loads of this placement fill (true) or answer no fill (false). */
    public static void setFill(String placementId, boolean fill) {
        if (fill) {
            filledPlacements.add(placementId);
        } else {
            filledPlacements.remove(placementId);
        }
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (destroyed) {
            return;
        }
        final boolean fill = filledPlacements.contains(placementId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = fill;
                if (listener == null) {
                    return;
                }
                if (fill) {
                    listener.onAdLoaded(InterstitialAd.this);
                } else {
                    listener.onError(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    /**
     * This show returns nothing and reports dismissal right after display with no user action,
     * whereas the SDK's show returns a boolean and dismisses only when the user closes the ad.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialDisplayed(InterstitialAd.this);
                    listener.onInterstitialDismissed(InterstitialAd.this);
                }
            }
        });
    }

    public void destroy() {
        loaded = false;
        destroyed = true;
    }
}
