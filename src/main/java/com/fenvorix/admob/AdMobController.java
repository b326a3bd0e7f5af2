/*
 * Places Google Mobile Ads banners and interstitials through static calls. A banner is added over
 * the activity's existing content as a wrap-content FrameLayout child and is loaded at once. The
 * interstitial lives in one static slot that each request replaces, and its load callback can show
 * it straight away. IsInterstitialAd and ShowInterstitialAd always act on the most recently
 * requested interstitial.
 */
package com.fenvorix.admob;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdMobController {

    static Handler _handler;
    static InterstitialAd _interstitial;

    /**
     * Adds the banner over the activity's content at the given gravity, with the given view id,
     * and loads it.
     */
    public static void tryCreateBanner(Activity activity, Handler handler, String unitId, String extra, int gravity, AdSize size, int viewId) {
        _handler = handler;
        AdView banner = new AdView(activity, size, unitId);
        // The id lets the activity find the banner again with findViewById.
        banner.setId(viewId);
        // addContentView places the banner on top of the layout already set, and the gravity in
        // the FrameLayout params positions it.
        activity.addContentView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        Log.v("ads", "AdMobController banner:" + unitId + "," + gravity);
        banner.loadAd();
    }

    /** Loads an interstitial and, when show is set, shows it once it is loaded. */
    public static void requestInterstitalAd(Activity activity, String unitId, final boolean show) {
        Log.v("ads", "AdMobController requestInterstitial:" + unitId + "," + show);
        // Each request replaces the held ad. The load callback calls ShowInterstitialAd, which
        // shows whatever the slot holds when the callback fires.
        _interstitial = new InterstitialAd(activity, unitId);
        _interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.v("ads", "AdMobController interstitialLoaded");
                if (show) ShowInterstitialAd();
            }
        });
        _interstitial.loadAd();
    }

    public static boolean IsInterstitialAd() {
        // Gives false before the first request, because the slot is still null then.
        return _interstitial != null && _interstitial.isLoaded();
    }

    /**
     * requestInterstitalAd must have run first, since _interstitial stays null until then.
     */
    public static void ShowInterstitialAd() {
        Log.v("ads", "AdMobController showInterstitial");
        _interstitial.show();
    }
}
