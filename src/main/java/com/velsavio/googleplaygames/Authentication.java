/*
 * Manages one shared GoogleApiClient for Play Games sign-in and passes results to native code
 * through long callback handles queued on the Main context. init builds the client once, and logIn
 * connects it. ConnectionListener then drives the sign-in state held in signInProgress, launching
 * a resolution screen through IntentManager; its result returns in onSignInActivityResult, which
 * reconnects. ActivityListener disconnects on stop and reconnects on the next start. Login and
 * auth-code results whose handle is 0 are dropped.
 */
package com.velsavio.googleplaygames;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.Gravity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.Games;
import com.velsavio.framework.AbstractActivityListener;
import com.velsavio.framework.Velsavio;
import com.velsavio.framework.ThreadingContext;

public class Authentication
{
	/**
	 * STATE_SIGN_IN lets a failed connect launch a resolution screen. STATE_IN_PROGRESS means that
	 * screen is showing, so further failures are ignored. STATE_DEFAULT means failures show only
	 * an error dialog.
	 */
	private static final int STATE_DEFAULT = 0;
	private static final int STATE_SIGN_IN = 1;
	private static final int STATE_IN_PROGRESS = 2;

	private static GoogleApiClient googleApiClient;
	/**
	 * Native handle waiting for the next login result; 0 means none is pending.
	 */
	private static long loginCallback;
	private static int signInProgress;
	/**
	 * Set only when onStop disconnects a connected client, so onStart reconnects only in that
	 * case.
	 */
	private static boolean connectOnStart;
	
