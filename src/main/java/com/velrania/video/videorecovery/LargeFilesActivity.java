/*
 * Walks every storage root on an IO thread for files larger than 15 MB whose names
 * AppUtils.isMediaFile accepts, and lists them newest first. initContent waits for the
 * interstitial ad callback, then builds the adapter, shows progress and subscribes. The Flowable
 * recurses through directories and sends found files to the main thread in batches of up to 25,
 * which onNext merges into the SortedList. onDestroy disposes the subscription, which ends the
 * walk at its next cancellation check. onActivityResult removes the current row after request
 * codes 0 or 101, and stores the SD-card tree URI after request 100.
 */
package com.velrania.video.videorecovery;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import android.support.v7.util.SortedList;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.util.SortedListAdapterCallback;

import com.dradera.video.restore.databinding.ActivityLargeFileBinding;
import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

public class LargeFilesActivity extends BaseActivity<ActivityLargeFileBinding> {

    /**
     * Created in setupAdapter, so this and fileList stay null until the ad callback has run.
     */
    private FileListAdapter adapter;
    /**
     * Sorted store the adapter reads; rows are placed by lastModified through the callback below.
     */
    private SortedList<FileItem> fileList;
    /**
     * Set once in initContent; onBackPressed measures time on screen from it.
     */
    private long startTime;
    /**
     * Kept so onDestroy can dispose the running scan.
     */
    private DisposableSubscriber<List<FileItem>> scanSubscriber;

    /**
     * Cold pipeline: nothing is walked until loadFiles subscribes. subscribeOn moves the walk to
     * the IO scheduler, observeOn hands items to the main thread, and buffer(25) groups them into
     * lists of up to 25, flushing a shorter last list on completion.
     */
    private Flowable<List<FileItem>> scanObservable =
            Flowable.create(new FlowableOnSubscribe<FileItem>() {
                @Override
                public void subscribe(FlowableEmitter<FileItem> emitter) throws Exception {
                    // Roots are walked one after another; a root that is not a directory adds
                    // nothing.
                    for (String path : MediaScanner.getInstance().getStorageRoots(RecoveryApp.getInstance())) {
                        collect(path, emitter);
                    }
                    emitter.onComplete();
                }

                // Depth-first recursion: each subdirectory is fully walked before the next sibling
                // entry.
                void collect(String dir, FlowableEmitter<FileItem> emitter) {
                    FileItem dirItem = new FileItem(dir);
                    if (dirItem.isDirectory) {
                        File[] files = dirItem.file.listFiles(new FileFilter() {
                            @Override
                            public boolean accept(File pathname) {
                                // && binds tighter than ||, so directories always pass, letting
                                // the walk descend, while files need more than 15,728,640 bytes
                                // plus an accepted name. A 10 MB file is dropped whatever its
                                // name.
                                return pathname.isDirectory() || pathname.length() > 1024 * 1024 * 15 && AppUtils.isMediaFile(pathname.getName());
                            }
                        });
                        // listFiles returns null when the directory cannot be read, which skips
                        // it.
                        if (files != null) {
                            for (File file : files) {
                                // A disposed scan stops walking.
                                if (emitter.isCancelled()) return;
                                // Applies to directories as well, so a rejected directory is never
                                // descended into.
                                if (FileUtils.shouldScan(file.getPath())) {
                                    FileItem fileItem = new FileItem(file);
                                    if (fileItem.isDirectory) {
                                        collect(fileItem.file.getPath(), emitter);
                                    } else {
                                        emitter.onNext(fileItem);
                                    }
                                }
                            }
                        }
                    }

                }
            }, BackpressureStrategy.BUFFER)
                    .onBackpressureBuffer()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(AndroidSchedulers.mainThread())
                    .buffer(25);

