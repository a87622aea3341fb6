/*
 * Drives the launch path with Robolectric and builds each next screen from the intent the previous
 * one started.
 */
package com.velrania.video.videorecovery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command: boots the app from its manifest, lets the splash run out, clicks
 * Start on the intro and reaches home, printing each screen's class and visible texts.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        Activity splash = Robolectric.buildActivity(LActivity.class).setup().get();
        // Advances the main looper 1.5 s before the splash's texts are printed.
        idle(1500);
        print(splash);
        // Another 2 s, 3.5 s in all, before the intent the splash started is read; nextStarted
        // gives null if none has been started yet.
        idle(2000);
        Intent toIntro = nextStarted();
        Activity intro = Robolectric.buildActivity(IntroActivity.class, toIntro).setup().get();
        print(intro);
        intro.findViewById(R.id.cv_start).performClick();
        // Lets the work posted by the click run, so the intent for home has been started.
        idle(200);
        print(Robolectric.buildActivity(MActivity.class, nextStarted()).setup().get());
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // Skips invisible and gone views together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
