/*
 * Starts the sign-in, games UI and share activities with fixed request codes and routes their
 * results to Authentication and Social. The first start call registers one IntentManager as an
 * activity listener, so results arrive only after one of these start methods has run.
 */
package com.velsavio.googleplaygames;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.games.GamesActivityResultCodes;
import com.velsavio.framework.AbstractActivityListener;
import com.velsavio.framework.Velsavio;

public class IntentManager extends AbstractActivityListener
{
	public static int RC_SIGN_IN = 8001;
	public static int RC_SIGN_IN_ERROR_DIALOG = 8002;
	public static int RC_SHOW_GAMES_UI = 8003;
	public static int RC_SHARE = 8004;
	
    private static boolean initialized;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == RC_SIGN_IN)
        {
            Authentication.onSignInActivityResult(resultCode, data);
        }
        else if (requestCode == RC_SIGN_IN_ERROR_DIALOG)
        {
        	// Nothing to do once the error dialog closes
        }
        else if (requestCode == RC_SHOW_GAMES_UI)
        {
        	// A sign-out done inside the games UI is mirrored here: the client is disconnected and
        	// native code is told. Other result codes from that screen are ignored.
        	if (resultCode == GamesActivityResultCodes.RESULT_SIGN_OUT)
        	{
        		Authentication.onGamesUISignOut();
        	}
        }
        else if (requestCode == RC_SHARE)
        {
        	Social.onShareActivityResult(resultCode, data);
        }
    }

    private static synchronized void init()
    {
        if (!initialized)
        {
            Velsavio.addListener(new IntentManager());
            initialized = true;
        }
    }

    static synchronized void startSignInIntent(PendingIntent pendingIntent) throws IntentSender.SendIntentException
    {
    	init();

    	// The RC_SIGN_IN result reaches onActivityResult and then
    	// Authentication.onSignInActivityResult, which reconnects the client.
    	Velsavio.getActivity().startIntentSenderForResult(pendingIntent.getIntentSender(), RC_SIGN_IN, null, 0, 0, 0);
    }

    static synchronized void startShowGamesUIIntent(Intent intent)
    {
    	init();

    	Velsavio.getActivity().startActivityForResult(intent, RC_SHOW_GAMES_UI);
    }

    static synchronized void startShareIntent(Intent intent)
    {
    	init();

    	Velsavio.getActivity().startActivityForResult(intent, RC_SHARE);
    }
}
