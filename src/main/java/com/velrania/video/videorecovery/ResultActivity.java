/*
 * Final screen that shows a message from the "info" extra, plays entry animations and may offer a
 * rating dialog. initContent loads a banner, sets the text and, after 200 ms, posts a
 * ResultRefreshRunnable. The package-private show methods and maybeShowRateDialog are the steps of
 * this sequence, and each listener or runnable built here receives this activity.
 */
package com.velrania.video.videorecovery;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.ads.mediation.listener.BannerListener;

import com.dradera.video.restore.layouts.AbstractResultBinding;
import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

public class ResultActivity extends BaseActivity<AbstractResultBinding> {
    
    private String infoText;
    
    @Override
    protected void initContent(Bundle savedInstanceState) {
        loadAd();
        showInfo();
    }
    
    @Override
    protected void initViews() {
        // Read in initViews, so initContent depends on the base calling initViews first. A missing
        // extra gives null.
        infoText = this.getIntent().getStringExtra("info");
    }
    
    @Override
    protected void initListeners() {
        
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_result;
    }
    
    @Override
    protected String getToolbarTitle() {
        return getString(R.string.app_name);
    }
    
    @Override
    protected Toolbar getToolbar() {
        return binding.titleBinding.toolbar;
    }
    
    private void showInfo() {
        // A null or empty message keeps the layout's own title text.
        if (!TextUtils.isEmpty(infoText)) {
            binding.titleText.setText(infoText);
        }
        // A Handler built without a Looper binds to the current thread's looper, the UI thread
        // here, so the runnable runs on it.
        new Handler().postDelayed(new ResultRefreshRunnable(this), 200L);
    }
    
    final void showRightPanel() {
        binding.titleText.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_rightalphain);
        binding.titleText.startAnimation(animation);
        animation.setAnimationListener(new AnimationEndDelayListener(this));
    }
    
    final void showLeftPanel() {
        binding.image.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_leftalphain);
        binding.image.startAnimation(animation);
        animation.setAnimationListener(new ResultAnimationListener(this));
    }
    
    final void showNextButton() {
        binding.container.setVisibility(View.VISIBLE);
    }
    
    final boolean maybeShowRateDialog() {
        // The dialog is offered only while getRateTimes is below 2, and then the method returns
        // true. Otherwise the next button appears at once and the method returns false.
        if (AppUtils.getRateTimes() < 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_rate_us_guide, null);
            builder.setView(contentView);
            Dialog dialog = builder.create();
            dialog.show();
            // Both buttons receive the dialog instance, so each handler can act on the same
            // dialog.
            dialog.setOnDismissListener(new ResultDismissListener(this));
            contentView.findViewById(R.id.tv_no).setOnClickListener(new DismissDialogClickListener(this,
                    dialog));
            contentView.findViewById(R.id.tv_sure).setOnClickListener(new ResultRestartClickListener(this,
                    dialog));
            return true;
        } else {
            showNextButton();
            return false;
        }
    }
    
    private void loadAd() {
        // The banner goes into adContainer under the "restore_result" placement, with
        // ResultCallbacks bound to this activity.
        AdManager.getInstance()
                .showBanner(this, binding.adContainer, "restore_result", BannerListener.AD_MODEL_LIGHT_MIDDLE, false,
                        new ResultCallbacks(this));
    }
}
