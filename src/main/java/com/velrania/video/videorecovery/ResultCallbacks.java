package com.velrania.video.videorecovery;

/**
 * All three callback methods are implemented with no action.
 */
class ResultCallbacks implements b.e.a.c.a_2 {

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
