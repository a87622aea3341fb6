/*
 * Checks the return-from-background rule by driving activity lifecycles by hand. A screen sent to
 * the background and started again opens the intro with back set. Excluded screens, in-app
 * navigation and a cleared pause open nothing. The last test checks that an intro opened this way
 * finishes instead of going on.
 */
package com.velrania.video.videorecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class BackgroundTest extends AppTestBase {

    /** Sends the screen to the background and back; returns what it opened, then stops it again. */
    private static <T extends Activity> Intent returnFromBackground(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        // Stopping the only started screen drops the count to 0 and records the pause time.
        controller.pause().stop();
        controller.start().resume();
        // The intro is opened through a posted runnable, so the looper must run before the intent
        // appears.
        idle(100);
        Intent opened = nextStarted();
        controller.pause().stop();
        // The second stop records another pause; clearing it keeps one call from affecting the
        // next one in the same test.
        RecoveryApp.getInstance().resetPauseTime();
        return opened;
    }

    @Test
    public void returningToAnEligibleScreenOpensTheIntroWithBack() {
        Intent intro = returnFromBackground(MActivity.class);
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        assertTrue(intro.getBooleanExtra("back", false));
    }

    @Test
    public void splashIntroInAppNavigationAndResetNeverOpenIt() {
        assertNull(returnFromBackground(LActivity.class));
        assertNull(returnFromBackground(IntroActivity.class));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<MActivity> home = Robolectric.buildActivity(MActivity.class).setup();
        home.pause();
        ActivityController<PhoneActivity> phone = Robolectric.buildActivity(PhoneActivity.class).setup();
        // Phone was set up before home stopped, so the count went 1, 2, 1 and never reached 0.
        home.stop();
        idle(100);
        assertNull(nextStarted());

        phone.pause().stop();
        // Phone's stop did record a pause; clearing it here makes the restart below open nothing.
        RecoveryApp.getInstance().resetPauseTime();
        phone.start();
        idle(100);
        assertNull(nextStarted());
    }

    @Test
    public void introOpenedFromBackGoesBackOnStartAndOnBack() {
        Intent back = new Intent().putExtra("back", true);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, back).setup().get();
        intro.findViewById(R.id.cv_start).performClick();
        idle(200);
        assertTrue(intro.isFinishing());
        // With back set, Start finishes the intro instead of opening home.
        assertNull(nextStarted());

        IntroActivity other = Robolectric.buildActivity(IntroActivity.class, back).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
