/*
 * Wraps the PlayHaven SDK to show full-screen placements from an Android activity. The
 * four-argument constructor must run first: it stores the context, activity and itself in static
 * fields that every static method reads, configures the SDK, sends an open request and registers
 * for push when a sender is given. Placements reach the screen either through runable, which hops
 * to the UI thread, or through preload, whose listener callback contentLoaded launches the
 * full-screen activity as soon as content arrives.
 */
package com.cyvevo.ads.playhaven;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.playhaven.android.Placement;
import com.playhaven.android.PlacementListener;
import com.playhaven.android.PlayHaven;
import com.playhaven.android.PlayHavenException;
import com.playhaven.android.push.GCMRegistrationRequest;
import com.playhaven.android.req.OpenRequest;
import com.playhaven.android.view.FullScreen;
import com.playhaven.android.view.PlayHavenView;

public class AdPlayHaven implements PlacementListener {

    public static Activity _activity = null;
    static Context _context;
    private static AdPlayHaven _this;
    static Handler _handler;

    public AdPlayHaven(Context context, Handler handler, String token, String secret, String gcmSender) {
        _handler = handler;
        _context = context;
        // The context must be an Activity; any other context throws a ClassCastException here.
        _activity = (Activity) context;
        _this = this;
        try {
            PlayHaven.configure(context, token, secret, gcmSender);
        } catch (PlayHavenException e) {
            e.printStackTrace();
            // When configuration fails, the open request and push registration are skipped, though
            // the static fields above are already set.
            return;
        }
        OpenRequest open = new OpenRequest();
        open.send(context);
        if (null != gcmSender) {
            GCMRegistrationRequest gcmRequest = new GCMRegistrationRequest();
            gcmRequest.register(context);
        }
    }

    public AdPlayHaven() {
    }

    /**
     * Returns the instance from the last constructor call, or makes an empty one whose no-argument
     * constructor leaves the static fields untouched.
     */
    static AdPlayHaven getInstance() {
        if (_this == null) {
            _this = new AdPlayHaven();
        }
        return _this;
    }

    public static void runable(final String placement) {
        runable(new Placement(placement));
    }

    /**
     * Posts to the UI thread of the stored context, which must be an Activity.
     */
    public static void runable(final Placement placement) {
        Log.v("ads", "ruanble:" + placement.getPlacementTag());
        ((Activity) _context).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                interstitial(placement);
            }
        });
    }

    public static void preload(String placement) {
        // Older devices show the placement directly instead of preloading it
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            preload(new Placement(placement));
        } else {
            runable(placement);
        }
    }

    public static void preload(Placement placement) {
        // Registering this object means contentLoaded shows the placement as soon as it is
        // preloaded.
        placement.setListener(getInstance());
        placement.preload(_context);
    }

    public static void interstitial(final Placement placement) {
        _activity.startActivityForResult(FullScreen.createIntent(_context, placement), 0);
    }

    @Override
    public void contentLoaded(Placement placement) {
        Log.v("ads", "AdPlayHaven contentsLoaded:" + placement.getPlacementTag());
        interstitial(placement);
    }

    @Override
    public void contentFailed(Placement placement, PlayHavenException exception) {
        Log.v("ads", "AdPlayHaven contentsFailed:" + placement.getPlacementTag() + "," + exception.getMessage());
    }

    @Override
    public void contentDismissed(Placement placement, PlayHavenView.DismissType type, Bundle data) {
        Log.v("ads", "AdPlayHaven contentDismissed:" + placement.getPlacementTag() + "," + type.toString());
    }
}
