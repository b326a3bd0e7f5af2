// Stand-in for the AdColony SDK: configuring a zone requests its video, which is ready on the
// main looper; showing it uses it up.
package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class AdColony {

    static final Set<String> ready = new HashSet<>();

    public static void configure(Activity activity, String clientOptions, String appId, String zoneId) {
        Log.v("AdColony", "configured: " + appId + " " + clientOptions);
        // In this stub the zone is always ready after one looper pass. The real SDK fetches videos
        // over the network and may have none ready.
        new Handler(Looper.getMainLooper()).post(() -> ready.add(zoneId));
    }

    public static boolean isReady(String zoneId) {
        return ready.contains(zoneId);
    }

    public static boolean show(String zoneId) {
        return ready.remove(zoneId);
    }

    public static void pause() {
        Log.v("AdColony", "paused");
    }

    public static void resume(Activity activity) {
        Log.v("AdColony", "resumed");
    }
}
