// Stand-in for PlayHaven's open request: logs the session opening, no network.
package com.playhaven.android.req;

import android.content.Context;
import android.util.Log;

public class OpenRequest {
    public void send(Context context) {
        Log.v("PlayHaven", "open request sent by " + context.getPackageName());
    }
}
