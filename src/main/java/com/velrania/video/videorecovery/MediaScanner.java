/*
 * Process-wide singleton that walks storage roots on a background AsyncTask, collects media files
 * of the kind chosen by filterType, and groups them by parent folder name. startScan gathers roots
 * through getStorageRoots, which covers the removable volume, the data directory, primary external
 * storage and vold mount points. If files were already found, it reports completion at once;
 * otherwise it runs FileScanTask. The task reports each match through ScanCallback.onFileFound on
 * the UI thread, then sorts the matches and builds folders before calling onScanFinished. Results,
 * the count and the cancelled flag stay in this shared instance across screens until clearResults
 * runs.
 */
package com.velrania.video.videorecovery;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Scanner;
import java.util.regex.Pattern;

public class MediaScanner {
    
    /**
     * Flat list of matches in discovery order, sorted oldest first once the scan ends.
     * matchesFilter also uses it to reject duplicates, with a linear contains check per candidate.
     */
    private ArrayList<File> foundFiles = new ArrayList<File>();
    /**
     * One FileGroup per distinct parent folder name, built only in onPostExecute. Folders with the
     * same name on different paths share a group, so /a/Camera/x.mp4 and /b/Camera/y.mp4 both land
     * in "Camera".
     */
    private ArrayList<FileGroup> folders = new ArrayList<FileGroup>();
    /**
     * Group names in the order their groups were created, appended alongside folders.
     */
    private ArrayList<String> folderNames = new ArrayList<>();
    
    /**
     * Set by setCancelled and checked before each directory entry in scanDirectory and in
     * onPostExecute. A later startScan resets it and discards partial results.
     */
    private boolean cancelled = false;
    
    /**
     * Incremented once per published match on the UI thread. clearResults, setCancelled and each
     * fresh scan reset it to 0.
     */
    private int scannedCount = 0;
    
    /**
     * 0 selects images, 1 video and 2 audio, per the extension lists in matchesFilter. Any other
     * value matches no file.
     */
    private int filterType = 0;
    
    /**
     * Latest task started, kept so setCancelled can cancel it.
     */
    private FileScanTask scanTask;
    
    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily
     * and exactly once by the JVM's class initialization.
     */
    private static class ScannerHolder {
        
        private static MediaScanner instance = new MediaScanner();
    }
    
    public static MediaScanner getInstance() {
        return ScannerHolder.instance;
    }
    
    private MediaScanner() {
    }
    
