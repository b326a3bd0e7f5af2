// Stand-in for Google Mobile Ads' banner: an empty view whose ad loads on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    final String unitId;

    public AdView(Context context, AdSize size, String unitId) {
        super(context);
        this.unitId = unitId;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> Log.v("AdMob", "banner loaded: " + unitId));
    }
}
