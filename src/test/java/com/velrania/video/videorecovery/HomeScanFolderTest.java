/*
 * Exercises the home screen, the media scan and the folder grid end to end against real files
 * written under external storage. The scan tests share one set of files and read the scanner's
 * rules from the counts: which sizes, extensions and folders are kept, that a finished result is
 * reused until a back press cancels it, and that a cancelled scan neither finishes nor adds files
 * twice. The home tests check the permission flow, the menu targets and the order of fallbacks for
 * the promoted app.
 */
package com.velrania.video.videorecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

public class HomeScanFolderTest extends AppTestBase {
    /**
     * Package of the app behind the speed-test menu item, used both for its store link and as the
     * installed app.
     */
    private static final String SPEED_TEST = "com.speedmeter.internetspeedtest.wifispeedtest.wifimeter";

    private void writeScanFiles() throws Exception {
        // Of these five, the scans count three: a.mp4, b.3gp and c.mp4 under .hidden; the
        // 5,000-byte file and the jpg are left out.
        writeFile("DCIM/a.mp4", 20_000);
        writeFile("DCIM/b.3gp", 20_000);
        writeFile("Movies/.hidden/c.mp4", 20_000);
        writeFile("DCIM/tiny.mp4", 5_000);
        writeFile("DCIM/x.jpg", 20_000);
    }

