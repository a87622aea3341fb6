/*
 * Robolectric test of the launch flow: splash, then intro, then home. Each activity is built from
 * the intent that the one before it started, taken from nextStarted, while idle moves time forward
 * so that delayed starts and finishes run.
 */
package com.velrania.video.videorecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTestBase {

    @Test
    public void splashLeadsThroughIntroToHome() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RecoveryApp);
        assertEquals(1, MediaScanner.getInstance().getFilterType());

        LActivity splash = Robolectric.buildActivity(LActivity.class).setup().get();
        // This idle and the one below bracket the splash delay: the splash is still open at 2900
        // ms and finishing by 3100 ms.
        idle(2900);
        assertFalse(splash.isFinishing());
        idle(200);
        assertTrue(splash.isFinishing());
        Intent toIntro = nextStarted();
        assertEquals(IntroActivity.class.getName(), toIntro.getComponent().getClassName());
        // The default of true makes this check fail when the splash leaves out the back extra.
        assertFalse(toIntro.getBooleanExtra("back", true));

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, toIntro).setup().get();
        intro.findViewById(R.id.cv_start).performClick();
        // This gives any delayed work from the click 100 ms to run before the finish check.
        idle(100);
        assertTrue(intro.isFinishing());
        Intent toHome = nextStarted();
        assertEquals(MActivity.class.getName(), toHome.getComponent().getClassName());

        MActivity home = Robolectric.buildActivity(MActivity.class, toHome).setup().get();
        // Home counts as reached when its bound toolbar shows the app name.
        assertEquals(home.getString(R.string.app_name), home.binding.titleBinding.toolbar.getTitle().toString());
    }
}
