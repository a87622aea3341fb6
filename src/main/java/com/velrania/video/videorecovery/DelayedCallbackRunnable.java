/*
 * Runs after the 100 ms delay posted by DelayedCallbackAdapter and reports success to that
 * adapter's callback, skipping a null callback.
 */
package com.velrania.video.videorecovery;

class DelayedCallbackRunnable implements Runnable {
    final DelayedCallbackAdapter adapter;

    DelayedCallbackRunnable(DelayedCallbackAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void run() {
        if (adapter.callback != null) {
            adapter.callback.onResult(true);
        }
    }
}
