// Stand-in for the AppLovin SDK: initialising it is logged.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
    public static void initializeSdk(Context context) {
        Log.v("AppLovin", "initialized for " + context.getPackageName());
    }
}
