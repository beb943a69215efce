/*
 * Robolectric tests for the launch flow: the launcher activity named in the manifest, its
 * one-second delay before MainActivity, its dialog when offline, and MainActivity's back press.
 * launch and disconnect are package-visible so ExitScreenTest can reuse them. Timing is driven by
 * idling the paused main looper, so delayed work runs only when a test moves the clock.
 */
package com.zenvodor.fastmoviedownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** Starts the app as the home screen does, through the manifest's launcher intent. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher is looked up from the manifest rather than named, so the test follows
        // whichever activity is declared there; asSubclass throws if that class is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    static void disconnect() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes Utils.isNetworkAvailable report offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void launchOpensMainScreenAfterOneSecond() throws Exception {
        long start = SystemClock.uptimeMillis();
        Activity splash = launch();
        // Showing the activity already moves the clock on by a few frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The last millisecond reaches 1000 ms, when MainActivity must be started and the splash
        // finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchWithoutNetworkShowsDialogAndStartsNothing() throws Exception {
        disconnect();
        Activity splash = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        // A full second is when a connected launch would move on, so starting nothing here shows
        // the delayed start is skipped offline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(splash).getNextStartedActivity());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog delivers the button click through its handler on the main looper, so idling
        // runs the listener that finishes the activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backOnMainScreenOpensExitScreen() {
        // Built directly, so no splash delay or network check comes into play.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        assertEquals(ExitScreen.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
