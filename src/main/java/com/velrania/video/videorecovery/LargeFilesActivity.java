package com.velrania.video.videorecovery;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import com.dradera.video.restore.databinding.ActivityLargeFileBinding;
import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

public class LargeFilesActivity extends BaseActivity<ActivityLargeFileBinding> {

    private FileListAdapter adapter;
    private SortedList<FileItem> fileList;
    private long startTime;

    private e.a.c_2<List<FileItem>> scanObservable =
            e.a.c_2.f(new e.a.e_2<FileItem>() {
                @Override
                public void a(e.a.d_2<FileItem> emitter) throws Exception {
                    for (String path : FileUtils.getStoragePaths(RecoveryApp.getContext())) {
                        collect(path, emitter);
                    }
                    emitter.b();
                }

                void collect(String dir, e.a.d_2<FileItem> emitter) {
                    FileItem dirItem = new FileItem(dir);
                    // A storage path that is not a directory yields nothing.
                    if (dirItem.isDirectory) {
                        File[] files = dirItem.file.listFiles(new FileFilter() {
                            @Override
                            public boolean accept(File pathname) {
                                // && binds tighter than ||, so directories always pass (letting
                                // the walk descend) while files must exceed 15 MB (15,728,640
                                // bytes) and be a supported type.
                                return pathname.isDirectory() || pathname.length() > 1024 * 1024 * 15 && FileUtils.isSupportedFile(pathname);
                            }
                        });
                        // listFiles returns null for unreadable directories or on I/O errors;
                        // those are skipped silently.
                        if (files != null) {
                            for (File file : files) {
                                // shouldScan is checked before the directory test, so an excluded
                                // directory prunes its whole subtree.
                                if (FileUtils.shouldScan(file.getPath())) {
                                    FileItem fileItem = new FileItem(file);
                                    if (fileItem.isDirectory) {
                                        collect(fileItem.file.getPath(), emitter);
                                    } else {
                                        emitter.d(fileItem);
                                    }
                                }
                            }
                        }
                    }

                }
            }, e.a.a_2.BUFFER)
                    .i()
                    .g(e.a.h.b.a_2.a())
                    .m(e.a.n.a_2.a())
                    .o(e.a.h.b.a_2.a())
                    .b(25);

    private void setupAdapter() {
        adapter = new FileListAdapter(LargeFilesActivity.this);
        fileList = new SortedList<>(FileItem.class, new SortedListAdapterCallback<FileItem>(adapter) {
            @Override
            public boolean d(FileItem oldItem, FileItem newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean e(FileItem item1, FileItem item2) {
                return item1.equals(item2);
            }

            @Override
            public int compare(FileItem o1, FileItem o2) {
                if (o1 instanceof FileItem && o2 instanceof FileItem) {
                    // Negated so the most recently modified files sort first; compareLong avoids
                    // the int overflow that subtracting two longs and casting would risk.
                    return -compareLong(o1.lastModified, o2.lastModified);
                }
                return o1.hashCode() - o2.hashCode();
            }
        });

        adapter.setItems(fileList);
        binding.recyclerView.setLayoutManager(new WrapLinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    private void loadFiles() {
        scanObservable.n(new e.a.o.a_2<List<FileItem>>() {
            @Override
            public void b() {
                hideLoading();
                // The empty view reflects the final count, set only once the scan completes.
                if (fileList.size() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void d(List<FileItem> value) {
                fileList.a(value);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the loading indicator is hidden; the empty view is left
                // unchanged.
                hideLoading();
            }
        });
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void setupListeners() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Read by onBackPressed to apply its 10-second threshold.
        startTime = System.currentTimeMillis();
        // The adapter, list and scan are set up only inside this callback, whatever flag it
        // reports, so fileList stays null until it fires.
        EntryActionHelper.getInstance().run(this, new ActionCallback() {
            @Override
            public void onComplete(boolean b) {
                setupAdapter();
                showLoading();
                loadFiles();
            }
        });
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.large_files);
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_large_file;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        // Request codes 0 and 101 are handled identically.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // The adapter's current position must fall inside the list before it is used as an
            // index.
            if (fileList.size() != 0 && fileList.size() > adapter.getCurrentPosition()) {
                fileList.n(adapter.getCurrentPosition());
                adapter.notifyDataSetChanged();
            }
        }
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (fileList.size() != 0 && fileList.size() > adapter.getCurrentPosition()) {
                fileList.n(adapter.getCurrentPosition());
                adapter.notifyDataSetChanged();
            }
        }

        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                boolean flag = false;
                if (resultData != null) {
                    Uri treeUri = resultData.getData();
                    // Persist access permissions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Masking with 3 keeps only the read (1) and write (2) URI grant flags,
                        // the only ones takePersistableUriPermission accepts.
                        final int takeFlags = resultData.getFlags()
                                & 3;
                        getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
                    }
                    if (FileUtils.isValidSdCardUri(treeUri)) {
                        Prefs.getInstance().putString("sdCardUri", treeUri.toString());
                        Prefs.getInstance().putBoolean("storagePermission", true);
                        flag = true;
                    } else {

                        ToastUtils.show(this, "Please Select Right SD Card.");
                        Prefs.getInstance().putString("sdCardUri", "");
                        Prefs.getInstance().putBoolean("storagePermission", false);

                    }
                } else {
                    // With no result data only the URI is cleared; storagePermission keeps its
                    // previous value.
                    ToastUtils.show(this, "Please Select Right SD Card.");
                    Prefs.getInstance().putString("sdCardUri", "");
                }
                // The adapter is notified only when a valid SD card URI was stored.
                if (flag)
                    adapter.onStoragePermissionGranted();
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, and only if more than 10 s have passed since
        // initData and the exit action is enabled.
        if ((System.currentTimeMillis() - startTime) > 10000 && FileUtils.isExitActionEnabled()) {
            ExitCheckHelper.getInstance().check(new ExitCheckHelper.Callback() {
                @Override
                public void onResult(boolean b) {
                    if (b)
                        ExitActionHelper.getInstance().run(null);
                }
            });
        }
    }

    /**
     * Returns -1, 0 or 1 without subtracting, so extreme timestamps cannot overflow.
     */
    public static int compareLong(long lhs, long rhs) {
        return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
    }
}
