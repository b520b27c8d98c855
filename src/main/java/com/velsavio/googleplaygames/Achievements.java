/*
 * Queues Play Games achievement calls onto the Android UI thread, returning false at once when no
 * client is connected and true once the work is queued. Each task checks login again because the
 * client can disconnect before it runs.
 */
package com.velsavio.googleplaygames;

import android.content.Intent;

import com.google.android.gms.games.Games;
import com.velsavio.framework.Velsavio;
import com.velsavio.framework.ThreadingContext;

public class Achievements
{
	public static boolean unlock(final String achievementId)
	{
		if (!Authentication.isLoggedIn())
		{
			return false;
		}
		
		Velsavio.queueEvent(ThreadingContext.AndroidUi, new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					if (Authentication.isLoggedIn())
					{
						Games.Achievements.unlock(Authentication.getGoogleApiClient(), achievementId);
					}
				}
				catch (Exception ex)
				{
					// Unlock failures are ignored
				}
			}
		});
		
		return true;
	}
	
	public static boolean showUI()
	{
		if (!Authentication.isLoggedIn())
		{
			return false;
		}
		
		Velsavio.queueEvent(ThreadingContext.AndroidUi, new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					if (Authentication.isLoggedIn())
					{
						Intent intent = Games.Achievements.getAchievementsIntent(Authentication.getGoogleApiClient());
						IntentManager.startShowGamesUIIntent(intent);
					}
				}
				catch (Exception ex)
				{
					// A failure while opening the achievements screen is handled like a sign-out,
					// so native code is told through nativeOnUserLogOut.
					Authentication.onGamesUISignOut();
				}
			}
		});
		
		return true;
	}
}
