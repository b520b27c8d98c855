/*
 * Shares text through the system chooser. share stores the native callback and starts the chooser
 * on the UI thread. onShareActivityResult later reports to native code, on the Main context,
 * whether the result was RESULT_OK. Only one callback is held, so a second share before the first
 * result replaces it.
 */
package com.velsavio.googleplaygames;

import android.app.Activity;
import android.content.Intent;

import com.velsavio.framework.Velsavio;
import com.velsavio.framework.ThreadingContext;

/**
 * A share of the game's text through the apps the player chooses. Its outcome goes to native code
 * on the Main context with the caller's callback.
 */
public class Social
{
	/**
	 * Reset to zero once a result has been reported.
	 */
	private static long shareCallback;
	
	public static void share(final String text, final long callback)
	{
		Velsavio.queueEvent(ThreadingContext.AndroidUi, new Runnable()
		{
			@Override
			public void run()
			{
				// Stored on the UI thread when the runnable runs, not when share is called.
				shareCallback = callback;
				
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT, text);
				IntentManager.startShareIntent(Intent.createChooser(intent, null));
			}
		});
	}
	
	static void onShareActivityResult(int resultCode, Intent data)
	{
		// Copied and cleared before queueing, so the runnable keeps this result's callback even if
		// a new share starts meanwhile.
		final long callback = shareCallback;
		final boolean success = resultCode == Activity.RESULT_OK;
		shareCallback = 0;
		
		Velsavio.queueEvent(ThreadingContext.Main, new Runnable()
		{
			@Override
			public void run()
			{
				nativeOnShareResult(callback, success);
			}
		});
	}
	
	private static native void nativeOnShareResult(long callback, boolean success);
}
