/*
 * Holds static state for the whole process: the current activity, the lifecycle listeners and one
 * daemon executor. queueEvent sends AndroidUi work through the activity's runOnUiThread and
 * everything else to that executor. setActivity must therefore run before any AndroidUi event is
 * queued.
 */
package com.velsavio.framework;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The running activity, its listeners and the engine's thread. There is no GL renderer, so
 * GlThread and Main events share the engine's one thread and run in the order they were queued.
 */
public class Velsavio {

    private static Activity activity;

    /** Iterated as a snapshot, so a listener may add or remove listeners while it is called. */
    private static final List<AbstractActivityListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * A single thread runs events one at a time in queue order. As a daemon, it never keeps the
     * process alive. The tests check its name, engine.
     */
    private static final ExecutorService engineThread = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "engine");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static Activity getActivity() {
        return activity;
    }

    public static void setActivity(Activity current) {
        activity = current;
    }

    public static void addListener(AbstractActivityListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(AbstractActivityListener listener) {
        listeners.remove(listener);
    }

    /**
     * Returns the live list, not a copy; a loop over it sees the snapshot taken when the loop
     * starts.
     */
    public static List<AbstractActivityListener> getListeners() {
        return listeners;
    }

    public static void queueEvent(ThreadingContext context, Runnable r) {
        if (context == ThreadingContext.AndroidUi) {
            // Needs setActivity to have run; with no activity this throws a NullPointerException.
            activity.runOnUiThread(r);
        } else {
            engineThread.execute(r);
        }
    }
}
