/*
 * Robolectric tests for ExitScreen, each opening a fresh screen and clicking one view. The tests
 * check the intents it starts, its toasts, the ad's blink animation, and how the exit button
 * leaves the app. Network loss is simulated through SplashTest.disconnect, so the two test classes
 * share that helper.
 */
package com.zenvodor.fastmoviedownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {

    private ExitScreen open() {
        // setup() runs the lifecycle through resume, so the views and their click listeners exist
        // before any performClick.
        return Robolectric.buildActivity(ExitScreen.class).setup().get();
    }

    @Test
    public void rateUsOpensStoreWithNetworkAndToastsWithout() {
        ExitScreen screen = open();
        screen.findViewById(R.id.rateus).performClick();
        // getNextStartedActivity removes the intent it returns, so a later call sees only
        // activities started afterwards.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.zenvodor.fastmoviedownloader", intent.getDataString());
        assertEquals("Thank You for Rating", ShadowToast.getTextOfLatestToast());

        // With this set, startActivity throws ActivityNotFoundException when nothing resolves the
        // market URI, and the expected toast shows that the screen catches it.
        shadowOf(screen.getApplication()).checkActivities(true);
        screen.findViewById(R.id.rateus).performClick();
        assertEquals("No store app found.", ShadowToast.getTextOfLatestToast());

        // A new screen is opened after disconnecting, and its click must start nothing and toast
        // the same text Utils uses for its connectivity dialog.
        SplashTest.disconnect();
        screen = open();
        screen.findViewById(R.id.rateus).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Internet Connection Not Available.Please Enable Internet. ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adOpensItsOwnStoreListingAndBlinks() {
        ExitScreen screen = open();
        View ad1 = screen.findViewById(R.id.ad1);
        ad1.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.photobackgroundchanger", intent.getDataString());

        // The blink is read from the view's current animation, so it must be started when the
        // screen opens, not on click.
        Animation blink = ad1.getAnimation();
        assertTrue(blink instanceof AlphaAnimation);
        assertEquals(Animation.INFINITE, blink.getRepeatCount());
    }

    @Test
    public void exitGoesHomeAndKillsTheProcess() {
        ExitScreen screen = open();
        screen.findViewById(R.id.exit).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
        // Compared exactly, so any extra flag on the home intent fails this test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        assertTrue(screen.isFinishing());
        // ShadowProcess records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
