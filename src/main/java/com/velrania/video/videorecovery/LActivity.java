/*
 * Runs the splash screen: an interstitial loads while the views animate in, and the screen moves
 * to the intro once an ad is dismissed or the wait ends. The three flags below are shared with the
 * splash listener and task classes, which set and read them from their callbacks. At 3 s
 * SplashTimeoutTask shows a ready ad, leaves, or waits 5 s more. onClick also leaves directly.
 */
package com.velrania.video.videorecovery;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.dradera.video.restore.layouts.AbstractSplashBinding;
import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

public class LActivity extends BaseActivity<AbstractSplashBinding> implements View.OnClickListener {
    // an interstitial has loaded and can be shown
    boolean adReady = false;
    // the minimum splash time has passed
    boolean timeoutElapsed = false;
    // the fallback interstitial failed to load
    boolean fallbackAdFailed = false;

    /**
     * Primary ad. The fallback in loadFallbackAd loads only after this one fails.
     */
    private void loadInterstitialAd() {
        DuplicateAdManager.getInstance().load(new SplashInterstitialListener(this));
    }

    /**
     * Called from SplashInterstitialListener.onError; its own listener sets fallbackAdFailed if
     * this load fails too.
     */
    final void loadFallbackAd() {
        InterstitialAdManager.getInstance().load(new SplashRewardedListener(this));
    }

    private void scheduleTimeout() {
        SplashTimeoutTask task = new SplashTimeoutTask(this);
        new Handler().postDelayed(task, 3000L);
    }

    private void scheduleAnimations() {
        SplashShowButtonTask task = new SplashShowButtonTask(this);
        // Posted on logoImage 500 ms ahead. Each of the three 800 ms animations starts the next
        // one when it ends, so the progress wheel appears about 500 + 3 × 800 = 2900 ms in.
        binding.logoImage.postDelayed(task, 500L);
    }

    /**
     * Reached from the timeout tasks, the ad listeners and onClick; it finishes the splash after
     * starting the intro.
     */
    final void goToNextScreen() {
        RecoveryApp.getInstance().resetPauseTime();
        binding.progressWheel.setVisibility(View.INVISIBLE);
        ActivityNavigator.startIntroActivity(this, false);
        this.finish();
    }

    // Slides the view up while fading it in
    void animateIn(View view, SplashAnimatorListener listener) {
        view.setVisibility(View.VISIBLE);
        // Starts 100 px below its resting place and slides up to 0 while alpha rises from 0 to 1.
        final ObjectAnimator translation = ObjectAnimator.ofFloat(view, "translationY", 100.0f, 0.0f);
        final ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        final AnimatorSet set = new AnimatorSet();
        set.playTogether(translation, alpha);
        if (listener != null) {
            set.addListener(listener);
        }
        set.setDuration(800L);
        set.start();
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initContent(Bundle bundle) {
        // Loading starts before the timeout is posted, so the ad gets the full 3 s.
        this.loadInterstitialAd();
        this.scheduleTimeout();
        this.scheduleAnimations();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void onClick(View view) {
        this.goToNextScreen();
    }

    abstract class SplashAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }

        @Override
        public void onAnimationStart(Animator animator) {
        }
    }
}
