/*
 * Implements FbAdListener for a ResultActivity with three empty methods, so none of its callbacks
 * take any action.
 */
package com.velrania.video.videorecovery;

import app.ads.mediation.callback.FbAdListener;

class ResultCallbacks implements FbAdListener {

    final ResultActivity activity;

    ResultCallbacks(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }

    @Override
    public void b() {

    }

    @Override
    public void i() {

    }
}
