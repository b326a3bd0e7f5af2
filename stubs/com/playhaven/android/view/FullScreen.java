// Stand-in for PlayHaven's full-screen placement activity: renders nothing, and tells the
// placement's listener when it closes.
package com.playhaven.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.playhaven.android.Placement;

import java.util.HashMap;
import java.util.Map;

public class FullScreen extends Activity {

    static final Map<String, Placement> placements = new HashMap<>();

    public static Intent createIntent(Context context, Placement placement) {
        placements.put(placement.getPlacementTag(), placement);
        return new Intent(context, FullScreen.class).putExtra("placement", placement.getPlacementTag());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Placement placement = placements.remove(getIntent().getStringExtra("placement"));
        if (placement != null && placement.getListener() != null)
            placement.getListener().contentDismissed(placement, PlayHavenView.DismissType.BackButton, null);
    }
}
