/*
 * Base activity that adds Chartboost interstitials and rewarded videos to the engine's billing
 * activity. onCreate starts the SDK after the parent's setup, and the preload methods ask
 * Chartboost to cache one ad kind. The show methods display an ad only when its static flag is on
 * and Chartboost already has one cached. They return whether an ad was shown, so a caller can try
 * another network on false.
 */
package com.cyvevo.ads.chartboost;

import android.os.Bundle;
import android.util.Log;

import com.beyond.CletActivity;
import com.chartboost.sdk.Chartboost;

public class AdChartBoost extends CletActivity {

    static boolean _useInterstitial = true;
    static boolean _useRewardVideo = true;

    /**
     * Says which Chartboost ads are used. Set before onCreate; a kind that is off never shows.
     */
    public static void setConfig(boolean interstitial, boolean rewardVideo) {
        _useInterstitial = interstitial;
        _useRewardVideo = rewardVideo;
    }

    protected void onCreate(Bundle savedInstanceState, String[] sounds) {
        super.onCreate(savedInstanceState, sounds);
        Chartboost.startWithAppId(this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
    }

    public void onPreloadCBInterstitial() {
        preload(Chartboost.INTERSTITIAL);
    }

    public void onPreloadCBRewardVideo() {
        preload(Chartboost.REWARDED_VIDEO);
    }

    public boolean showCBtInterstitial() {
        return show(_useInterstitial, Chartboost.INTERSTITIAL);
    }

    public boolean showCBRewardVideo() {
        return show(_useRewardVideo, Chartboost.REWARDED_VIDEO);
    }

    /**
     * Preloading ignores the enable flags, so a kind that is switched off is still cached.
     */
    private static void preload(String ad) {
        Log.v("ads", "AdChartBoost preload:" + ad);
        Chartboost.cache(ad);
    }

    /**
     * The flag is checked first, and Chartboost.show is reached only when has reports a cached ad
     * of that kind.
     */
    private static boolean show(boolean used, String ad) {
        if (!used || !Chartboost.has(ad)) {
            Log.v("ads", "AdChartBoost not shown:" + ad);
            return false;
        }
        Log.v("ads", "AdChartBoost show:" + ad);
        Chartboost.show(ad);
        return true;
    }
}
