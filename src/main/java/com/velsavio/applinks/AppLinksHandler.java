/*
 * Passes the link of a VIEW intent to native code: the URI is read on the calling thread, and its
 * string is handed over later by a Main event on the engine's thread.
 */
package com.velsavio.applinks;

import android.content.Intent;
import android.net.Uri;

import com.velsavio.framework.ThreadingContext;
import com.velsavio.framework.Velsavio;

/**
 * Hands the link a VIEW intent opened the app with to the engine.
 */
public class AppLinksHandler {

    public static void handle(Intent intent) {
        final Uri uri = intent.getData();
        // Any other action, or an intent without data, sends nothing.
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && uri != null) {
            Velsavio.queueEvent(ThreadingContext.Main, new Runnable() {
                @Override
                public void run() {
                    nativeOnAppLink(uri.toString());
                }
            });
        }
    }

    private static native void nativeOnAppLink(String link);
}
