/*
 * Shows one FileGroup, received as the serialized "info" extra, as a two-column grid where the
 * user checks files to restore. initContent relies on initViews having read the folder first, so
 * the base class must call them in that order. The header label shows the count and size of
 * checked files still on disk, and is refreshed through Refreshable whenever a checkbox changes.
 * Restoring copies the selection with AppUtils.copyFilesAsync, first asking for an SD card tree
 * grant when one is needed and none is stored.
 */
package com.velrania.video.videorecovery;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.dradera.video.restore.layouts.AbstractRecoveryResultBinding;
import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

import java.io.File;

public class RecoveryResultActivity extends BaseActivity<AbstractRecoveryResultBinding> implements Refreshable {

    private FileGroup folder;

    private VideoAdapter adapter;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // An empty group forwards to the result screen with a message and closes, leaving adapter
        // and toolbar unset.
        if (folder.getFiles().size() == 0) {
            ActivityNavigator.startResultActivity(this, "No Recovery Videos Found");
            finish();
        } else {
            adapter = new VideoAdapter(this, folder, this);
            binding.resultRecycler.setLayoutManager(new GridLayoutManager(this, 2));
            binding.resultRecycler.setAdapter(adapter);
            setupToolbar();
        }
    }

    @Override
    protected void initViews() {
        folder = (FileGroup) getIntent().getSerializableExtra("info");
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recovery_result;
    }

    public void setupToolbar() {
        // Counts only files that are both checked and still present, summing their sizes in bytes.
        // For example, checked files of 1000 and 2000 bytes give a count of 2 and 3000 bytes
        // passed to formatFileSize.
        if (folder.getFiles().size() != 0) {
            int count = 0;
            long totalSize = 0;
            for (File file : folder.getFiles()) {
                if (adapter.getSelectedFiles().contains(file)) {
                    if (file.exists()) {
                        count++;
                        totalSize += file.length();
                    }
                }
            }
            binding.label.setText("(" + count + " File(s), " + AppUtils.formatFileSize(totalSize) + " size)");
        }
    }

    /**
     * True when no file of this group is in the selection. The loop does not stop early.
     */
    private boolean hasNoSelection() {
        boolean noneSelected = true;
        for (File file : folder.getFiles()) {
            if (this.adapter.getSelectedFiles().contains(file)) {
                noneSelected = false;
            }
        }
        return noneSelected;
    }

    public void restoreSelected() {
        AppUtils.copyFilesAsync(this, adapter.getSelectedFiles());
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.restore_photo);
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.titleBinding.toolbar;
    }

    public void onRecoveryClick(View v) {
        if (this.hasNoSelection()) {
            ToastUtils.showToast("Cannot delete, all items are unchecked");
            return;
        }
        // On Lollipop and later, with an SD card present and no stored "sdCardUri", the permission
        // dialog replaces the restore. Restoring then happens only if onActivityResult accepts a
        // tree.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                SettingsPrefs.getInstance().getDefaultString("sdCardUri", "").equals("") &&
                AppUtils.hasSdCard()) {
            AppUtils.showSdCardPermissionDialog(this);
        } else {
            restoreSelected();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 100 are handled.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            boolean treeMatched = false;
            if (data != null) {
                Uri treeUri = data.getData();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Keeps just the read and write grant bits from the returned intent and
                    // persists them, so the tree URI stays usable after a restart.
                    int flags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    getContentResolver().takePersistableUriPermission(treeUri, flags);
                }
                // A matching tree stores the URI and sets storagePermission to true; any other
                // tree clears both and asks again.
                if (AppUtils.isSdCardTree(treeUri)) {
                    treeMatched = true;
                    SettingsPrefs.getInstance().putDefaultString("sdCardUri", treeUri.toString());
                    SettingsPrefs.getInstance().putDefaultBoolean("storagePermission", true);
                } else {
                    ToastUtils.showToast(this, "Please Select Right SD Card.");
                    SettingsPrefs.getInstance().putDefaultString("sdCardUri", "");
                    SettingsPrefs.getInstance().putDefaultBoolean("storagePermission", false);
                }
            } else {
                // Null data clears the stored URI but leaves storagePermission unchanged.
                ToastUtils.showToast(this, "Please Select Right SD Card.");
                SettingsPrefs.getInstance().putDefaultString("sdCardUri", "");
            }
            // The selection is restored only after a matching tree was accepted.
            if (treeMatched) {
                restoreSelected();
            }
        }
    }

    @Override
    public void refresh() {
        setupToolbar();
    }
}
