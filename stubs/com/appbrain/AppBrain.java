// Stand-in for the AppBrain SDK: its remote settings are the ones kept on the device, in the
// preferences "appbrain".
package com.appbrain;

import android.content.Context;
import android.content.SharedPreferences;

public class AppBrain {

    static SharedPreferences settings;

    public static void init(Context context) {
        settings = context.getSharedPreferences("appbrain", Context.MODE_PRIVATE);
    }

    public static RemoteSettings getSettings() {
        return new RemoteSettings();
    }

    public static class RemoteSettings {
        public String get(String key, String defaultValue) {
            return settings.getString(key, defaultValue);
        }
    }
}
