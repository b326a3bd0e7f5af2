/*
 * Drives the app from the command line for inspection. It boots whatever activity the manifest
 * names as the launcher and replays each requested event on the main looper. After every step it
 * prints new toasts and any activities the app started, and at the end it prints whether the
 * activity has finished. printStarted keeps the toast count already seen in a static field, so
 * each step prints only toasts shown since the previous step.
 */
package com.fenvorix.worldsports.en;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.beyond.BeyondActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app's launcher activity under Robolectric and sends it the game's events, e.g.
 * mvn test -Dtest=Launch -Devents=110,211,601:3,back (code, code:arg1, back for the back key).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    static int toasts;

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher is looked up by name from the launch intent, so the harness needs no
        // compile-time reference to it. asSubclass throws ClassCastException if the class is not
        // an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        printStarted(activity);
        // With no events property, the split yields a single empty item. That item is skipped,
        // like the empty items left by stray commas.
        for (String event : System.getProperty("events", "").split(",")) {
            if (event.isEmpty()) continue;
            System.out.println("event " + event);
            if (event.equals("back")) {
                activity.onBackPressed();
            } else {
                String[] parts = event.split(":");
                // For "601:3", what is 601 and arg1 is 3. Without a colon, arg1 is 0. A
                // non-numeric part throws NumberFormatException and ends the run.
                int arg1 = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
                Message.obtain(BeyondActivity.handler, Integer.parseInt(parts[0]), arg1, 0).sendToTarget();
            }
            // Posted messages and callbacks run only when the looper is idled, so the output
            // printed next reflects how this event was handled.
            ShadowLooper.idleMainLooper();
            printStarted(activity);
        }
        System.out.println(activity.isFinishing() ? "activity finished" : "activity running");
    }

    private static void printStarted(Activity activity) {
        // Only a toast shown since the previous call is printed. If several appeared in one step,
        // only the latest text is printed.
        if (ShadowToast.shownToastCount() > toasts) System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        // Drains the queue of started activities so that each one is printed exactly once.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; )
            System.out.println("started " + started.getComponent().getShortClassName() + " " + started.getExtras());
    }
}
