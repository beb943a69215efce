/*
 * Static helpers that activities share: a network check, a dialog for when the check fails, and a
 * call into the ad SDK. The dialog's OK button finishes the activity that showed it, so callers
 * can use it as a stop for missing connectivity.
 */
package com.zenvodor.fastmoviedownloader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.startapp.android.publish.StartAppAd;

public class Utils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, so the null check must come
        // first and reports offline instead of throwing.
        return info != null && info.isConnected();
    }

    public static void showConnectivityErrorDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Internet Connection Not Available.Please Enable Internet. ")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closing the calling activity means a screen that needs the network is
                        // not left open without it.
                        activity.finish();
                    }
                })
                .show();
    }

    public static void loadFullScreenAd(Activity activity) {
        StartAppAd.showAd(activity);
    }
}
