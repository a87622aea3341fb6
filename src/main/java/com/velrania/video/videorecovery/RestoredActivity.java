/*
 * Lists media files from the app's restore folder on primary external storage in a two-column
 * grid. The folder is created if missing. Only its direct children that AppUtils.isMediaFile
 * accepts are shown, and subfolders are not entered. An empty result forwards to the result screen
 * with a message and closes this activity.
 */
package com.velrania.video.videorecovery;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;

import com.dradera.video.restore.layouts.AbstractRestoredBinding;
import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

import java.io.File;
import java.util.ArrayList;

public class RestoredActivity extends BaseActivity<AbstractRestoredBinding> {
    
    private ArrayList<File> videoFiles = new ArrayList<>();
    
    @Override
    protected void initContent(Bundle savedInstanceState) {
        
        File restoreDir = new File(Environment.getExternalStorageDirectory(),
                AppConstants.folderName);
        if (!restoreDir.exists()) {
            // If creation fails, listFiles returns null, and collectVideos treats that as an empty
            // folder.
            restoreDir.mkdirs();
        }
        
        collectVideos(restoreDir.listFiles());
        
        if (videoFiles.size() == 0) {
            ActivityNavigator.startResultActivity(this, "No Recovery Videos Found");
            finish();
        } else {
            final PhotoAdapter adapter = new PhotoAdapter(this, videoFiles);
            binding.resultRecycler.setLayoutManager(new GridLayoutManager(this, 2));
            binding.resultRecycler.setAdapter(adapter);
        }
    }
    
    private void collectVideos(File[] filesArr) {
        // A null listing and an empty folder both leave the list empty, which leads to the
        // no-videos branch.
        if (filesArr == null || filesArr.length == 0) {
            return;
        }
        for (File file : filesArr) {
            if (AppUtils.isMediaFile(file.getName())) {
                this.videoFiles.add(file);
            }
        }
    }
    
    @Override
    protected void initViews() {
        
    }
    
    @Override
    protected void initListeners() {
        
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_restored;
    }
    
    @Override
    protected String getToolbarTitle() {
        return getString(R.string.view_restore_photos);
    }
    
    @Override
    protected Toolbar getToolbar() {
        return binding.titleBinding.toolbar;
    }
}
