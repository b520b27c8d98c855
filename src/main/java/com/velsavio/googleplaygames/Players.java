/*
 * Loads the signed-in player's id, display name and high-resolution image URL on a background
 * thread and hands them to native code through a callback handle on the Main context. With no
 * login or on an exception, success is false, and values never set arrive as empty strings.
 */
package com.velsavio.googleplaygames;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.velsavio.framework.Velsavio;
import com.velsavio.framework.ThreadingContext;

public class Players
{
	public static void fetchCurrentPlayer(final long callback)
	{
        new Thread()
        {
           @Override
           public void run()
           {
        	   boolean success = false;
        	   String id = null;
        	   String name = null;
        	   String url = null;
        	   
        	   try
        	   {
        		   if (Authentication.isLoggedIn())
        		   {
        			   Player player = Games.Players.getCurrentPlayer(Authentication.getGoogleApiClient());
        			   
        			   id = player.getPlayerId();
        			   name = player.getDisplayName();
        			   url = deparameterize(player.getHiResImageUrl());
    				   success = true;
        		   }
        	   }
        	   catch (Exception e)
        	   {
        		   e.printStackTrace();
        	   }
        	   
               onFetchPlayerResult(callback, success, id, name, url); 
           }
        }.start();
	}
	
	private static String deparameterize(String url)
	{
		if (url == null)
		{
			return null;
		}
		
		// Cuts at the last '?', so "a/b.jpg?sz=96" becomes "a/b.jpg". A URL without '?' is
		// returned unchanged, and null stays null.
		int paramIndex = url.lastIndexOf('?');
		
		if (paramIndex == -1)
		{
			return url;
		}
		else
		{
			return url.substring(0, paramIndex);
		}		
	}

	private static void onFetchPlayerResult(final long callback, final boolean success, final String playerId, final String displayName, final String imageUrl)
	{
		// Handle 0 means no native receiver, so nothing is queued. Otherwise each null string is
		// replaced by an empty one before the native call.
		if (callback != 0)
		{
			Velsavio.queueEvent(ThreadingContext.Main, new Runnable()
			{
				@Override
				public void run()
				{
					nativeOnFetchPlayerResult(callback, success, (playerId != null) ? playerId : "", (displayName != null) ? displayName : "", (imageUrl != null) ? imageUrl : "");
				}
			});
		}
	}
	
	private static native void nativeOnFetchPlayerResult(long callback, boolean success, String playerId, String displayName, String imageUrl);
}
