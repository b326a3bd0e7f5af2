// Stand-in for the game engine's activity (com.beyond): keeps the sound list and hands the game's
// events and the back key on. The native engine itself is not part of this project.
package com.beyond;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public class BeyondActivity extends Activity {

    static final String TAG = "Beyond";
    static BeyondActivity running;
    public static boolean isAppHandleReturnKey = false;

    /** The game posts its events here; each reaches the running activity's onReciveUserEvent. */
    public static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (running != null) running.onReciveUserEvent(msg);
        }
    };

    protected String[] sounds;

    protected void onCreate(Bundle savedInstanceState, String[] sounds) {
        super.onCreate(savedInstanceState);
        this.sounds = sounds;
        running = this;
        Log.v(TAG, "engine started with " + sounds.length + " sounds");
    }

    public void onReciveUserEvent(Message msg) {
    }

    @Override
    public void onBackPressed() {
        if (isAppHandleReturnKey) finish();
        else Log.v(TAG, "back key to the game");
    }
}
