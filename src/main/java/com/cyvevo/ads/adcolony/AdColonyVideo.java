/*
 * Holds one AdColony video zone in static fields and forwards lifecycle events to the SDK. The
 * constructor configures the SDK and stores the activity and zone, and the show and readiness
 * calls use that zone. onPause and onResume pass the host activity's lifecycle on to AdColony.
 */
package com.cyvevo.ads.adcolony;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.adcolony.sdk.AdColony;

public class AdColonyVideo {

    static Activity _activity;
    static Handler _handler;
    static String _zoneId;

    /** Configures AdColony and requests a video for the zone; the newest object's zone is used. */
    public AdColonyVideo(Activity activity, Handler handler, String clientOptions, String appId, String zoneId, boolean option) {
        _activity = activity;
        _handler = handler;
        _zoneId = zoneId;
        Log.v("ads", "AdColonyVideo request:" + zoneId);
        AdColony.configure(activity, clientOptions, appId, zoneId);
    }

    public static boolean IsAdColonyVideo() {
        return AdColony.isReady(_zoneId);
    }

    /** Shows the ready video and returns true, or returns false when none is ready. */
    public static boolean AdColonyAdShowVideoMessage(boolean option) {
        // Readiness is logged before show runs, so the log gives the state just before the video
        // is used.
        Log.v("ads", "AdColonyVideo show:" + _zoneId + "," + IsAdColonyVideo());
        return AdColony.show(_zoneId);
    }

    /**
     * A constructor must have run first, because this passes on the activity it stored.
     */
    public static void onResume() {
        AdColony.resume(_activity);
    }

    public static void onPause() {
        AdColony.pause();
    }
}