	public static synchronized void init()
	{
		// The null check with synchronized keeps two callers from building two clients or
		// registering two activity listeners.
		if (googleApiClient == null)
		{
			ConnectionListener connectionListener = new ConnectionListener();

			googleApiClient = new GoogleApiClient.Builder(Velsavio.getActivity())
					.setGravityForPopups(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
					.addConnectionCallbacks(connectionListener)
					.addOnConnectionFailedListener(connectionListener)
					.addApi(Games.API, Games.GamesOptions.builder().build())
					.addScope(Games.SCOPE_GAMES)
					.addScope(new Scope(Scopes.PROFILE))
					.addScope(new Scope(Scopes.EMAIL))
					.build();

			Velsavio.addListener(new ActivityListener());
		}
	}
	
    static void onSignInActivityResult(int resultCode, Intent data)
    {
        // RESULT_OK keeps STATE_SIGN_IN, so a later failure may start another resolution. Any
        // other result drops to STATE_DEFAULT, so a failing reconnect shows at most a dialog and
        // reports false instead of reopening the sign-in screen.
        if (resultCode == Activity.RESULT_OK)
        {
            signInProgress = STATE_SIGN_IN;
        }
        else
        {
            signInProgress = STATE_DEFAULT;
        }

        if (!googleApiClient.isConnecting())
        {
            googleApiClient.connect();
        }
    }
	
	static void onGamesUISignOut()
	{
		logOut();
		onUserLogOut();
	}
	
	public static boolean isLoggedIn()
	{
		return googleApiClient != null && googleApiClient.isConnected();
	}
	
	static GoogleApiClient getGoogleApiClient()
	{
		return googleApiClient;
	}
	
	/**
	 * Only one login callback is kept, and a later call replaces a pending one. If a connect is
	 * already running, it is not restarted, and the newest callback receives its result. A
	 * connected client fires no new onConnected, so success is reported at once.
	 */
	public static void logIn(long callback)
	{
		init();

		loginCallback = callback;

        if (googleApiClient.isConnected())
        {
            onLoginResult(true);
        }
        else if (!googleApiClient.isConnecting())
        {
            signInProgress = STATE_SIGN_IN;
            googleApiClient.connect();
        }
	}
	
	public static void logOut()
	{
		// Does nothing while connecting or disconnected, and it does not notify native code;
		// onGamesUISignOut follows it with onUserLogOut.
		if (googleApiClient != null && !googleApiClient.isConnecting() && googleApiClient.isConnected())
		{
			googleApiClient.disconnect();
		}
	}
	
	public static void fetchAuthCode(final String clientId, final long callback)
	{
        // A new thread is used because await() blocks until the request finishes. If the client is
        // not connected, the status fails or an exception is thrown, success stays false and the
        // null code is sent as an empty string.
        new Thread()
        {
           @Override
           public void run()
           {
        	   String authCode = null;
        	   boolean success = false;

               try
               {
                   if (googleApiClient != null && googleApiClient.isConnected())
                   {
                       Games.GetServerAuthCodeResult result = Games.getGamesServerAuthCode(googleApiClient, clientId).await();
                       
                       if (result.getStatus().isSuccess())
                       {
                    	   authCode = result.getCode();
                    	   success = true;
                       }
                   }
               }
               catch (Exception e)
               {
                   e.printStackTrace();
               }
               
               onFetchAuthCodeResult(callback, success, authCode); 
           }
        }.start();		
	}
	
	private static void onLoginResult(final boolean success)
	{
		if (loginCallback != 0)
		{
			// The handle is cleared before queueing, so a later onConnected finds 0 and reports
			// nothing. This covers reconnects after suspension or onStart.
			final long callback = loginCallback;
			loginCallback = 0;

			Velsavio.queueEvent(ThreadingContext.Main, new Runnable()
			{
				@Override
				public void run()
				{
					nativeOnLoginResult(callback, success);
				}
			});
		}
	}
	
	private static void onFetchAuthCodeResult(final long callback, final boolean success, final String authCode)
	{
		if (callback != 0)
		{
			Velsavio.queueEvent(ThreadingContext.Main, new Runnable()
			{
				@Override
				public void run()
				{
					nativeOnFetchAuthCodeResult(callback, success, (authCode != null) ? authCode : "");
				}
			});
		}
	}
	
	private static native void nativeOnLoginResult(long callback, boolean success);
	private static native void nativeOnFetchAuthCodeResult(long callback, boolean success, String authCode);
	private static native void nativeOnUserLogOut();
	
	private static void onUserLogOut()
	{
		Velsavio.queueEvent(ThreadingContext.Main, new Runnable()
		{
			@Override
			public void run()
			{
				nativeOnUserLogOut();
			}
		});
	}
	
    private static class ActivityListener extends AbstractActivityListener
    {
		@Override
		public void onStart()
		{
			if (connectOnStart)
			{
				connectOnStart = false;
				googleApiClient.connect();
			}
		}
		
		@Override
		public void onStop()
		{
			if (googleApiClient.isConnected())
			{
				connectOnStart = true;
				googleApiClient.disconnect();
			}
		}
    }
    
    private static class ConnectionListener implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
    {
        @Override
        public void onConnected(Bundle connectionHint)
        {
        	onLoginResult(true);
    	    signInProgress = STATE_DEFAULT;
        }

		@Override
        public void onConnectionSuspended(int cause)
        {
            googleApiClient.connect();
        }

        @Override
        public void onConnectionFailed(ConnectionResult result)
        {
            // API_UNAVAILABLE reports failure with no resolution or dialog. Failures in
            // STATE_IN_PROGRESS are ignored because the pending activity result will reconnect.
            if (result.getErrorCode() == ConnectionResult.API_UNAVAILABLE)
            {
                onLoginResult(false);
            }
            else if (signInProgress != STATE_IN_PROGRESS)
            {
                PendingIntent resolution = result.getResolution();

                if (signInProgress == STATE_SIGN_IN)
                {
                    resolveSignInError(result, resolution);
                }
                else
                {
                    showSignInErrorDialog(result.getErrorCode());
                    onLoginResult(false);
                }
            }
        }

        private void resolveSignInError(ConnectionResult result, PendingIntent resolution)
        {
            if (resolution != null)
            {
                try
                {
                    // The state is set before launching so that failures arriving while the screen
                    // is up are ignored. If the send fails, the state returns to SIGN_IN and
                    // connect runs again, which may retry the resolution.
                    signInProgress = STATE_IN_PROGRESS;

                    IntentManager.startSignInIntent(resolution);
                }
                catch (IntentSender.SendIntentException e)
                {
                    signInProgress = STATE_SIGN_IN;
                    googleApiClient.connect();
                }
            }
            else
            {
                signInProgress = STATE_DEFAULT;
                showSignInErrorDialog(result.getErrorCode());
                onLoginResult(false);
            }
        }

        private void showSignInErrorDialog(int errorCode)
        {
            // Only these three service errors show the Play services dialog. For other codes the
            // user sees nothing, but native code still receives false.
            switch (errorCode)
            {
                case ConnectionResult.SERVICE_MISSING:
                case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                case ConnectionResult.SERVICE_DISABLED:
                    GoogleApiAvailability.getInstance().getErrorDialog(Velsavio.getActivity(), errorCode, IntentManager.RC_SIGN_IN_ERROR_DIALOG).show();
                    break;
            }
        }		
    }    
}
