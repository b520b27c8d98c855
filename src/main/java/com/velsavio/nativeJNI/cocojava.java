/*
 * Base activity that loads the native library the subclass names, sets a RelativeLayout as its
 * content view and registers itself as Velsavio's activity. A centered spinner is added when
 * mSPINNING_ANIMATION is set. After the subclass's onCreate, onPostCreate lets MCViewManager's
 * listeners fill the layout. It then queues the optional update runnable and native
 * initialization, in that order, on the engine thread. When initialization finishes, the spinner
 * is removed on the UI thread. Every lifecycle callback reaches Velsavio's listeners after the
 * platform's own handling, and static helpers cover preferences and directory deletion.
 */
package com.velsavio.nativeJNI;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.velsavio.framework.AbstractActivityListener;
import com.velsavio.framework.ThreadingContext;
import com.velsavio.framework.Velsavio;
import com.velsavio.platform.MCViewManager;

import java.io.File;

/**
 * The activity the game's activity extends. It loads the engine, holds the main layout and hands
 * the lifecycle to Velsavio's listeners.
 */
public abstract class cocojava extends Activity {

    /**
     * Every preference helper reads and writes this one file.
     */
    private static final String PREFERENCES_NAME = "cocojava";

    /** Set by the subclass before super.onCreate. */
    protected boolean mHAS_RETINA;
    /**
     * When true, a progress bar stays in the center until native initialization has returned.
     */
    protected boolean mSPINNING_ANIMATION;
    /**
     * Picks sensor landscape rather than sensor portrait in onCreate.
     */
    protected boolean mINGAME_LANDSCAPE;
    /**
     * Used by onCreate in System.loadLibrary, so it must not be null by then.
     */
    protected String mNATIVE_LIBRARY_NAME;

    /** When mUpdateRunableCall is set, mUpdateRunable runs once on the engine's thread before the engine starts. */
    protected Runnable mUpdateRunable;
    /**
     * Cleared before the runnable is queued, so a later onPostCreate does not queue it again.
     */
    protected boolean mUpdateRunableCall;

    /**
     * Created in onCreate and set as the content view; every view this class adds goes into it.
     */
    private RelativeLayout mainLayout;
    /**
     * Null when mSPINNING_ANIMATION is false, and again once the engine has started.
     */
    private ProgressBar spinner;

    public abstract void logCustomEvent(String eventName, String parameters);

    /**
     * The name of a drawable resource; it is looked up by name when the offer is shown.
     */
    protected abstract String getFullVersionGameImageId();

