/*
 * Test helpers that launch CarromActivity through Robolectric with the package's own launch
 * intent, run both the UI thread and the engine's Main queue until they are empty, and read back
 * what was logged under a tag. launch calls settle itself, so whatever the activity posted while
 * starting has already run when the caller looks. engineCall polls rather than settles, because
 * some results may arrive later from another thread.
 */
package com.velsavio.carron;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.velsavio.framework.ThreadingContext;
import com.velsavio.framework.Velsavio;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Launches the game as Android's launcher does and reads what the engine stand-in was handed.
 */
public final class Game {

    private Game() {
    }

    public static Intent launcherIntent() {
        // Android gives null here when the manifest declares no launcher activity for this
        // package.
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    public static ActivityController<CarromActivity> launch(Intent intent) throws InterruptedException {
        ActivityController<CarromActivity> controller = Robolectric.buildActivity(CarromActivity.class, intent).setup();
        settle();
        return controller;
    }

    /** Runs the UI thread and the engine's thread until neither has work left. */
    public static void settle() throws InterruptedException {
        // Runs three rounds because work run on one thread may post more work to the other. Each
        // round idles the main looper, then queues a marker to the engine's Main context and waits
        // for it to run. await returns false after 10 seconds without failing the test.
        for (int round = 0; round < 3; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            final CountDownLatch done = new CountDownLatch(1);
            Velsavio.queueEvent(ThreadingContext.Main, new Runnable() {
                @Override
                public void run() {
                    done.countDown();
                }
            });
            done.await(10, TimeUnit.SECONDS);
        }
        // A last idle runs whatever the final engine round posted back to the UI thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The calls the engine stand-in logged, oldest first. */
    public static List<String> engineCalls() {
        return messages("engine");
    }

    /** The engine stand-in's first call that starts with prefix, waiting for it up to five seconds. */
    public static String engineCall(String prefix) throws InterruptedException {
        // 200 tries 25 ms apart make the five seconds. Each try re-reads the whole log. The result
        // is null, not a failure, when nothing matched.
        for (int i = 0; i < 200; i++) {
            for (String call : engineCalls()) {
                if (call.startsWith(prefix)) {
                    return call;
                }
            }
            Thread.sleep(25);
        }
        return null;
    }

    public static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Only the message text is kept. Level and throwable are dropped.
            messages.add(item.msg);
        }
        return messages;
    }
}
