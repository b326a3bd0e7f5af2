/*
 * Robolectric tests for the olympics launcher activity and the ad wrappers it uses. Each test
 * resets the static state it relies on and builds a fresh activity. It then drives the activity
 * the way the engine does, by posting messages to BeyondActivity.handler and idling the main
 * looper. It checks the outcome through log lines, toasts, started activities and whether the
 * activity finishes. The SDK classes used here make ads ready only after the looper runs, so most
 * checks follow an idle.
 */
package com.fenvorix.worldsports.en;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Message;
import android.widget.FrameLayout;

import com.beyond.BeyondActivity;
import com.cyvevo.ads.adcolony.AdColonyVideo;
import com.cyvevo.ads.playhaven.AdPlayHaven;
import com.playhaven.android.data.Reward;
import com.playhaven.android.view.FullScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OlympicsTest {

    ActivityController<olympics> controller;
    olympics activity;
    Intent whatsNew;

    @Before
    public void start() {
        // The count and the back-key flag are static, so they are reset before the activity is
        // built, or values from an earlier test would carry over.
        olympics.count = 0;
        BeyondActivity.isAppHandleReturnKey = false;
        controller = Robolectric.buildActivity(olympics.class).setup();
        activity = controller.get();
        // The first activity started during setup is the whats-new placement. Its intent is kept
        // so that later tests can feed a result back to it.
        whatsNew = shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Posts an event the way the game does, and runs the looper so the event is handled before the
     * next assertion.
     */
    void send(int what, int arg1) {
        Message.obtain(BeyondActivity.handler, what, arg1, 0).sendToTarget();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Idles first so placements queued by an event have started. Returns the placement tag put in
     * the intent's extra, or null when nothing started. Each call consumes one started intent.
     */
    String nextPlacement() {
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started == null ? null : started.getStringExtra("placement");
    }

    /**
     * Counts matching messages under every log tag across the whole test. A fragment such as
     * "show:" therefore matches every network's show line, and an expected count of 1 also proves
     * nothing fired twice.
     */
    static long logged(String text) {
        return ShadowLog.getLogs().stream().filter(item -> item.msg.contains(text)).count();
    }

    @Test
    public void startAddsBannerAndShowsWhatsNew() {
        // The banner is found by the view id that was passed to tryCreateBanner.
        FrameLayout.LayoutParams banner = (FrameLayout.LayoutParams) activity.findViewById(1713033990).getLayoutParams();
        assertEquals(51, banner.gravity);
        assertEquals(1, logged("engine started with 47 sounds"));
        assertEquals(1, logged("open request"));
        assertEquals("whatsnewgame", whatsNew.getStringExtra("placement"));
        // The whats-new placement is expected to have been started for a result with request code
        // 0, which lets its rewards come back through onActivityResult.
        assertEquals(0, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void placementEventsShowTheirPlacement() {
        int[] codes = {0, 1, 4, 5, 2004};
        String[] tags = {"whatsnewgame", "menu", "moregames", "admob", "moregames"};
        // Each tag is checked right after its event because nextPlacement consumes the started
        // intent. Codes 4 and 2004 are both expected to open moregames.
        for (int i = 0; i < codes.length; i++) {
            send(codes[i], 0);
            assertEquals(tags[i], nextPlacement());
        }
    }

    @Test
    public void freeRewardRefreshesVideosByCount() {
        // Uses up zone 1's video, which setup made ready. With count 0, the free-reward event is
        // then expected to request zone 3 through AdColonyVideo. With count 1, it is expected to
        // request zone 2 through AdColonyV4Video.
        AdColonyVideo.AdColonyAdShowVideoMessage(false);
        send(2, 0);
        assertEquals(1, logged("AdColonyVideo request:YOUR_ADCOLONY_ZONE_ID_3"));
        assertEquals(1, logged("AdChartBoost preload:rewarded video"));
        assertEquals("free_reward", nextPlacement());
        olympics.count = 1;
        send(2, 0);
        assertEquals(1, logged("AdColonyV4Video request:YOUR_ADCOLONY_ZONE_ID_2"));
        // The zone 2 video became ready during send's idle, so the interstitial is expected to
        // show it and log true.
        olympics.showInterstitial();
        assertEquals(1, logged("AdColonyV4Video show:YOUR_ADCOLONY_ZONE_ID_2,true"));
    }

    @Test
    public void interstitialShowsVideoThenFallsBackToAdMob() {
        // Event 3 is expected to use zone 1's ready video and open no placement.
        send(3, 0);
        assertEquals(1, logged("AdColonyVideo show:YOUR_ADCOLONY_ZONE_ID_1,true"));
        assertNull(nextPlacement());
        olympics.showInterstitial();
        // The extra idle lets any queued AdMob load callback run before the show log and the count
        // are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, logged("AdMobController showInterstitial"));
        assertEquals(1, olympics.count);
    }

    @Test
    public void rewardEventsGrantToTheGame() {
        send(211, 0);
        assertEquals("Reward 1 GoldMedal", ShadowToast.getTextOfLatestToast());
        send(2211, 0);
        // Here arg1 is the reward quantity. The game is expected to receive type 0 with that
        // value, and 211 and 2211 each produce a "0,1" line.
        send(601, 3);
        assertEquals("Reward 3 GoldMedal", ShadowToast.getTextOfLatestToast());
        assertEquals(2, logged("to game: 0,1,null"));
        assertEquals(1, logged("to game: 0,3,null"));
    }

    @Test
    public void stickeeShowsAndHides() {
        // Event 300 is expected to show the stickee and, along with it, preload Chartboost's
        // rewarded video and play zone 1's video. Event 301 hides the stickee.
        send(300, 0);
        assertEquals(1, logged("showStickee"));
        assertEquals(1, logged("AdChartBoost preload:rewarded video"));
        assertEquals(1, logged("AdColonyVideo show:YOUR_ADCOLONY_ZONE_ID_1,true"));
        send(301, 0);
        assertEquals(1, logged("hideStickee"));
    }

    @Test
    public void backKeyGoesToAppOrGame() {
        // 110 hands the back key to the app, and 100 hands it back to the game. Two 100 events are
        // expected to show the stickee twice but the V4 video only once.
        send(110, 0);
        assertTrue(BeyondActivity.isAppHandleReturnKey);
        send(100, 0);
        send(100, 0);
        assertFalse(BeyondActivity.isAppHandleReturnKey);
        assertEquals(2, logged("showStickee"));
        assertEquals(1, logged("AdColonyV4Video show"));
        // With the flag off, the back press is expected to reach the game and leave the activity
        // open.
        activity.onBackPressed();
        assertEquals(1, logged("back key to the game"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitShowsOfferWallThenFinishes() {
        // With zone 1's video used up, the first back press is expected to show the offer wall and
        // keep the activity open. The second press comes after the wall is used up and finishes
        // the activity.
        AdColonyVideo.AdColonyAdShowVideoMessage(false);
        send(110, 0);
        activity.onBackPressed();
        assertEquals(1, logged("AdMobileCore showOfferWall:true"));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void placementResultAfterExitFinishes() {
        // With both the video and the offer wall used up, exit is expected to fall back to the
        // interstitialad placement. The activity finishes only when a placement result comes back.
        AdColonyVideo.AdColonyAdShowVideoMessage(false);
        com.cyvevo.ads.mobilecore.AdMobileCore.showOfferWall(false);
        send(110, 0);
        activity.onBackPressed();
        assertEquals("interstitialad", nextPlacement());
        assertFalse(activity.isFinishing());
        shadowOf(activity).receiveResult(whatsNew, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutNetworkNoInterstitialAndExitFinishes() {
        // Without an active network, getActiveNetType gives -1. No network's show line is
        // expected, exit finishes at once, and zone 1's video stays unused.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        olympics.showInterstitial();
        assertEquals(0, logged("show:"));
        send(110, 0);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(AdColonyVideo.IsAdColonyVideo());
    }

    @Test
    public void remoteFlagsOffSkipTheirNetworks() {
        // The remote settings are read from the "appbrain" preferences. ISCB "false" and ISADMOB
        // "no" are expected to switch off Chartboost and AdMob, so the interstitial falls through
        // to the placement.
        activity.getSharedPreferences("appbrain", Context.MODE_PRIVATE).edit().putString("ISCB", "false").putString("ISADMOB", "no").commit();
        olympics.refreshInterstialAd();
        AdColonyVideo.AdColonyAdShowVideoMessage(false);
        olympics.showInterstitial();
        assertEquals("interstitialad", nextPlacement());
        assertEquals(0, logged("AdMobController requestInterstitial"));
        // Clears the settings and refreshes again, so nothing read from them outlasts this test.
        activity.getSharedPreferences("appbrain", Context.MODE_PRIVATE).edit().clear().commit();
        olympics.refreshInterstialAd();
    }

    @Test
    public void placementRewardsGoToTheGame() {
        Bundle collected = new Bundle();
        // Builds the result in the shape the handler reads: a "data" bundle holding a
        // "data.reward" list. medal_gold is expected to reach the game as type 0 and revival as
        // type 1, each with its quantity.
        collected.putParcelableArrayList("data.reward", new ArrayList<>(List.of(new Reward("medal_gold", 2), new Reward("revival", 1))));
        shadowOf(activity).receiveResult(whatsNew, Activity.RESULT_OK, new Intent().putExtra("data", collected));
        assertEquals(1, logged("to game: 0,2,null"));
        assertEquals(1, logged("to game: 1,1,null"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void shareOpensChooser() {
        olympics.shareApp();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("친구가 추천하는게임!!"));
    }

    @Test
    public void pauseAndResumeReachAdColony() {
        // Setup already resumed the activity once, so one pause and then one resume give one
        // "paused" line and two "resumed" lines.
        controller.pause().resume();
        assertEquals(1, logged("paused"));
        assertEquals(2, logged("resumed"));
    }

    @Test
    public void playHavenShowsLogsAndFails() {
        // Destroying FullScreen fires the dismissal that the placement listener logs.
        Robolectric.buildActivity(FullScreen.class, whatsNew).setup().destroy();
        assertEquals(1, logged("contentDismissed:whatsnewgame,BackButton"));
        AdPlayHaven.runable("menu");
        assertEquals("menu", nextPlacement());
        // Empty token and secret leave PlayHaven unconfigured. No second open request is expected,
        // and the preload that follows fails instead of opening the placement.
        new AdPlayHaven(activity, BeyondActivity.handler, "", "", null);
        assertEquals(1, logged("open request"));
        AdPlayHaven.preload("menu");
        assertNull(nextPlacement());
        assertEquals(1, logged("contentsFailed:menu"));
    }
}
