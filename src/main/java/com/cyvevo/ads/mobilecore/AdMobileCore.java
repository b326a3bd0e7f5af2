/*
 * Static wrapper over MobileCore. The constructor initialises the SDK and stores the activity that
 * the stickee and offer-wall calls later pass on, so it must run before them, and the latest
 * object's activity is the one used.
 */
package com.cyvevo.ads.mobilecore;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.mobilecore.MobileCore;

public class AdMobileCore {

    static Activity _activity;
    static Handler _handler;

    public AdMobileCore(Activity activity, Handler handler, String devHash) {
        _activity = activity;
        _handler = handler;
        Log.v("ads", "AdMobileCore init");
        MobileCore.init(activity, devHash);
    }

    public static void showStikee() {
        Log.v("ads", "AdMobileCore showStickee");
        MobileCore.showStickee(_activity);
    }

    public static void hideStikee() {
        Log.v("ads", "AdMobileCore hideStickee");
        MobileCore.hideStickee();
    }

    /** Shows the offer wall when it is ready, and says whether it did. */
    public static boolean showOfferWall(boolean exit) {
        if (!MobileCore.isOfferWallReady()) {
            Log.v("ads", "AdMobileCore offerWall not ready");
            return false;
        }
        Log.v("ads", "AdMobileCore showOfferWall:" + exit);
        MobileCore.showOfferWall(_activity);
        return true;
    }
}
