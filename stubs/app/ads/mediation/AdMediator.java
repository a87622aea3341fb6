// Stand-in for the mediation library. No ad network is reached: a banner load for a placement
// registered through init answers "no fill" on the main looper (the container stays empty),
// unless a test has called setFill; then a plain "Ad" banner view goes into the container.
package app.ads.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AdMediator {
    private static final AdMediator instance = new AdMediator();
    private final List<Placement> placements = new ArrayList<>();
    private boolean fill;

    public static AdMediator getInstance() {
        return instance;
    }

    public void init(Context context, String appId, List<Placement> requests) {
        placements.clear();
        placements.addAll(requests);
    }

    /** For tests only: later banner loads fill (true) or answer no fill (false). */
    public void setFill(boolean fill) {
        this.fill = fill;
    }

    public void load(final AdSlot slot) {
        final boolean filled = fill && findPlacement(slot.placement) != null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (filled) {
                    TextView banner = new TextView(slot.context);
                    banner.setText("Ad");
                    slot.container.addView(banner);
                }
            }
        });
    }

    private Placement findPlacement(String name) {
        for (Placement placement : placements) {
            if (placement.name.equals(name)) {
                return placement;
            }
        }
        return null;
    }

    public static class Placement {
        String name;

        public void setName(String name) {
            this.name = name;
        }

        // This stand-in reaches no network, so the ids are not kept.
        public void addPlacementId(String placementId) {
        }

        public void setAdUnitId(String adUnitId) {
        }
    }
}
