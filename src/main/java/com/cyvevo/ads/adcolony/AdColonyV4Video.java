/*
 * Puts one AdColony video zone behind static calls. The constructor configures the SDK and keeps
 * the zone in static fields, and the readiness check and show call read those fields, so an object
 * must exist before either is used.
 */
package com.cyvevo.ads.adcolony;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.adcolony.sdk.AdColony;

public class AdColonyV4Video {

    static Handler _handler;
    static String _zoneId;

    /** Configures AdColony and requests a video for the zone; the newest object's zone is used. */
    public AdColonyV4Video(Activity activity, Handler handler, String clientOptions, String appId, String zoneId, Object option) {
        _handler = handler;
        _zoneId = zoneId;
        Log.v("ads", "AdColonyV4Video request:" + zoneId);
        AdColony.configure(activity, clientOptions, appId, zoneId);
    }

    public static boolean IsAdColonyVideo() {
        return AdColony.isReady(_zoneId);
    }

    /** Shows the ready video and returns true, or returns false when none is ready. */
    public static boolean AdColonyAdShowVideoMessage() {
        // Readiness is read inside the log call before show runs, so the log gives the state just
        // before the video is used.
        Log.v("ads", "AdColonyV4Video show:" + _zoneId + "," + IsAdColonyVideo());
        return AdColony.show(_zoneId);
    }
}
