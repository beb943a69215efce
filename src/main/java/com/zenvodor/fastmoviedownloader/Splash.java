/*
 * Shows a full-screen splash, starts the ad SDK and asks Utils for a full-screen ad. When the
 * network is available, a Handler fires after one second and opens MainActivity once. Without a
 * network, only a connectivity dialog is shown.
 */
package com.zenvodor.fastmoviedownloader;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.startapp.android.publish.StartAppSDK;

public class Splash extends AppCompatActivity {
    private  boolean networkCheck=false;
    private static final int TIMER_INTERVAL = 1000;
    /**
     * Static, so the pending message's runnable can clear it and onDestroy can cancel it.
     */
    private static SplashTimer timer;
    private boolean activityStarted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_splash);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        networkCheck= Utils.isNetworkAvailable(this);

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

        // No network means no timer is started, so this class never moves on to MainActivity.
        if (!networkCheck) {
            Utils.showConnectivityErrorDialog(this);
        }else{
                timer = new SplashTimer();
                // The message value 1 is not checked in handleMessage; only the 1000 ms delay
                // matters.
                timer.sendEmptyMessageDelayed(1, TIMER_INTERVAL);
        }

        Utils.loadFullScreenAd(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending messages stops MainActivity from being started after the splash is
        // already destroyed.
        if (timer != null) timer.removeCallbacksAndMessages(null);
    }

    private void startHomePageActivity() {
        // activityStarted ensures that a repeated call starts MainActivity at most once.
        if (!activityStarted) {
            activityStarted = true;
            // create an intent to start the second activity
            runOnUiThread(new Runnable() {
                public void run() {
                    startActivity(new Intent(Splash.this, MainActivity.class));
                    finish();
                }
            });
        }
    }

    final class SplashTimer extends Handler {

        @Override
        public void handleMessage(Message msg) {
            post(new Runnable() {

                @Override
                public void run() {
                    timer = null;
                    startHomePageActivity();
                }
            });
        }
    }

}
