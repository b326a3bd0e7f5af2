// Stand-in for a PlayHaven placement: its content loads on the main looper once PlayHaven is
// configured, and fails while it is not.
package com.playhaven.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Placement {

    private final String tag;
    private PlacementListener listener;

    public Placement(String tag) {
        this.tag = tag;
    }

    public String getPlacementTag() {
        return tag;
    }

    public PlacementListener getListener() {
        return listener;
    }

    public void setListener(PlacementListener listener) {
        this.listener = listener;
    }

    public void preload(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (PlayHaven.token != null) listener.contentLoaded(this);
            else listener.contentFailed(this, new PlayHavenException("PlayHaven is not configured"));
        });
    }
}
