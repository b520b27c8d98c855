/*
 * Starts Adjust in production with the token from the string resource adjust_app_token, then
 * passes on launch links, pauses and resumes. init must run first, because trackDeepLink uses the
 * stored activity.
 */
package com.velsavio.mcuseracquisition;

import android.app.Activity;
import android.net.Uri;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;

/**
 * Attribution through Adjust: its start with the app's token, the launch links and the pauses.
 */
public class MCAdjustWrapper {

    private static Activity activity;

    public static void init(Activity current) {
        activity = current;
        // getIdentifier gives 0 when the resource is missing, and getString then throws.
        String appToken = activity.getString(activity.getResources().getIdentifier("adjust_app_token", "string", activity.getPackageName()));
        Adjust.onCreate(new AdjustConfig(activity, appToken, AdjustConfig.ENVIRONMENT_PRODUCTION));
    }

    /** A launch without a link hands nothing. */
    public static void trackDeepLink(Uri uri) {
        if (uri != null) {
            Adjust.appWillOpenUrl(uri, activity);
        }
    }

    public static void pauseAdjust() {
        Adjust.onPause();
    }

    public static void resumeAdjust() {
        Adjust.onResume();
    }
}
