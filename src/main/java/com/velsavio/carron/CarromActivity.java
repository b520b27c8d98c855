/*
 * Sets up the game's main activity. Before the base onCreate runs it sets the display flags and
 * the native library name. Afterwards it adds a constantly redrawn view, registers with the view
 * manager, configures the keyboard and keeps the screen on. When the stored version differs from
 * the current one, or the cleanup flag is 1, it stores a Runnable that empties Contents/Resources
 * except the user defaults file. It then initializes the external modules and passes each launch
 * or new intent to deep-link tracking and app-link handling.
 */
package com.velsavio.carron;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.velsavio.applinks.AppLinksHandler;
import com.velsavio.carronbase.CarromBaseActivity;
import com.velsavio.externalappsmanager.ExternalAppsManager;
import com.velsavio.inapppurchases.MCInAppPurchases;
import com.velsavio.input.MCKeyboard;
import com.velsavio.mcuseracquisition.MCAdjustWrapper;
import com.velsavio.nativeJNI.cocojava;
import com.velsavio.notifications.MCNotification;
import com.velsavio.platform.MCViewManager;
import com.velsavio.storeview.StoreView;

import java.io.File;

public class CarromActivity extends CarromBaseActivity {

	private String TAG = getClass().getSimpleName();

	
	private void loadExternalModules() {
		
		ExternalAppsManager.init(this);

		StoreView.init(this);
		MCNotification.init(getIntent());
		MCNotification.registerFCM();

		MCInAppPurchases.init(this);

		MCAdjustWrapper.init(this);
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		

		// These flags and the library name are set before super.onCreate, so they are already in
		// place when the base onCreate runs.
		mHAS_RETINA = true;
		mSPINNING_ANIMATION = true;
		mINGAME_LANDSCAPE = false;
		mNATIVE_LIBRARY_NAME = BuildConfig.NATIVE_LIBRARY_NAME;

		super.onCreate(savedInstanceState);

		// Each onDraw invalidates a 1x1 pixel area, which schedules another draw, so this view
		// keeps redrawing for as long as it is attached.
		getMainLayout().addView(new View(this) {
			@Override
			protected void onDraw(Canvas canvas) {
				invalidate(0, 0, 1, 1);
			}
		});

		MCViewManager.addListener(this);

		final Intent intent = getIntent();

		// The keyboard options are set before MCKeyboard.init so that init sees them.
		MCKeyboard.mSHOW_KEYBOARD_INPUT = true;
		MCKeyboard.mKEYBOARD_INPUT_SINGLE_LINE = true;
		MCKeyboard.mKEYBOARD_FULLSCREEN = false;
		MCKeyboard.init(this);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		final String oldVersionNumber = SharedPreferences_getString("APP_VERSION_NUMBER");
		final String currentVersionNumber = getAppVersionNumber();

		// On a first launch the stored value is null, so equals is false and cleanup runs. A
		// stored "1.9.0" against the current "2.0.0" also triggers it, as does FORCE_CLEANUP set
		// to 1.
		if (!currentVersionNumber.equals(oldVersionNumber) || SharedPreferences_getInt("FORCE_CLEANUP") == 1) {

			// wipe cached resources, keeping only the user defaults file
			final File filesDir = getFilesDir();
			// The Runnable is only stored here and flagged through mUpdateRunableCall. It writes
			// the version at its end, so the version is recorded only after the files are cleared.
			mUpdateRunable = new Runnable() {
				public void run() {
					Log.i(TAG, "clearing files");
					File contentsDir = new File(filesDir, "Contents/Resources");
					// Creates the directory if it is absent, so that listFiles has a directory to
					// list.
					contentsDir.mkdirs();
					File[] filesInsideResources = contentsDir.listFiles();
					for (File file : filesInsideResources) {
						if (file.isFile()) {
							// A compareTo result other than 0 means the name differs, so every
							// file except NSUserDefaults.plist is deleted.
							if(file.getName().compareTo("NSUserDefaults.plist") != 0)
							{
								Log.i(TAG, file.getName());
								file.delete();
							}
						} else {
							cocojava.deleteDirectory(file);
						}
					}

					Log.i(TAG, "files cleared");
					cocojava.SharedPreferences_setString("APP_VERSION_NUMBER", currentVersionNumber);
				}
			};
			// FORCE_CLEANUP is reset now, before the stored Runnable has run.
			SharedPreferences_setInt("FORCE_CLEANUP", 0);
			mUpdateRunableCall = true;
		}

		loadExternalModules();

		MCAdjustWrapper.trackDeepLink(intent.getData());

		AppLinksHandler.handle(intent);
	}	

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		MCAdjustWrapper.trackDeepLink(intent.getData());

		AppLinksHandler.handle(intent);
		Log.i(TAG, "onNewIntent");
	}

	@Override
	protected void onPause() {
		
		super.onPause();
		MCAdjustWrapper.pauseAdjust();
	}

	@Override
	protected void onResume() {
		
		super.onResume();

		MCAdjustWrapper.resumeAdjust();
	}

	@Override
	protected String getFullAppURI() {
		return "market://details?id=" + BuildConfig.APPLICATION_ID;
	}
}
