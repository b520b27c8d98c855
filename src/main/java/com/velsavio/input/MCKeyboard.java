/*
 * Adds one EditText to a cocojava activity's main layout. It is set up from three static flags,
 * which must be set before init runs. When the IME reports an editor action, the field's current
 * text goes to native code on the Main context.
 */
package com.velsavio.input;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.velsavio.framework.ThreadingContext;
import com.velsavio.framework.Velsavio;
import com.velsavio.nativeJNI.cocojava;

/**
 * The text field of the main layout. The flags are read by init; the text goes to the engine when
 * the player finishes it.
 */
public class MCKeyboard {

    public static boolean mSHOW_KEYBOARD_INPUT = false;
    public static boolean mKEYBOARD_INPUT_SINGLE_LINE = false;
    public static boolean mKEYBOARD_FULLSCREEN = false;

    public static void init(cocojava activity) {
        EditText editText = new EditText(activity);
        // A hidden field is GONE, so it takes no room in the layout.
        editText.setVisibility(mSHOW_KEYBOARD_INPUT ? View.VISIBLE : View.GONE);
        editText.setSingleLine(mKEYBOARD_INPUT_SINGLE_LINE);

        int imeOptions = EditorInfo.IME_ACTION_DONE;
        // Unless fullscreen is wanted, both flags stop the IME from covering the game with its own
        // extract editor. The done action is kept either way, since the flags are ORed onto
        // IME_ACTION_DONE.
        if (!mKEYBOARD_FULLSCREEN) {
            imeOptions |= EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN;
        }
        editText.setImeOptions(imeOptions);

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Read on the UI thread at the moment of the action. Any action id sends the text,
                // not only done.
                final String text = v.getText().toString();
                Velsavio.queueEvent(ThreadingContext.Main, new Runnable() {
                    @Override
                    public void run() {
                        nativeOnKeyboardInput(text);
                    }
                });
                // Returning false leaves the action unconsumed, so TextView's own handling of it
                // still runs.
                return false;
            }
        });

        activity.getMainLayout().addView(editText);
    }

    private static native void nativeOnKeyboardInput(String text);
}
