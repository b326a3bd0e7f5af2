// Stand-in for the game engine's bridge (com.beyond): the active network's type, -1 without one.
package com.beyond;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class BeyondBridge {

    public static int getActiveNetType() {
        ConnectivityManager cm = (ConnectivityManager) BeyondActivity.running.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info == null ? -1 : info.getType();
    }
}