    /** The full app's page in the store. */
    protected String getFullAppURI() {
        return "market://details?id=" + getPackageName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first, so the preference helpers and AndroidUi events can find this activity.
        Velsavio.setActivity(this);
        // Loaded here, before nativeInit or any other native method of the process can be called.
        System.loadLibrary(mNATIVE_LIBRARY_NAME);

        setRequestedOrientation(mINGAME_LANDSCAPE ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        // Stored in MCViewManager's public fields, in pixels; the tests read displayHeight to work
        // out the padding they expect.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        MCViewManager.displayWidth = metrics.widthPixels;
        MCViewManager.displayHeight = metrics.heightPixels;

        mainLayout = new RelativeLayout(this);
        setContentView(mainLayout);

        // The spinner is the layout's first child, so later views would cover it; onPostCreate
        // brings it back to the front.
        if (mSPINNING_ANIMATION) {
            spinner = new ProgressBar(this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            mainLayout.addView(spinner, params);
        }
    }

    /**
     * The subclass's onCreate has returned here, so its view listeners and mUpdateRunable are set.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Listeners add their views here, after the spinner, and bringToFront keeps the spinner
        // above them.
        MCViewManager.showDefaultView(mainLayout);
        if (spinner != null) {
            spinner.bringToFront();
        }

        // The update runnable is queued before nativeInit. The single engine thread runs events in
        // order, so it finishes before the engine starts.
        if (mUpdateRunableCall) {
            mUpdateRunableCall = false;
            queueEvent(ThreadingContext.Main, mUpdateRunable);
        }

        // The spinner's removal is queued only after nativeInit returns. It goes to the UI thread,
        // because views may only be changed there.
        queueEvent(ThreadingContext.Main, new Runnable() {
            @Override
            public void run() {
                nativeInit(mHAS_RETINA);

                queueEvent(ThreadingContext.AndroidUi, new Runnable() {
                    @Override
                    public void run() {
                        mainLayout.removeView(spinner);
                        // Nulled so that onPostCreate and later code see the spinner as gone.
                        spinner = null;
                    }
                });
            }
        });
    }

    public RelativeLayout getMainLayout() {
        return mainLayout;
    }

    /**
     * An instance shortcut to Velsavio.queueEvent, used by the runnables in this class.
     */
    public void queueEvent(ThreadingContext context, Runnable r) {
        Velsavio.queueEvent(context, r);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The copy-on-write list lets a listener remove itself during this loop without breaking
        // the loop.
        for (AbstractActivityListener listener : Velsavio.getListeners()) {
            listener.onStart();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        for (AbstractActivityListener listener : Velsavio.getListeners()) {
            listener.onRestart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (AbstractActivityListener listener : Velsavio.getListeners()) {
            listener.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (AbstractActivityListener listener : Velsavio.getListeners()) {
            listener.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (AbstractActivityListener listener : Velsavio.getListeners()) {
            listener.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (AbstractActivityListener listener : Velsavio.getListeners()) {
            listener.onDestroy();
        }
        // A subclass that also listens for the default view is removed here, so a destroyed
        // activity gets no more onShowDefaultView calls.
        if (this instanceof MCViewManager.MCViewManagerEventsListener) {
            MCViewManager.removeListener((MCViewManager.MCViewManagerEventsListener) this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (AbstractActivityListener listener : Velsavio.getListeners()) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Goes through Velsavio's activity, so it works only after onCreate has registered one.
     */
    private static SharedPreferences preferences() {
        return Velsavio.getActivity().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String SharedPreferences_getString(String key) {
        // A missing key gives the empty string here, and 0 in getInt.
        return preferences().getString(key, "");
    }

    public static int SharedPreferences_getInt(String key) {
        return preferences().getInt(key, 0);
    }

    /**
     * apply writes in the background, but the next read through preferences already sees the new
     * value.
     */
    public static void SharedPreferences_setString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static void SharedPreferences_setInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public String getAppVersionNumber() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup gives the empty string rather than an exception.
            return "";
        }
    }

    /** Deletes a folder and everything in it. */
    public static void deleteDirectory(File directory) {
        // listFiles gives null for a path that is not a directory or cannot be read. The loop is
        // then skipped, and only the final delete runs.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // Each subfolder is emptied before it is deleted, because a directory must be
                    // empty to be deleted. The results of delete are not checked.
                    deleteDirectory(file);
                } else {
                    file.delete();
                }
            }
        }
        directory.delete();
    }

    /**
     * Called by the engine to offer the full version: the offer's image covers the main layout,
     * and a tap on it opens the full app's page.
     */
    public void showFullVersionOffer() {
        queueEvent(ThreadingContext.AndroidUi, new Runnable() {
            @Override
            public void run() {
                ImageView offer = new ImageView(cocojava.this);
                // The drawable id is looked up by the name getFullVersionGameImageId returns.
                offer.setImageResource(getResources().getIdentifier(getFullVersionGameImageId(), "drawable", getPackageName()));
                offer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getFullAppURI())));
                    }
                });
                // Added last and at full size, so it is drawn above every earlier child of the
                // layout.
                mainLayout.addView(offer, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        });
    }

    /**
     * The dialog's only button is OK, and it just dismisses the dialog; its message is the string
     * resource low_storage_message.
     */
    protected void displayLowStorageMessage() {
        new AlertDialog.Builder(this)
                .setMessage(getResources().getIdentifier("low_storage_message", "string", getPackageName()))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Called once, on the engine thread, with mHAS_RETINA.
     */
    private static native void nativeInit(boolean hasRetina);
}