    private ScanningActivity scan() throws Exception {
        final ScanningActivity activity = Robolectric.buildActivity(ScanningActivity.class).setup().get();
        // Returns once the result layout is visible, or after the waitFor timeout.
        waitFor(() -> activity.binding.scanningResultLayout.getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void homeAsksPermissionAndOpensScreens() {
        MActivity home = Robolectric.buildActivity(MActivity.class).setup().get();
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions));
        // -1 is PERMISSION_DENIED, so the storage toast is shown and nothing opens.
        home.onRequestPermissionsResult(0, new String[0], new int[]{-1});
        assertEquals(home.getString(R.string.storage_permission), ShadowToast.getTextOfLatestToast());
        // Two 0 entries, PERMISSION_GRANTED, open the scan screen.
        home.onRequestPermissionsResult(0, new String[0], new int[]{0, 0});
        assertEquals(ScanningActivity.class.getName(), nextStarted().getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        home.onScanClick(null);
        assertEquals(ScanningActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.onRestoredClick(null);
        assertEquals(RestoredActivity.class.getName(), nextStarted().getComponent().getClassName());

        String title = home.binding.appAdText.getText().toString();
        // The promoted title is one of two features, so either string is accepted.
        assertTrue(title.equals(home.getString(R.string.audio_recovery)) || title.equals(home.getString(R.string.duplicate_remover)));

        home.onMenuItemClick(new RoboMenuItem(R.id.menu_privacy_police));
        assertTrue(nextStarted().getData().toString().endsWith("/privacy_policy.html"));
        home.onMenuItemClick(new RoboMenuItem(R.id.menu_share_us));
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        home.onMenuItemClick(new RoboMenuItem(R.id.menu_rate_us));
        // No store app resolves in the test environment, so rating ends in the not-found toast.
        assertEquals(home.getString(R.string.google_play_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void promotedAppOpensInstalledAppElseStorePageElseToast() {
        MActivity home = Robolectric.buildActivity(MActivity.class).setup().get();
        home.binding.appAdText.performClick();
        // With nothing installed and no store registered, the click ends in the toast.
        assertEquals(home.getString(R.string.google_play_not_found), ShadowToast.getTextOfLatestToast());

        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + SPEED_TEST));
        store.setPackage("com.android.vending");
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(store, resolveInfo("com.android.vending"));
        home.onMenuItemClick(new RoboMenuItem(R.id.menu_speed_test));
        // With only the store page resolvable, the menu opens the market link.
        assertEquals(store.getData(), nextStarted().getData());

        PackageInfo installed = new PackageInfo();
        installed.packageName = SPEED_TEST;
        shadowOf(home.getPackageManager()).installPackage(installed);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(installed.packageName);
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(launch, resolveInfo(SPEED_TEST));
        home.onMenuItemClick(new RoboMenuItem(R.id.menu_speed_test));
        // Once the package is installed and has a launcher activity, that app is opened instead of
        // the store.
        assertEquals(SPEED_TEST, nextStarted().getComponent().getPackageName());
    }

    private static ResolveInfo resolveInfo(String packageName) {
        // Just enough for the package manager to resolve an intent to a named component.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        return info;
    }

    @Test
    public void scanCountsMatchingFilesThenOpensFolders() throws Exception {
        writeScanFiles();
        ScanningActivity activity = scan();
        // 3 files were found, as listed at writeScanFiles; the progress text ends at the same
        // count.
        assertEquals("3", activity.binding.scanResult.getText().toString());
        assertEquals("3", activity.binding.scanProgressText.getText().toString());
        assertEquals(View.GONE, activity.binding.scanProgressLayout.getVisibility());

        activity.onShowFileClick(null);
        idle(100);
        assertTrue(activity.isFinishing());
        assertEquals(FolderActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void backCancelsSoTheNextScanStartsFromEmpty() throws Exception {
        writeScanFiles();
        scan();
        writeFile("Movies/d.mp4", 20_000);
        // Still 3 although d.mp4 now exists: the finished result is shown again rather than
        // scanned anew.
        assertEquals("3", scan().binding.scanResult.getText().toString());

        ActivityController<ScanningActivity> controller = Robolectric.buildActivity(ScanningActivity.class).setup();
        controller.get().onBackPressed();
        controller.destroy();
        // After a back press cancels a scan, the next one walks the disk again and finds 4.
        assertEquals("4", scan().binding.scanResult.getText().toString());
    }

    static class ScanRecorder implements ScanCallback {
        boolean finished;
        boolean offMainThread;

        @Override
        public void onScanFinished() {
            finished = true;
        }

        @Override
        public void onFileFound(String name) {
            // Once any file is reported off the main thread, the flag stays true.
            offMainThread |= Looper.myLooper() != Looper.getMainLooper();
        }
    }

    @Test
    public void aCancelledScanStaysStoppedAndFilesAreReportedOnTheMainThread() throws Exception {
        writeScanFiles();
        ScanRecorder cancelled = new ScanRecorder();
        final ScanRecorder next = new ScanRecorder();
        MediaScanner.getInstance().startScan(cancelled);
        MediaScanner.getInstance().setCancelled(true);
        // Started right after the first scan is cancelled; only this one may finish.
        MediaScanner.getInstance().startScan(next);
        waitFor(() -> next.finished);
        // waitFor also returns on timeout, so finishing is asserted here.
        assertTrue(next.finished);
        assertFalse(cancelled.finished || cancelled.offMainThread || next.offMainThread);
        int total = 0;
        for (FileGroup group : MediaScanner.getInstance().getFolders()) {
            total += group.getFiles().size();
        }
        // 3 is the number of matching files, so the two scans together hold each file once.
        assertEquals(3, total);
    }

    @Test
    public void foldersShowOneCellPerFolderAndOpenIt() throws Exception {
        writeScanFiles();
        scan();
        FolderActivity folders = Robolectric.buildActivity(FolderActivity.class).setup().get();
        RecyclerView grid = folders.findViewById(R.id.rv_result);
        // Measuring and laying out the grid by hand makes it create the child views that
        // getChildAt reads.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // 2 cells: DCIM with a.mp4 and b.3gp, and the folder that holds c.mp4.
        assertEquals(2, grid.getAdapter().getItemCount());
        View dcim = grid.getChildAt(0);
        assertEquals("2 files", ((TextView) dcim.findViewById(R.id.tv_photo_count)).getText().toString());

        dcim.performClick();
        // The clicked folder is passed to the next screen as a serialized FileGroup under "info".
        FileGroup group = (FileGroup) nextStarted().getSerializableExtra("info");
        assertEquals("DCIM", group.getName());
        assertEquals(2, group.getFiles().size());
    }

    @Test
    public void noFoldersOpenTheResultScreen() {
        FolderActivity folders = Robolectric.buildActivity(FolderActivity.class).setup().get();
        // No scan ran in this test, so there are no folders and the screen finishes at once.
        assertTrue(folders.isFinishing());
        Intent result = nextStarted();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("No Recovery Photos Found", result.getStringExtra("info"));
    }

    @Test
    public void scannerKeepsEachMatchingFileOnceWhateverItsFolder() throws Exception {
        writeScanFiles();
        writeFile("DCIM/sub/deep.mp4", 20_000);
        writeFile("Media/.nomedia", 0);
        writeFile("Media/e.mp4", 20_000);
        writeFile("DCIM/UPPER.MP4", 20_000);
        // This file is exactly 10,240 bytes and is excluded, so a kept file must be larger than
        // that.
        writeFile("DCIM/exact.mp4", 10_240);
        scan();
        int total = 0;
        for (FileGroup group : MediaScanner.getInstance().getFolders()) {
            for (File file : group.getFiles()) {
                // The pattern admits only the expected names, so UPPER.MP4 showing up would fail
                // here: extensions are matched case-sensitively.
                assertTrue(file.getName(), file.getName().matches("[abcde]\\.(mp4|3gp)|deep\\.mp4"));
                total++;
            }
        }
        // 5 = a, b, c, deep (in a subfolder) and e (beside a .nomedia file); exact, tiny, UPPER
        // and the jpg are left out.
        assertEquals(5, total);
    }
}