    /**
     * Must run before loadFiles, because onNext and onComplete use fileList and adapter.
     */
    private void setupAdapter() {
        adapter = new FileListAdapter(LargeFilesActivity.this);
        fileList = new SortedList<>(FileItem.class, new SortedListAdapterCallback<FileItem>(adapter) {
            @Override
            public boolean areContentsTheSame(FileItem oldItem, FileItem newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areItemsTheSame(FileItem item1, FileItem item2) {
                return item1.equals(item2);
            }

            @Override
            public int compare(FileItem o1, FileItem o2) {
                // Negated so larger timestamps come first: lastModified 200 against 100 gives
                // compareLong 1, negated to -1, so the 200 file sorts above.
                return -compareLong(o1.lastModified, o2.lastModified);
            }
        });

        adapter.setItems(fileList);
        binding.resultRecycler.setLayoutManager(new WrapLinearLayoutManager(this));
        binding.resultRecycler.setAdapter(adapter);
    }

    /**
     * Emissions arrive as lists of up to 25 files on the main thread.
     */
    private void loadFiles() {
        scanSubscriber = scanObservable.subscribeWith(new DisposableSubscriber<List<FileItem>>() {
            @Override
            public void onComplete() {
                dismissProgress();
                // The empty view is decided only once the whole walk has finished.
                if (fileList.size() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNext(List<FileItem> value) {
                // addAll inserts each file at its sorted position; the full redraw then refreshes
                // every row.
                fileList.addAll(value);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // Only progress is hidden; the empty view is left as it was.
                dismissProgress();
            }
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        startTime = System.currentTimeMillis();
        // The list is built and the scan started whether or not the ad succeeded.
        AdManager.getInstance().showInterstitialAd(new ResultCallback() {
            @Override
            public void onResult(boolean success) {
                setupAdapter();
                showProgress();
                loadFiles();
            }
        });
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.large_files);
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.titleBinding.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_large_file;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        // Request codes 0 and 101 are handled alike: the row at the adapter's current position is
        // dropped when that index is inside the list.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            if (fileList.size() != 0 && fileList.size() > adapter.getCurrentPosition()) {
                fileList.removeItemAt(adapter.getCurrentPosition());
                adapter.notifyDataSetChanged();
            }
        }
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (fileList.size() != 0 && fileList.size() > adapter.getCurrentPosition()) {
                fileList.removeItemAt(adapter.getCurrentPosition());
                adapter.notifyDataSetChanged();
            }
        }

        // Result of the SD-card tree picker.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                boolean treeMatched = false;
                if (resultData != null) {
                    Uri treeUri = resultData.getData();
                    // Persist access permissions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Keeps only the read and write URI grant flags, the only ones
                        // takePersistableUriPermission accepts.
                        final int takeFlags = resultData.getFlags()
                                & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
                    }
                    // An accepted tree is saved with storagePermission true; any other tree clears
                    // the URI and sets the permission flag false.
                    if (AppUtils.isSdCardTree(treeUri)) {
                        SettingsPrefs.getInstance().putDefaultString("sdCardUri", treeUri.toString());
                        SettingsPrefs.getInstance().putDefaultBoolean("storagePermission", true);
                        treeMatched = true;
                    } else {

                        ToastUtils.showToast(this, "Please Select Right SD Card.");
                        SettingsPrefs.getInstance().putDefaultString("sdCardUri", "");
                        SettingsPrefs.getInstance().putDefaultBoolean("storagePermission", false);

                    }
                } else {
                    // With no data, the URI is cleared but storagePermission keeps its stored
                    // value.
                    ToastUtils.showToast(this, "Please Select Right SD Card.");
                    SettingsPrefs.getInstance().putDefaultString("sdCardUri", "");
                }
                // The adapter is told only when a matching tree was saved.
                if (treeMatched)
                    adapter.onStoragePermissionGranted();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels the emitter, so collect returns at its next isCancelled check.
        if (scanSubscriber != null) {
            scanSubscriber.dispose();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit ad shows only after more than 10,000 ms on screen and when FileUtils allows it.
        if ((System.currentTimeMillis() - startTime) > 10000 && FileUtils.isExitActionEnabled()) {
            AdManager.getInstance().showInterstitialAd(null);
        }
    }

    /**
     * Returns -1, 0 or 1 without subtracting, so extreme values cannot overflow: compareLong(5, 9)
     * is -1.
     */
    public static int compareLong(long lhs, long rhs) {
        return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
    }
}
