/*
 * Tests copying checked videos out of a group, the result screen, the restored-videos list and the
 * AppUtils helpers they rely on. openGroup opens RecoveryResultActivity on a FileGroup of the
 * given files and lays out its grid. checkAll clicks every row to check it, and restored gives the
 * path where each copy is expected to land. The removable-volume test walks through the tree
 * request, the refusal of a wrong tree and the stored grant that lets the copy go ahead.
 */
package com.velrania.video.videorecovery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

public class RecoverResultRestoredTest extends AppTestBase {
    /**
     * Tree Uri for the root of volume 1234-ABCD; %3A is an encoded colon, so the tree id is
     * "1234-ABCD:".
     */
    private static final String SD_TREE = "content://com.android.externalstorage.documents/tree/1234-ABCD%3A";

    /**
     * The grid is measured and laid out so its rows exist as children that can be clicked and
     * read.
     */
    private RecoveryResultActivity openGroup(File... files) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecoveryResultActivity.class)
                .putExtra("info", new FileGroup("DCIM", new ArrayList<>(Arrays.asList(files))));
        RecoveryResultActivity activity = Robolectric.buildActivity(RecoveryResultActivity.class, intent).setup().get();
        RecyclerView grid = activity.binding.resultRecycler;
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return activity;
    }

    /**
     * Clicks only children currently laid out, toggling each one on; rows off screen would be
     * missed, so groups here stay small.
     */
    private static void checkAll(RecyclerView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            grid.getChildAt(i).performClick();
        }
    }

    /**
     * Expected copy location: the external storage root joined with AppConstants.folderName
     * followed directly by the file name.
     */
    private static File restored(String name) {
        return new File(Environment.getExternalStorageDirectory(), AppConstants.folderName + name);
    }

    @Test
    public void recoverCopiesCheckedFilesAndOpensTheResult() throws Exception {
        File a = writeFile("DCIM/a.mp4", 20_000);
        // Appending text makes a 20,007 bytes with content unlike b, so the byte comparisons at
        // the end show each copy came from its own source.
        Files.write(a.toPath(), "video a".getBytes(), java.nio.file.StandardOpenOption.APPEND);
        File b = writeFile("DCIM/b.3gp", 30_000);
        RecoveryResultActivity activity = openGroup(a, b);
        RecyclerView grid = activity.binding.resultRecycler;
        assertEquals(AppUtils.formatFileSize(a.length()), ((TextView) grid.getChildAt(0).findViewById(R.id.tv_size)).getText().toString());

        // With nothing checked, the click must only show the toast and start nothing.
        activity.onRecoveryClick(null);
        assertEquals("Cannot delete, all items are unchecked", ShadowToast.getTextOfLatestToast());

        checkAll(grid);
        // The label sums the checked sizes, 20,007 + 30,000 bytes, formatted by formatFileSize.
        assertEquals("(2 File(s), " + AppUtils.formatFileSize(a.length() + b.length()) + " size)", activity.binding.label.getText().toString());
        activity.onRecoveryClick(null);
        // The result screen is not assumed to start within the click itself, so the test polls
        // until a started activity is queued.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent result = nextStarted();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(activity.getString(R.string.restored_to) + "\n" + AppConstants.folderName, result.getStringExtra("info"));
        assertArrayEquals(Files.readAllBytes(a.toPath()), Files.readAllBytes(restored("a.mp4").toPath()));
        assertArrayEquals(Files.readAllBytes(b.toPath()), Files.readAllBytes(restored("b.3gp").toPath()));
    }

    @Test
    @Config(shadows = SdCardShadow.class)
    public void sdCardWithoutStoredTreeAsksForItFirst() throws Exception {
        RecoveryResultActivity activity = openGroup(writeFile("DCIM/a.mp4", 20_000));
        checkAll(activity.binding.resultRecycler);
        activity.onRecoveryClick(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        // Accepting the dialog must start ACTION_OPEN_DOCUMENT_TREE for result with request code
        // 100.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        // Drains the picker intent from the application's started queue so the later wait passes
        // only on the result screen.
        nextStarted();
        assertEquals(100, picker.requestCode);

        // A primary-volume tree is refused with a toast and sdCardUri is written as an empty
        // string; the default "x" would come back if nothing were written.
        activity.onActivityResult(100, android.app.Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3A")));
        assertEquals("Please Select Right SD Card.", ShadowToast.getTextOfLatestToast());
        assertEquals("", SettingsPrefs.getInstance().getDefaultString("sdCardUri", "x"));

        // The right tree is saved under sdCardUri and the copy then proceeds, ending with the
        // restored file and the result screen.
        activity.onActivityResult(100, android.app.Activity.RESULT_OK, new Intent().setData(Uri.parse(SD_TREE)));
        assertEquals(SD_TREE, SettingsPrefs.getInstance().getDefaultString("sdCardUri", ""));
        waitFor(() -> restored("a.mp4").exists() && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(ResultActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void resultShowsTextBannerPanelsAndRateDialogWhileUnderTwo() {
        app.ads.mediation.AdMediator.getInstance().setFill(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("info", "Restored here");
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        assertEquals("Restored here", activity.binding.titleText.getText().toString());
        idle(10);
        // With fill on, the banner adds one view to adContainer within 10 ms; the image, title and
        // rate dialog appear after 2,000 ms.
        assertEquals(1, activity.binding.adContainer.getChildCount());
        idle(2000);
        assertEquals(View.VISIBLE, activity.binding.image.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.titleText.getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // "No" counts one rate time and shows the container; "sure" on the next screen raises the
        // count to at least 10.
        dialog.findViewById(R.id.tv_no).performClick();
        idle(10);
        assertEquals(1, AppUtils.getRateTimes());
        assertEquals(View.VISIBLE, activity.binding.container.getVisibility());

        Robolectric.buildActivity(ResultActivity.class, intent).setup();
        idle(2000);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        idle(10);
        assertTrue(AppUtils.getRateTimes() >= 10);

        // Clears the last dialog so assertNull sees only one shown by the third screen, which at a
        // count of 10 or more must show none.
        ShadowDialog.reset();
        ResultActivity last = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        idle(2000);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, last.binding.container.getVisibility());
    }

    @Test
    public void restoredListsTopLevelVideosAndOpensThemThroughTheFileProvider() throws Exception {
        // Only a.mp4 and b.3gp are expected, since x.jpg is not a video and c.mp4 sits in a
        // subfolder.
        writeFile("DeletedVideoRecovery/a.mp4", 100);
        writeFile("DeletedVideoRecovery/b.3gp", 100);
        writeFile("DeletedVideoRecovery/x.jpg", 100);
        writeFile("DeletedVideoRecovery/sub/c.mp4", 100);
        RestoredActivity activity = Robolectric.buildActivity(RestoredActivity.class).setup().get();
        RecyclerView grid = activity.binding.resultRecycler;
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an intent whose data is a content Uri from the app's FileProvider
        // authority, not a file path.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData();
        assertEquals("content", uri.getScheme());
        assertEquals("com.video.recovery.deleted.video.recovery.restoredeletedvideos.fileProvider", uri.getAuthority());
    }

    @Test
    public void emptyRestoreFolderOpensTheResultScreen() {
        // With nothing in the restore folder, the screen finishes and sends the result screen this
        // message.
        RestoredActivity activity = Robolectric.buildActivity(RestoredActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals("No Recovery Videos Found", nextStarted().getStringExtra("info"));
    }

    @Test
    public void copyFileContentsRefusesBadSourcesAndTargets() throws Exception {
        File source = writeFile("DCIM/a.mp4", 100);
        File folder = source.getParentFile();
        File existing = writeFile("DCIM/b.mp4", 50);
        // A folder as source or target and a missing source give IllegalArgumentException, an
        // existing target with deleteExisting false gives IllegalStateException, and a target
        // under no/such gives IOException.
        expect(IllegalArgumentException.class, folder, new File(folder, "c.mp4"), true);
        expect(IllegalArgumentException.class, source, folder, true);
        expect(IllegalArgumentException.class, new File(folder, "missing.mp4"), new File(folder, "c.mp4"), true);
        expect(IllegalStateException.class, source, existing, false);
        expect(IOException.class, source, new File(folder, "no/such/c.mp4"), true);
        assertTrue(AppUtils.copyFileContents(source, new File(folder, "new/c.mp4"), false));
        // copyAndScan returns false for a folder source instead of throwing, and with
        // deleteExisting true replaces the 50-byte file with the 100-byte source.
        assertFalse(AppUtils.copyAndScan(RuntimeEnvironment.getApplication(), folder, new File(folder, "d.mp4"), true));
        assertTrue(AppUtils.copyAndScan(RuntimeEnvironment.getApplication(), source, existing, true));
        assertEquals(100, existing.length());
    }

    /**
     * Catches Exception and compares the exact class, so a subclass fails; the AssertionError
     * thrown by fail is not an Exception and passes through.
     */
    private static void expect(Class<? extends Exception> type, File from, File to, boolean deleteExisting) {
        try {
            AppUtils.copyFileContents(from, to, deleteExisting);
            fail("copied " + from + " to " + to);
        } catch (Exception e) {
            assertEquals(type, e.getClass());
        }
    }

    @Test
    public void formatFileSizeUsesBinaryUnits() {
        // Binary units, up to two decimals, trailing zeros dropped: 1536 / 1024 = 1.5 KB,
        // 5,000,000 / 1,048,576 ≈ 4.768 shown as 4.77 MB, and 3 << 30 is exactly 3 GB.
        assertEquals("500 Byte(s)", AppUtils.formatFileSize(500));
        assertEquals("1.5 KB", AppUtils.formatFileSize(1536));
        assertEquals("4.77 MB", AppUtils.formatFileSize(5_000_000));
        assertEquals("3 GB", AppUtils.formatFileSize(3L << 30));
        assertEquals("2 TB", AppUtils.formatFileSize(2L << 40));
    }

    @Test
    public void onlyANonPrimaryVolumeRootIsAnSdCardTree() {
        // Only the root tree of a non-primary volume on the external-storage documents authority
        // counts; primary, a Movies subfolder and another authority are all refused.
        assertTrue(AppUtils.isSdCardTree(Uri.parse(SD_TREE)));
        assertFalse(AppUtils.isSdCardTree(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3A")));
        assertFalse(AppUtils.isSdCardTree(Uri.parse("content://com.android.externalstorage.documents/tree/1234-ABCD%3AMovies")));
        assertFalse(AppUtils.isSdCardTree(Uri.parse("content://other.documents/tree/1234-ABCD%3A")));
    }
}
