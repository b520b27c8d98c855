/*
 * Robolectric tests that launch CarromActivity through Game and check what the base classes and
 * the game's subclass set up. Results are compared with the lists that Game.engineCalls and
 * Game.messages return. Game.settle is called after queued work and before the checks. Velsavio's
 * listeners and the preferences file are static state shared across tests, so a test that adds a
 * listener removes it in finally.
 */
package com.velsavio.carron;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velsavio.framework.AbstractActivityListener;
import com.velsavio.framework.Velsavio;
import com.velsavio.platform.MCViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarromActivityTest {

    /**
     * Returns the first direct child of the given type, or null; nested views are not searched.
     */
    private static <T extends View> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (type.isInstance(group.getChildAt(i))) {
                return type.cast(group.getChildAt(i));
            }
        }
        return null;
    }

    /**
     * Opens the same file as cocojava's preference helpers, using its name, cocojava.
     */
    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("cocojava", Context.MODE_PRIVATE);
    }

    @Test
    public void launchSetsUpTheGame() throws Exception {
        // launch returns the controller, and get gives the created activity.
        CarromActivity activity = Game.launch(Game.launcherIntent()).get();
        RelativeLayout main = activity.getMainLayout();

        // The main layout must be the first child of the content view, as setContentView leaves
        // it.
        assertEquals(main, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // cocojava asks for portrait only when mINGAME_LANDSCAPE is false, so this game must leave
        // it false.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // A child whose enclosing class is CarromActivity shows that the game added a view of its
        // own to the layout.
        boolean redrawView = false;
        for (int i = 0; i < main.getChildCount(); i++) {
            redrawView |= main.getChildAt(i).getClass().getEnclosingClass() == CarromActivity.class;
        }
        assertTrue(redrawView);
        EditText field = find(main, EditText.class);
        // Visible, one line and no extract UI: MCKeyboard.init must have read mSHOW_KEYBOARD_INPUT
        // and mKEYBOARD_INPUT_SINGLE_LINE as true and mKEYBOARD_FULLSCREEN as false.
        assertEquals(View.VISIBLE, field.getVisibility());
        assertEquals(1, field.getMaxLines());
        assertTrue((field.getImeOptions() & EditorInfo.IME_FLAG_NO_EXTRACT_UI) != 0);
        // the engine has started, so its spinner is gone
        assertNull(find(main, ProgressBar.class));
        assertEquals(activity, Velsavio.getActivity());

        List<String> engine = Game.engineCalls();
        // nativeInit received true, so the game set mHAS_RETINA.
        assertTrue(engine.toString(), engine.contains("nativeInit true"));
        // A launcher intent carries no VIEW data, so no app link should reach the engine.
        assertFalse(engine.toString(), engine.toString().contains("nativeOnAppLink"));
        // Adjust must see exactly its start, in production with the app's token string, and one
        // resume.
        assertEquals(Arrays.asList("onCreate YOUR_ADJUST_APP_TOKEN production", "onResume"), Game.messages("Adjust"));
    }

    @Test
    public void defaultViewShowsTheIntroBackground() throws Exception {
        CarromActivity activity = Game.launch(Game.launcherIntent()).get();
        ImageView intro = find(activity.getMainLayout(), ImageView.class);

        // With a 1920 pixel display, the top padding is 384 and the bottom padding is 1920 - 265 -
        // 384 = 1271. Other heights scale the same way, with the casts truncating.
        int height = MCViewManager.displayHeight;
        int top = (int) (384.0f * height / 1920.0f);
        assertEquals(top, intro.getPaddingTop());
        assertEquals(height - (int) (265.0f * height / 1920.0f) - top, intro.getPaddingBottom());
        assertEquals(R.drawable.intro_background, shadowOf(intro.getDrawable()).getCreatedFromResId());

        // a default view that cannot be built tells the player the storage is low
        activity.onShowDefaultView(null);
        // Its message must equal the low_storage_message resource text.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.low_storage_message), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void aNewVersionClearsCachedFilesButTheUserDefaults() throws Exception {
        // A nested file, a plain file and NSUserDefaults.plist are all there before the first
        // launch.
        File resources = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Contents/Resources");
        new File(resources, "pack").mkdirs();
        assertTrue(new File(resources, "pack/level.bin").createNewFile());
        assertTrue(new File(resources, "atlas.png").createNewFile());
        assertTrue(new File(resources, "NSUserDefaults.plist").createNewFile());

        Game.launch(Game.launcherIntent());

        // Only NSUserDefaults.plist should remain, with the nested folder gone too, and
        // APP_VERSION_NUMBER should now hold 2.0.0.
        assertEquals(Arrays.asList("NSUserDefaults.plist"), Arrays.asList(resources.list()));
        assertEquals("2.0.0", preferences().getString("APP_VERSION_NUMBER", null));
    }

    @Test
    public void theSameVersionKeepsFilesUntilACleanupIsForced() throws Exception {
        File resources = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Contents/Resources");
        resources.mkdirs();
        File cached = new File(resources, "atlas.png");
        assertTrue(cached.createNewFile());
        // commit writes synchronously, so the stored version is already in place when the activity
        // starts.
        preferences().edit().putString("APP_VERSION_NUMBER", "2.0.0").commit();

        // With the same stored version the file survives, and the full lifecycle ends this
        // activity before the next launch.
        Game.launch(Game.launcherIntent()).pause().stop().destroy();
        assertTrue(cached.exists());

        // FORCE_CLEANUP set to 1 makes the next launch remove the file even though the version is
        // unchanged. The flag must then read 0; the default of -1 would show if the key had been
        // removed instead.
        preferences().edit().putInt("FORCE_CLEANUP", 1).commit();
        Game.launch(Game.launcherIntent());
        assertFalse(cached.exists());
        assertEquals(0, preferences().getInt("FORCE_CLEANUP", -1));
    }

    @Test
    public void linksReachAdjustAndTheEngine() throws Exception {
        // One link comes with the launch and a second through newIntent; both must reach Adjust
        // and the engine.
        ActivityController<CarromActivity> controller = Game.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("velsaviocarron://table/7")));
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("velsaviocarron://table/8")));
        // Lets the queued Main events run before the engine calls are read.
        Game.settle();

        assertTrue(Game.messages("Adjust").containsAll(Arrays.asList("appWillOpenUrl velsaviocarron://table/7", "appWillOpenUrl velsaviocarron://table/8")));
        assertTrue(Game.engineCalls().containsAll(Arrays.asList("nativeOnAppLink velsaviocarron://table/7", "nativeOnAppLink velsaviocarron://table/8")));
    }

    @Test
    public void lifecycleReachesAdjustAndEveryListener() throws Exception {
        final List<String> heard = new ArrayList<>();
        // This listener removes itself during onPause. It was added first, and the copy-on-write
        // list keeps the loop going, so the second listener still hears the pause.
        final AbstractActivityListener leaving = new AbstractActivityListener() {
            @Override
            public void onPause() {
                // removing itself while the pause is handed on
                Velsavio.removeListener(this);
            }
        };
        AbstractActivityListener listener = new AbstractActivityListener() {
            @Override
            public void onStart() {
                heard.add("start");
            }

            @Override
            public void onResume() {
                heard.add("resume");
            }

            @Override
            public void onPause() {
                heard.add("pause");
            }

            @Override
            public void onStop() {
                heard.add("stop");
            }

            @Override
            public void onDestroy() {
                heard.add("destroy");
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                heard.add("result " + requestCode + " " + resultCode);
            }
        };
        Velsavio.addListener(leaving);
        Velsavio.addListener(listener);
        try {
            ActivityController<CarromActivity> controller = Game.launch(Game.launcherIntent());
            controller.pause();
            // Called directly between pause and stop, so the result shows up between them in the
            // expected order.
            controller.get().onActivityResult(5, 6, null);
            controller.stop().destroy();
        } finally {
            // Removed in finally, because Velsavio's list is static and outlives this test.
            Velsavio.removeListener(listener);
        }

        // There is no restart entry, since the activity is never restarted after it stops.
        assertEquals(Arrays.asList("start", "resume", "pause", "result 5 6", "stop", "destroy"), heard);
        // Proves that removing a listener during the pause loop took effect.
        assertFalse(Velsavio.getListeners().contains(leaving));
        // Adjust's messages end with its pause; stop and destroy add nothing to them.
        assertEquals(Arrays.asList("onCreate YOUR_ADJUST_APP_TOKEN production", "onResume", "onPause"), Game.messages("Adjust"));
    }

    @Test
    public void engineCallsRunWhereTheyAsk() throws Exception {
        CarromActivity activity = Game.launch(Game.launcherIntent()).get();
        final String[] thread = new String[1];
        // The one-argument queueEvent must run its work on the thread named engine, which
        // Velsavio's executor creates.
        activity.queueEvent(new Runnable() {
            @Override
            public void run() {
                thread[0] = Thread.currentThread().getName();
            }
        });
        activity.logCustomEvent("won", "score=3");
        activity.showFullVersionOffer();
        Game.settle();

        assertEquals("engine", thread[0]);
        assertEquals(Arrays.asList("logCustomEvent won score=3"), Game.messages("cocojava"));
        // The offer is the layout's last child, because showFullVersionOffer appends it.
        ImageView offer = (ImageView) activity.getMainLayout().getChildAt(activity.getMainLayout().getChildCount() - 1);
        assertEquals(R.drawable.buynow_v2, shadowOf(offer.getDrawable()).getCreatedFromResId());
        offer.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The tap must open the market URI built from the package name.
        assertEquals("market://details?id=com.velsavio.carron", opened.getDataString());
    }

    @Test
    public void keyboardInputReachesTheEngine() throws Exception {
        CarromActivity activity = Game.launch(Game.launcherIntent()).get();
        EditText field = find(activity.getMainLayout(), EditText.class);
        field.setText("Ann");
        // Fires MCKeyboard's listener, which queues the typed text for the engine; settle lets
        // that event run.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Game.settle();

        assertTrue(Game.engineCalls().contains("nativeOnKeyboardInput Ann"));
    }
}
