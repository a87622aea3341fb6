/*
 * Runs a media scan while showing a spinning loader, then switches to a result panel showing the
 * match count. initContent preloads an interstitial and starts MediaScanner with a
 * ScanProgressListener bound to this activity; showResults is the hook for the finished state.
 * Leaving by Back, or being destroyed before showResults runs, cancels the shared scanner, so its
 * next startScan begins again from scratch.
 */
package com.velrania.video.videorecovery;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dradera.video.restore.layouts.AbstractScanningBinding;
import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

public class ScanningActivity extends BaseActivity<AbstractScanningBinding> {
    
    private boolean scanFinished = false;
    
    int foundCount = 0;
    
    @Override
    protected void initContent(Bundle savedInstanceState) {
        startScan();
    }
    
    @Override
    protected void initViews() {
    
    }
    
    @Override
    protected void initListeners() {
    
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_scanning;
    }
    
    @Override
    protected String getToolbarTitle() {
        return getString(R.string.app_name);
    }
    
    @Override
    protected Toolbar getToolbar() {
        return binding.titleBinding.toolbar;
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Restarts the spin each time the window regains focus, for example after a dialog closes.
        if (hasFocus) {
            startSpinAnimation();
        }
    }
    
    private void startSpinAnimation() {
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.main_rotate);
        binding.loadingImage.startAnimation(rotateAnim);
    }
    
    private void startScan() {
        FbInterstitialManager.getInstance().loadAd();
        MediaScanner.getInstance().startScan(new ScanProgressListener(this));
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancelling also zeroes the shared count and stops the running task.
        MediaScanner.getInstance().setCancelled(true);
    }
    
    public void onShowFileClick(View view) {
        AdManager.getInstance().showInterstitialAd(new ScanningCloseListener(this));
    }
    
    final void showResults() {
        // Marks completion so onDestroy keeps the finished results instead of cancelling them.
        scanFinished = true;
        binding.scanningWidgetLayout.setVisibility(View.GONE);
        binding.scanProgressLayout.setVisibility(View.GONE);
        binding.scanningResultLayout.setVisibility(View.VISIBLE);
        // Shows the scanner's count of published matches. When startScan reused earlier results,
        // it is the count left from that earlier scan.
        binding.scanResult.setText(String.valueOf(MediaScanner.getInstance().getScannedCount()));
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!scanFinished) {
            MediaScanner.getInstance().setCancelled(true);
        }
    }
}
