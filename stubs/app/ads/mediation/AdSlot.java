// Stand-in for the mediation library's banner slot: where and for which placement a banner goes.
package app.ads.mediation;

import android.content.Context;
import android.widget.FrameLayout;

import app.ads.mediation.callback.FbAdListener;
import app.ads.mediation.listener.BannerListener;

public class AdSlot {
    final Context context;
    FrameLayout container;
    String placement;

    public AdSlot(Context context) {
        this.context = context;
    }

    public void setContainer(FrameLayout container) {
        this.container = container;
    }

    public void setBannerListener(BannerListener listener) {
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setUseAdmobBanner(boolean useAdmobBanner) {
    }

    public void setFbListener(FbAdListener listener) {
    }
}
