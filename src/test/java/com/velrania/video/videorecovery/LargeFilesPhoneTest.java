/*
 * Tests the large-files screen and the phone details screen under Robolectric. bigFile makes
 * sized, dated files, and openLargeFiles starts the activity, waits for its progressDialog to
 * clear and lays the list out so rows exist as children that the tests read and click. The
 * large-file tests cover filtering, ordering, deleting, activity-result codes and the tree-grant
 * delete on a removable volume. The phone tests send ACTION_BATTERY_CHANGED broadcasts built by
 * battery and read the bound text views.
 */
package com.velrania.video.videorecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;

public class LargeFilesPhoneTest extends AppTestBase {
    /**
     * Binary megabyte of 1,048,576 bytes, so 20 * MB is expected to print as exactly "20 MB".
     */
    private static final int MB = 1024 * 1024;

    /**
     * Creates an empty file, grows it with RandomAccessFile.setLength and only then sets the
     * modification time, since resizing changes that time and would undo an earlier
     * setLastModified.
     */
    private static File bigFile(String relativePath, long size, long modified) throws Exception {
        File file = writeFile(relativePath, 0);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(size);
        }
        file.setLastModified(modified);
        return file;
    }

    private static LargeFilesActivity openLargeFiles() throws Exception {
        final LargeFilesActivity activity = Robolectric.buildActivity(LargeFilesActivity.class).setup().get();
        // Results are read only once progressDialog is back to null, which the test takes as the
        // end of the scan.
        waitFor(() -> activity.progressDialog == null);
        layout(activity);
        return activity;
    }

    /**
     * Measures and lays out the list on a 1080 by 1920 area; without a layout pass the
     * RecyclerView has no child views and getChildAt returns null.
     */
    private static RecyclerView layout(LargeFilesActivity activity) {
        RecyclerView list = activity.binding.resultRecycler;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * row is a child index, which matches the adapter position only while the list is unscrolled.
     */
    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void largeFilesListsBigVideosNewestFirst() throws Exception {
        // Of these five files only new.mp4 and old.mp4 are expected: small.mp4 is under the size
        // cut, hidden.mp4 is in a dot folder and big.zip is not a video.
        bigFile("Movies/old.mp4", 16 * MB, 1_000_000_000_000L);
        bigFile("DCIM/new.mp4", 20 * MB, 1_600_000_000_000L);
        bigFile("DCIM/small.mp4", 2 * MB, 1_700_000_000_000L);
        bigFile("DCIM/.thumbs/hidden.mp4", 20 * MB, 1_700_000_000_000L);
        bigFile("DCIM/big.zip", 20 * MB, 1_700_000_000_000L);
        LargeFilesActivity activity = openLargeFiles();
        RecyclerView list = activity.binding.resultRecycler;
        assertEquals(2, list.getAdapter().getItemCount());
        // new.mp4 is first despite being in a different folder, because its modification time is
        // later than old.mp4's.
        assertEquals("new.mp4", name(list, 0));
        assertEquals("20 MB", ((TextView) list.getChildAt(0).findViewById(R.id.tv_size)).getText().toString());
        assertEquals("old.mp4", name(list, 1));
        assertEquals(View.GONE, activity.binding.emptyView.getVisibility());

        // Deleting row 1 must both shrink the adapter and remove old.mp4 from storage.
        list.getChildAt(1).findViewById(R.id.btn_delete).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(new File(android.os.Environment.getExternalStorageDirectory(), "Movies/old.mp4").exists());
    }

    @Test
    public void noLargeFilesShowsTheEmptyView() throws Exception {
        assertEquals(View.VISIBLE, openLargeFiles().binding.emptyView.getVisibility());
    }

    @Test
    public void resultsZeroAndOneHundredOneRemoveTheCurrentRow() throws Exception {
        bigFile("DCIM/a.mp4", 16 * MB, 1_000_000_000_000L);
        bigFile("DCIM/b.mp4", 16 * MB, 1_100_000_000_000L);
        LargeFilesActivity activity = openLargeFiles();
        // A cancelled result leaves both rows, while RESULT_OK with request code 0 and then 101
        // each remove one, taking the count from 2 to 0.
        activity.onActivityResult(0, Activity.RESULT_CANCELED, null);
        assertEquals(2, activity.binding.resultRecycler.getAdapter().getItemCount());
        activity.onActivityResult(0, Activity.RESULT_OK, null);
        activity.onActivityResult(101, Activity.RESULT_OK, null);
        assertEquals(0, activity.binding.resultRecycler.getAdapter().getItemCount());
    }

    /** Records the documents it is asked to delete, as the external-storage provider would delete them. */
    public static class DocumentsStandIn extends ContentProvider {
        /**
         * Static so the test can read it after Robolectric's provider instance is called; it holds
         * only the last Uri received and is not reset between tests.
         */
        static Uri deleted;

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Keeps only the Uri under the "uri" extra and ignores method and arg, so any call is
            // recorded as the delete.
            deleted = extras.getParcelable("uri");
            return new Bundle();
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    @Config(shadows = SdCardShadow.class)
    public void sdCardDeleteWaitsForTheTreeGrant() throws Exception {
        File gone = bigFile("1234-ABCD/Movies/gone.mp4", 16 * MB, 1_000_000_000_000L);
        LargeFilesActivity activity = openLargeFiles();
        // The file is already gone when delete is clicked; the test still expects the confirm
        // dialog, a tree request with code 100 and, once the tree arrives, a provider call and an
        // empty list.
        gone.delete();
        activity.binding.resultRecycler.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        assertEquals(100, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        Robolectric.setupContentProvider(DocumentsStandIn.class, "com.android.externalstorage.documents");
        activity.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(
                Uri.parse("content://com.android.externalstorage.documents/tree/1234-ABCD%3A")));
        // The tree's %3A decodes to a colon, giving root id "1234-ABCD:"; the deleted document id
        // is that root plus the path below the volume folder.
        assertEquals("1234-ABCD:Movies/gone.mp4", android.provider.DocumentsContract.getDocumentId(DocumentsStandIn.deleted));
        assertEquals(0, activity.binding.resultRecycler.getAdapter().getItemCount());
    }

    @Test
    public void backAfterTenSecondsShowsTheExitAd() throws Exception {
        // Only the main placement is filled, so FbInterstitialManager holds the ad a back press
        // would consume.
        fill("YOUR_FB_PLACEMENT_ID_MAIN");
        LargeFilesActivity early = Robolectric.buildActivity(LargeFilesActivity.class).setup().get();
        LargeFilesActivity late = Robolectric.buildActivity(LargeFilesActivity.class).setup().get();
        FbInterstitialManager.getInstance().loadAd();
        idle(10);
        // early is pressed about 10 ms after creation and must leave the ad loaded; late is
        // pressed 10,001 ms later, past ten seconds, and must consume it.
        early.onBackPressed();
        assertTrue(FbInterstitialManager.getInstance().isAdLoaded());

        idle(10_001);
        late.onBackPressed();
        assertFalse(FbInterstitialManager.getInstance().isAdLoaded());
    }

    /**
     * Level, temperature, voltage and technology are fixed; only the health and plugged codes
     * vary, as those are the values mapped to strings.
     */
    private static Intent battery(int health, int plugged) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 357)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200);
    }

    @Test
    public void phoneDetailsShowTheBatteryBroadcast() {
        ActivityController<PhoneActivity> controller = Robolectric.buildActivity(PhoneActivity.class).setup();
        PhoneActivity activity = controller.get();
        // Health 3 is BATTERY_HEALTH_OVERHEAT and plugged 2 is BATTERY_PLUGGED_USB; temperature
        // 357 is expected as "35°C", tenths of a degree with the fraction dropped.
        activity.sendBroadcast(battery(3, 2));
        idle(10);
        assertEquals(activity.getString(R.string.over_heat), activity.binding.healthText.getText().toString());
        assertEquals("80%", activity.binding.levelText.getText().toString());
        assertEquals(activity.getString(R.string.usb), activity.binding.pluggedText.getText().toString());
        assertEquals("35\u00B0C", activity.binding.temperatureText.getText().toString());
        assertEquals("Li-ion", activity.binding.technologyText.getText().toString());
        assertEquals("4200mV", activity.binding.voltageText.getText().toString());
        assertEquals(Build.MODEL, activity.binding.modelText.getText().toString());
        assertEquals(Build.VERSION.RELEASE, activity.binding.versionText.getText().toString());

        // After destroy, the health-7 broadcast must leave the text unchanged, showing the
        // receiver is no longer registered.
        controller.destroy();
        activity.sendBroadcast(battery(7, 1));
        idle(10);
        assertEquals(activity.getString(R.string.over_heat), activity.binding.healthText.getText().toString());
    }

    @Test
    public void batteryCodesMapToTheirTexts() {
        PhoneActivity activity = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        // Health and plugged pairs: 7 cold with 1 AC, 4 dead with 4 wireless, 2 good with 0
        // unplugged, and 9, no BatteryManager health constant, expected to fall back to good;
        // wireless shows the none text like 0.
        int[][] cases = {{7, 1}, {4, 4}, {2, 0}, {9, 2}};
        int[][] expected = {{R.string.battery_cool, R.string.charger}, {R.string.battery_dead, R.string.none},
                {R.string.good, R.string.none}, {R.string.good, R.string.usb}};
        for (int i = 0; i < cases.length; i++) {
            activity.sendBroadcast(battery(cases[i][0], cases[i][1]));
            idle(10);
            assertEquals(activity.getString(expected[i][0]), activity.binding.healthText.getText().toString());
            assertEquals(activity.getString(expected[i][1]), activity.binding.pluggedText.getText().toString());
        }
    }

    @Test
    public void batteryUsageOpensOnlyWhenAScreenResolves() {
        PhoneActivity activity = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        // With nothing resolving ACTION_POWER_USAGE_SUMMARY the click starts nothing; registering
        // a ResolveInfo for that intent lets the second click go through.
        activity.onBatteryUsageClick(null);
        assertNull(nextStarted());
        ResolveInfo usage = new ResolveInfo();
        usage.activityInfo = new ActivityInfo();
        usage.activityInfo.packageName = "com.android.settings";
        usage.activityInfo.name = "PowerUsageSummary";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_POWER_USAGE_SUMMARY), usage);
        activity.onBatteryUsageClick(null);
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, nextStarted().getAction());
    }
}
