// Stand-in for PlayHaven's push registration: logs it, no network.
package com.playhaven.android.push;

import android.content.Context;
import android.util.Log;

public class GCMRegistrationRequest {
    public void register(Context context) {
        Log.v("PlayHaven", "push registration for " + context.getPackageName());
    }
}
