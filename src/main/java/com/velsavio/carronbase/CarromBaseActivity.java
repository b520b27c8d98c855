/*
 * Base game activity built on cocojava. It sends queued Runnables to the GL thread, logs custom
 * events to logcat, and supplies the buy-now image id. When the view manager asks for a default
 * view, it adds a full-screen intro image on a dark background. If that fails, the low-storage
 * message is shown instead.
 */
package com.velsavio.carronbase;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velsavio.framework.ThreadingContext;
import com.velsavio.nativeJNI.cocojava;
import com.velsavio.platform.MCViewManager;

public class CarromBaseActivity extends cocojava implements MCViewManager.MCViewManagerEventsListener {
    protected String TAG = getClass().getSimpleName();

    protected static final String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";


    /**
     * The one-argument form always targets ThreadingContext.GlThread.
     */
    public void queueEvent(Runnable r) {
        queueEvent(ThreadingContext.GlThread, r);
    }

    @Override
    public void logCustomEvent(String eventName, String parameters) {
        Log.i("cocojava", String.format("logCustomEvent %s %s", eventName, parameters));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected String getFullVersionGameImageId() {
        return "buynow_v2";
    }

    @Override
    public void onShowDefaultView(RelativeLayout mainView) {

        try {

            // Scales the layout from a 1920-pixel-tall reference. With a display height of 1080,
            // fFactor is 0.5625, topPadding is 216 and bottomPadding is 149.
            float fFactor = MCViewManager.displayHeight / 1920.0f;
            int topPadding = (int) (384.0f * fFactor);
            int bottomPadding = (int) (265.0f * fFactor);
            ImageView imgView = new ImageView(this);
            // getIdentifier returns 0 when no such drawable exists, and getDrawable then throws;
            // the catch below handles it.
            int defaultBackgroundId = getResources().getIdentifier("intro_background", "drawable", getPackageName());
            imgView.setImageDrawable(getResources().getDrawable(defaultBackgroundId));
            imgView.setLayoutParams(new ViewGroup.LayoutParams(MCViewManager.displayWidth, MCViewManager.displayHeight));
            // The bottom padding fills the rest of the screen, so the image area starts at
            // topPadding and is bottomPadding tall. At height 1080 it runs from 216 to 365.
            imgView.setPadding(0, topPadding, 0, MCViewManager.displayHeight - bottomPadding - topPadding);
            imgView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imgView.setBackgroundColor(Color.rgb(35, 12, 11));
            mainView.addView(imgView);
        } catch (Exception e) {
            displayLowStorageMessage();
        }
    }
}
