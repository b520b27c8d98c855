/*
 * Static registry of the display size and of the listeners that build the default view;
 * showDefaultView calls each listener in the order it was added, passing the main layout.
 */
package com.velsavio.platform;

import android.widget.RelativeLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The display's size and the listeners that fill the main layout with the default view.
 */
public class MCViewManager {

    /**
     * Set by cocojava's onCreate in pixels; both are zero until then.
     */
    public static int displayWidth;
    public static int displayHeight;

    /**
     * Copy-on-write, so a listener can add or remove listeners while showDefaultView runs.
     */
    private static final List<MCViewManagerEventsListener> listeners = new CopyOnWriteArrayList<>();

    public interface MCViewManagerEventsListener {
        void onShowDefaultView(RelativeLayout mainView);
    }

    public static void addListener(MCViewManagerEventsListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(MCViewManagerEventsListener listener) {
        listeners.remove(listener);
    }

    public static void showDefaultView(RelativeLayout mainView) {
        for (MCViewManagerEventsListener listener : listeners) {
            listener.onShowDefaultView(mainView);
        }
    }
}
