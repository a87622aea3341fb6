// Stand-in for the mediation library's Facebook banner callback; the app implements it with no
// action, and this stand-in never fills a Facebook banner, so nothing calls it.
package app.ads.mediation.callback;

public interface FbAdListener {
    void a();

    void b();

    void i();
}
