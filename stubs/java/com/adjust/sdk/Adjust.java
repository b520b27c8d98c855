// Stand-in for the Adjust attribution SDK: it reaches no attribution server, and logs under the tag
// "Adjust" what it would send. Only the members the app calls.
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

public class Adjust {
    private static final String TAG = "Adjust";

    public static void onCreate(AdjustConfig config) {
        // Only logs the token and environment. The real SDK starts tracking here.
        Log.i(TAG, "onCreate " + config.appToken + " " + config.environment);
    }

    public static void onResume() {
        Log.i(TAG, "onResume");
    }

    public static void onPause() {
        Log.i(TAG, "onPause");
    }

    public static void appWillOpenUrl(Uri url, Context context) {
        Log.i(TAG, "appWillOpenUrl " + url);
    }
}
