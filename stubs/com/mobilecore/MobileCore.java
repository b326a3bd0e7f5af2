// Stand-in for the MobileCore SDK: the offer wall is ready on the main looper after init, and
// showing it uses it up; the stickee is only logged.
package com.mobilecore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MobileCore {

    static boolean offerWallReady;

    public static void init(Activity activity, String devHash) {
        Log.v("MobileCore", "init: " + devHash);
        new Handler(Looper.getMainLooper()).post(() -> offerWallReady = true);
    }

    public static boolean isOfferWallReady() {
        return offerWallReady;
    }

    public static void showOfferWall(Activity activity) {
        offerWallReady = false;
    }

    public static void showStickee(Activity activity) {
    }

    public static void hideStickee() {
    }
}
