// Stand-in for the Chartboost SDK: an ad asked for is cached on the main looper, and showing it
// uses it up.
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {

    public static final String INTERSTITIAL = "interstitial", REWARDED_VIDEO = "rewarded video";
    static final Set<String> cached = new HashSet<>();

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        Log.v("Chartboost", "started: " + appId);
    }

    public static void cache(String ad) {
        // In this stub the ad is always cached after one looper pass. The real SDK downloads ads
        // and can fail.
        new Handler(Looper.getMainLooper()).post(() -> cached.add(ad));
    }

    public static boolean has(String ad) {
        return cached.contains(ad);
    }

    public static void show(String ad) {
        cached.remove(ad);
    }
}
