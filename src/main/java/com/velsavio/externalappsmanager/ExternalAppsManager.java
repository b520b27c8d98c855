/*
 * Keeps the activity passed to init in one static field, replacing any earlier one.
 */
package com.velsavio.externalappsmanager;

import android.app.Activity;

/**
 * The module that opens other apps; it keeps the activity they are opened from.
 */
public class ExternalAppsManager {

    private static Activity activity;

    public static void init(Activity current) {
        activity = current;
    }
}
