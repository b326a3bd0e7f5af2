// Stand-in for the PlayHaven SDK (com.playhaven.android): keeps the app's token; a failed
// configure leaves PlayHaven unconfigured.
package com.playhaven.android;

import android.content.Context;
import android.text.TextUtils;

public class PlayHaven {

    static String token;

    public static void configure(Context context, String token, String secret, String gcmSender) throws PlayHavenException {
        boolean valid = !TextUtils.isEmpty(token) && !TextUtils.isEmpty(secret);
        PlayHaven.token = valid ? token : null;
        if (!valid) throw new PlayHavenException("token and secret are required");
    }
}
