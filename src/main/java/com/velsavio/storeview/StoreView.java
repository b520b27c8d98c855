/*
 * Stores the activity passed to init in a static field, replacing any earlier one.
 */
package com.velsavio.storeview;

import android.app.Activity;

/**
 * The module that shows the store's pages; it keeps the activity they are shown over.
 */
public class StoreView {

    private static Activity activity;

    public static void init(Activity current) {
        activity = current;
    }
}
