/*
 * Home screen that asks for storage permission when it opens. It offers scan and restored buttons
 * that each pass through showBackupAd before moving on, a menu of links with share and rate
 * actions, and a promoted app whose title is picked anew on each resume. Scanning starts only once
 * READ_EXTERNAL_STORAGE is granted, either already or through the permission result.
 */
package com.velrania.video.videorecovery;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.dradera.video.restore.layouts.AbstractHomeBinding;
import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

public class MActivity extends BaseActivity<AbstractHomeBinding> implements View.OnClickListener {
    private FeatureItem recoveryInfo;

    /**
     * Below Android 6.0 storage access is granted at install, so this returns true. From 6.0 up, a
     * missing read grant triggers a request for read and write and returns false, and the answer
     * arrives in onRequestPermissionsResult.
     */
    private boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                return false;
            }
        }
        return true;
    }

    /**
     * requestCode is not read; the scan starts here only if permission is already held, otherwise
     * the request's result starts it.
     */
    final void startScanIfPermitted(int requestCode) {
        if (this.checkStoragePermission()) {
            ActivityNavigator.startScanningActivity(this);
        }
    }

    @Override
    protected void initContent(Bundle bundle) {
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Asks up front; since the result handler does not check requestCode, granting this
        // request also opens the scanning screen.
        this.checkStoragePermission();
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected String getToolbarTitle() {
        return this.getString(R.string.app_name);
    }

    @Override
    protected Toolbar getToolbar() {
        return this.binding.titleBinding.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which matches READ_EXTERNAL_STORAGE as the first
        // permission requested; an empty array, as when the request is interrupted, shows the
        // toast.
        if (grantResults.length > 0

                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ActivityNavigator.startScanningActivity(this);
        } else {
            ToastUtils.showToast(this, R.string.storage_permission);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_privacy_police:
                // Opens the privacy policy page in whatever app handles ACTION_VIEW for it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://203.0.113.10/privacy_policy.html"));
                this.startActivity(intent);
                return true;
            case R.id.menu_share_us:
                AppUtils.shareApp(this);
                return true;
            case R.id.menu_rate_us:
                AppUtils.rateApp(this);
                return true;
            case R.id.menu_speed_test:
                AppUtils.openApp(this, "com.speedmeter.internetspeedtest.wifispeedtest.wifimeter");
                return true;
            default:
                return super.onMenuItemClick(item);
        }
    }

    @Override
    public void onClick(View view) {
    }

    public void onScanClick(View v) {
        AdManager.getInstance().showBackupAd(new HomeScanListener(this));
    }

    public void onRestoredClick(View v) {
        AdManager.getInstance().showBackupAd(new HomeRestoreListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the scan results so they do not outlive the home screen.
        MediaScanner.getInstance().clearResults();
        RecoveryApp.getInstance().resetPauseTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaced on every resume, so onAudioRecoveryClick opens the app whose title is on screen
        // now.
        recoveryInfo = FeatureSelector.getInstance().pickRandomFeature();
        binding.appAdText.setText(recoveryInfo.getTitle());
    }

    public void onAudioRecoveryClick(View v) {
        AppUtils.openApp(this, recoveryInfo.getAppPackage());
    }

    @Override
    protected void initListeners() {
    }
}
