// Stand-in for the StartApp ad SDK, which can't be had here: it keeps the app's calls and shows no ads.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
    /**
     * Empty here, so no ad appears; the real SDK's showAd displays an interstitial.
     */
    public static void showAd(Context context) {
    }
}