    /**
     * Linear search by exact name. A null or empty name always gives false.
     */
    private boolean hasFolder(String folderName) {
        if (TextUtils.isEmpty(folderName)) {
            return false;
        }
        for (FileGroup group : this.folders) {
            if (group.getName().equals(folderName)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns the matching group's getFiles() list, which onPostExecute appends to. Gives null for
     * an empty name or when no group has that name.
     */
    private ArrayList<File> findFolder(String folderName) {
        if (TextUtils.isEmpty(folderName)) {
            return null;
        }
        for (FileGroup group : this.folders) {
            if (group.getName().equals(folderName)) {
                return group.getFiles();
            }
        }
        return null;
    }
    
    /**
     * Resets the lists and the count only; cancelled, filterType and scanTask keep their values.
     */
    public void clearResults() {
        this.foundFiles.clear();
        this.folders.clear();
        this.folderNames.clear();
        this.scannedCount = 0;
    }
    
    /**
     * Builds roots in priority order: removable volume, data directory, primary external storage,
     * then vold mounts. Duplicates are skipped by exact string match, so "/mnt/sdcard" and
     * "/mnt/sdcard/" would both stay.
     */
    ArrayList<String> getStorageRoots(Context context) {
        ArrayList<String> resultList = new ArrayList<>();
        String sdcardRoot = findRemovableStorage(context);
        ArrayList<String> voldMounts = readVoldMounts();
        String externalSdcardRoot = Environment.getExternalStorageDirectory().getPath();
        String path = Environment.getDataDirectory().getAbsolutePath();
        if (sdcardRoot != null) {
            resultList.add(sdcardRoot);
        }
        if (path != null) {
            if (!resultList.contains(path)) {
                resultList.add(path);
            }
        }
        if (externalSdcardRoot != null) {
            if (!resultList.contains(externalSdcardRoot)) {
                resultList.add(externalSdcardRoot);
            }
        }
        if (voldMounts != null) {
            for (int i = 0; i < voldMounts.size(); i++) {
                String name = voldMounts.get(i);
                if (!resultList.contains(name)) {
                    resultList.add(name);
                }
            }
        }
        // Returns null rather than an empty list, and startScan treats null as nothing to scan.
        return resultList.isEmpty() ? null : resultList;
    }
    
    public int getFilterType() {
        return this.filterType;
    }
    
    public int getScannedCount() {
        return this.scannedCount;
    }
    
    // StorageManager.getVolumeList() is a hidden API, so it is reached through reflection
    private String findRemovableStorage(Context context) {
        // Returns the path of the first volume whose isRemovable is true. No removable volume, or
        // any exception from the reflective calls, leads to null, with failures logged.
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        try {
            Method getVolumeList = storageManager.getClass()
                    .getMethod("getVolumeList");
            Object[] volumes = (Object[]) getVolumeList.invoke(storageManager);
            int length = Array.getLength(volumes);
            for (int i = 0; i < length; i++) {
                Object storageVolume = Array.get(volumes, i);
                // getDeclaredMethod only sees methods declared on the volume's own runtime class,
                // not inherited ones.
                String path = (String) storageVolume.getClass().getDeclaredMethod("getPath")
                        .invoke(storageVolume);
                if ((Boolean) storageVolume.getClass().getDeclaredMethod("isRemovable")
                        .invoke(storageVolume)) {
                    return path;
                }
            }
        } catch (Throwable err) {
            StringChecks.logMessage(Log.getStackTraceString(err));
        }
        return null;
    }
    
    /**
     * Also zeroes the count, so a cancelled scan reports 0, and cancels the running task, so it
     * stays stopped after the next startScan resets the flag.
     */
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
        // Zeroes the count even when clearing the flag with false.
        this.scannedCount = 0;
        if (cancelled && this.scanTask != null) {
            // cancel(false) does not interrupt the worker thread; it makes isCancelled true, which
            // scanDirectory checks, and AsyncTask then skips onPostExecute.
            this.scanTask.cancel(false);
        }
    }
    
    public void setFilterType(int newFilter) {
        this.filterType = newFilter;
    }
    
    public void startScan(ScanCallback callback) {
        // A cancelled run leaves partial results behind, so they are dropped before scanning
        // again.
        if (this.cancelled) {
            clearResults();
            this.cancelled = false;
        }
        // Earlier matches are reused: completion is reported synchronously, with no onFileFound
        // calls and the count left as it was.
        if (this.foundFiles.size() > 0) {
            callback.onScanFinished();
            return;
        }
        ArrayList<String> storageRoots = getStorageRoots(RecoveryApp.getInstance());
        // With no roots, no task starts and the callback is never called.
        if (storageRoots != null) {
            this.scannedCount = 0;
            this.scanTask = new FileScanTask(storageRoots, callback);
            this.scanTask.execute();
        }
    }
    
    public ArrayList<FileGroup> getFolders() {
        return folders;
    }
    
    // Mount points listed in the legacy vold configuration file
    private ArrayList<String> readVoldMounts() {
        // For each line starting with dev_mount or fuse_mount, the third space-separated token is
        // taken as the mount point, so "dev_mount sdcard /mnt/sdcard auto" yields "/mnt/sdcard". A
        // missing file or a line with fewer than three tokens throws, and the catch turns the
        // whole result into null.
        File vold = new File("/system/etc/vold.fstab");
        HashSet<String> paths = new HashSet<String>();
        try {
            FileInputStream fis = new FileInputStream(vold);
            Scanner scanner = new Scanner(fis);
            while (scanner.hasNext()) {
                String line = scanner.nextLine();
                if (line.startsWith("dev_mount") || line.startsWith("fuse_mount")) {
                    String[] split = line.replace("\t", " ").split(" ");
                    paths.add(split[2]);
                }
            }
            scanner.close();
            fis.close();
            // Built-in primary storage is dropped from this set; getStorageRoots adds that path
            // separately.
            if (!Environment.isExternalStorageRemovable()) {
                paths.remove(Environment.getExternalStorageDirectory().getPath());
            }
            ArrayList<String> resultList = new ArrayList<>();
            // The HashSet gives no defined order, so mount roots come out in arbitrary order.
            for (String element : paths) {
                resultList.add(element);
            }
            return resultList.isEmpty() ? null : resultList;
        } catch (Throwable ignore) {
            return null;
        }
    }
    
    /**
     * Progress values are file names. The worker thread fills foundFiles; the UI thread counts
     * progress and groups the results.
     */
    public class FileScanTask extends AsyncTask<Void, String, Void> {
        
        private ArrayList<String> roots;
        
        private ScanCallback callback;
        
        FileScanTask(ArrayList<String> searchRoots, ScanCallback scanCallback) {
            this.roots = searchRoots;
            this.callback = scanCallback;
        }
        
        @Override
        protected Void doInBackground(Void[] params) {
            return scanRoots(params);
        }
        
        /**
         * A file must end in one of the listed extensions (checked case-sensitively) and must not
         * already be in foundFiles; nomediaMode skips the pattern check.
         */
        private boolean matchesFilter(File file, boolean nomediaMode) {
            String name = file.getName();
            // Each case needs a lowercase extension through endsWith, so "clip.MP4" fails case 1.
            // nomediaMode skips only the regex test, not the extension test or the duplicate
            // check.
            switch (MediaScanner.this.filterType) {
                case 0:
                    if ((name.endsWith(".jpg") || name.endsWith(".jpeg") || name
                            .endsWith(".png")) && (
                            Pattern.compile("(.*)((\\.(jpg||jpeg||png))$)", Pattern.CASE_INSENSITIVE)
                                    .matcher(name).matches() || nomediaMode)
                            && !MediaScanner.this.foundFiles.contains(file)) {
                        return true;
                    }
                    break;
                case 1:
                    if ((name.endsWith(".mp4") || name.endsWith(".3gp")) && (
                            Pattern.compile("(.*)((\\.(mp4||3gp))$)", Pattern.CASE_INSENSITIVE).matcher(name)
                                    .matches() || nomediaMode)
                            && !MediaScanner.this.foundFiles.contains(file)) {
                        return true;
                    }
                    break;
                case 2:
                    if ((name.endsWith(".wav") || name.endsWith(".mp3") || name
                            .endsWith(".raw") || name.endsWith(".aac") || name
                            .endsWith(".amr") || name.endsWith(".mid") || name
                            .endsWith(".ogg")) && (
                            Pattern.compile("(.*)((\\.(wav||mp3||raw||aac||amr||mid||ogg))$)", Pattern.CASE_INSENSITIVE)
                                    .matcher(name).matches() || nomediaMode)
                            && !MediaScanner.this.foundFiles.contains(file)) {
                        return true;
                    }
                    break;
            }
            return false;
        }
        
        public void scanDirectory(String basePath, boolean isNomediaFolder) {
            // listFiles gives null for missing, unreadable or non-directory paths, and those are
            // skipped.
            File[] files = new File(basePath).listFiles();
            if (files != null) {
                // A .nomedia marker puts this folder and its whole subtree in nomedia mode.
                if (new File(basePath + "/.nomedia").exists()) {
                    isNomediaFolder = true;
                }
                for (File file : files) {
                    // Checked per entry, so after a cancel each recursion level returns at its
                    // next entry.
                    if (MediaScanner.this.cancelled || isCancelled()) {
                        return;
                    }
                    // Only files larger than 10240 bytes count; smaller matches are ignored.
                    if (file.isFile() && matchesFilter(file, isNomediaFolder) && file.length() > 10240) {
                        publishProgress(file.getName());
                        MediaScanner.this.foundFiles.add(file);
                    }
                    if (file.isDirectory()) {
                        // Visible folders outside a .nomedia tree are scanned normally first,
                        // then every folder is scanned again in nomedia mode
                        if (!Pattern.compile("(^\\.)(.*)", Pattern.CASE_INSENSITIVE)
                                .matcher(file.getName()).matches() && !isNomediaFolder) {
                            scanDirectory(file.getAbsolutePath(), isNomediaFolder);
                        }
                        // A visible folder is walked twice, once in each mode; the duplicate check
                        // in matchesFilter stops its files being added twice. Hidden folders,
                        // whose names start with ".", are reached only through this pass.
                        scanDirectory(file.getAbsolutePath(), true);
                    }
                }
            }
        }
        
        @Override
        protected void onProgressUpdate(String[] values) {
            super.onProgressUpdate(values);
            // Runs on the UI thread. With a null callback nothing is counted, so scannedCount
            // stays 0.
            if (this.callback != null && values != null && values.length > 0) {
                MediaScanner.this.scannedCount++;
                this.callback.onFileFound(values[0]);
            }
        }
        
        @Override
        protected void onPostExecute(Void result) {
            if (MediaScanner.this.cancelled) {
                return;
            }
            // Oldest first. Groups inherit this order because files are appended in sorted order.
            Collections.sort(MediaScanner.this.foundFiles, new LastModifiedComparator());
            // Group the found files by the name of their parent folder
            for (File file : MediaScanner.this.foundFiles) {
                // The second-to-last path segment is the parent folder name, so
                // "/storage/emulated/0/DCIM/Camera/a.mp4" gives "Camera".
                String[] split = file.getAbsolutePath().split("/");
                String folderName = split[split.length - 2];
                if (MediaScanner.this.hasFolder(folderName)) {
                    MediaScanner.this.findFolder(folderName).add(file);
                } else {
                    ArrayList<File> files = new ArrayList<>();
                    files.add(file);
                    MediaScanner.this.folderNames.add(folderName);
                    MediaScanner.this.folders.add(new FileGroup(folderName, files));
                }
            }
            if (this.callback != null) {
                this.callback.onScanFinished();
            }
        }
        
        protected Void scanRoots(Void[] params) {
            for (int i = 0; i < this.roots.size(); i++) {
                // Roots are walked one after another in list order, each starting outside nomedia
                // mode.
                scanDirectory(this.roots.get(i), false);
            }
            return null;
        }
    }
    
    /**
     * Orders files oldest first by lastModified. Equal times compare as 0, and Collections.sort is
     * stable, so those keep discovery order.
     */
    public class LastModifiedComparator implements Comparator<File> {
        
        @Override
        public int compare(File file, File file2) {
            return file.lastModified() > file2.lastModified() ? 1 :
                    (file.lastModified() < file2.lastModified() ? -1 : 0);
        }
    }
}
