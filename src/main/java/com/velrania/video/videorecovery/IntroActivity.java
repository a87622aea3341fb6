/*
 * Intro screen whose exits pass through a secondary interstitial. When started with the back extra
 * set, back shows that ad first; otherwise back leaves directly. The start button shows the ad
 * before IntroStartListener moves on. Opening the screen preloads the FacebookInterstitialManager
 * ad that showBackupAd uses.
 */
package com.velrania.video.videorecovery;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.dradera.video.restore.layouts.AbstractIntroBinding;
import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

public class IntroActivity extends BaseActivity<AbstractIntroBinding> {
  boolean launchedFromBack = false;

  final void exitWithoutAd() {
    try {
      RecoveryApp.getInstance().resetPauseTime();
      // Calling super skips this class's onBackPressed override, so exiting cannot loop back into
      // the ad branch; any exception it throws is swallowed.
      super.onBackPressed();
    } catch (Exception e) {
    }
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
    return R.layout.activity_intro;
  }

  @Override
  protected void initViews() {
    this.launchedFromBack = this.getIntent().getBooleanExtra("back", false);
  }

  @Override
  protected void initContent(Bundle bundle) {

    FacebookInterstitialManager.getInstance().loadAd();
  }

  @Override
  protected void initListeners() {
  }

  @Override
  public void onBackPressed() {
    if (this.launchedFromBack) {
      AdManager.getInstance().showSecondaryAd(new IntroCallback(this));
    } else {
      exitWithoutAd();
    }
  }

  public void onStartClick(View v) {
    AdManager.getInstance().showSecondaryAd(new IntroStartListener(this));
  }
}
