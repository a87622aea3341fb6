// Stand-in for the mediation library's banner model/listener type; the app passes only this model.
package app.ads.mediation.listener;

public enum BannerListener {
    AD_MODEL_LIGHT_MIDDLE
}
