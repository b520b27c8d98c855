/*
 * Robolectric tests of the Play Games wrappers against a GoogleApiClient that connects on the main
 * looper and can be told to fail its next connect. Each test launches the game before and logs out
 * after, so login state does not carry over. logIn settles so that the posted connect callback has
 * run before asserting. Results reach the engine as lines such as "nativeOnLoginResult 7 true",
 * carrying the callback id passed in. loginResults counts those lines to show that a reconnect
 * adds none.
 */
package com.velsavio.carron;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.GamesActivityResultCodes;
import com.velsavio.googleplaygames.Achievements;
import com.velsavio.googleplaygames.Authentication;
import com.velsavio.googleplaygames.IntentManager;
import com.velsavio.googleplaygames.Players;
import com.velsavio.googleplaygames.Social;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest {

    private ActivityController<CarromActivity> controller;
    private CarromActivity activity;

    @Before
    public void launch() throws Exception {
        controller = Game.launch(Game.launcherIntent());
        activity = controller.get();
    }

    @After
    public void logOut() throws Exception {
        // Settles so the logout has finished before the next test launches.
        Authentication.logOut();
        Game.settle();
    }

    private void logIn(long callback) throws Exception {
        Authentication.logIn(callback);
        Game.settle();
    }

    private int loginResults() {
        int count = 0;
        for (String call : Game.engineCalls()) {
            // Counts every login result line, whatever its callback id or outcome.
            count += call.startsWith("nativeOnLoginResult") ? 1 : 0;
        }
        return count;
    }

    @Test
    public void logInReportsSuccessOnce() throws Exception {
        logIn(7);
        assertTrue(Authentication.isLoggedIn());

        // the reconnect after the activity comes back reports nothing
        controller.pause().stop().restart().start().resume();
        Game.settle();
        assertTrue(Authentication.isLoggedIn());
        assertTrue(Game.engineCalls().contains("nativeOnLoginResult 7 true"));
        assertEquals(1, loginResults());

        // a second login while connected is answered too
        logIn(13);
        assertTrue(Game.engineCalls().contains("nativeOnLoginResult 13 true"));
    }

    private PendingIntent signInScreen() {
        // The resolution a failed connect carries. The wrapper starts it for a result with
        // RC_SIGN_IN.
        return PendingIntent.getActivity(activity, 0, new Intent("com.google.android.gms.SIGN_IN"), PendingIntent.FLAG_IMMUTABLE);
    }

    @Test
    public void aSignInResolutionOpensTheSignInScreenAndConnectsAgain() throws Exception {
        // This failure has a resolution, so login opens the sign-in screen instead of reporting.
        // isLoggedIn stays false until the result comes back.
        GoogleApiClient.failNextConnect(new ConnectionResult(4, signInScreen()));
        logIn(8);
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(IntentManager.RC_SIGN_IN, signIn.requestCode);
        assertFalse(Authentication.isLoggedIn());

        // After RESULT_OK the wrapper connects again. The armed failure was used up, so this
        // connect succeeds.
        activity.onActivityResult(IntentManager.RC_SIGN_IN, Activity.RESULT_OK, null);
        Game.settle();
        assertTrue(Authentication.isLoggedIn());
        assertTrue(Game.engineCalls().contains("nativeOnLoginResult 8 true"));
    }

    @Test
    public void aCancelledSignInFailsWithoutOpeningItAgain() throws Exception {
        GoogleApiClient.failNextConnect(new ConnectionResult(4, signInScreen()));
        logIn(9);
        shadowOf(activity).getNextStartedActivityForResult();

        // A second failure is armed so that a retry after the cancel would open sign-in again. The
        // null next activity below shows no retry happened.
        GoogleApiClient.failNextConnect(new ConnectionResult(4, signInScreen()));
        activity.onActivityResult(IntentManager.RC_SIGN_IN, Activity.RESULT_CANCELED, null);
        Game.settle();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(Game.engineCalls().contains("nativeOnLoginResult 9 false"));
    }

    @Test
    public void failuresWithoutResolutionReportFailure() throws Exception {
        // SERVICE_MISSING has no resolution, so the Play services error dialog is shown, once.
        GoogleApiClient.failNextConnect(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
        logIn(10);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // a code the Play services dialog has nothing for fails without it
        GoogleApiClient.failNextConnect(new ConnectionResult(7));
        logIn(11);
        // API_UNAVAILABLE fails even with a resolution: no sign-in screen is started and no second
        // dialog appears.
        GoogleApiClient.failNextConnect(new ConnectionResult(ConnectionResult.API_UNAVAILABLE, signInScreen()));
        logIn(12);

        // Still one dialog: neither later failure opened another.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(Game.engineCalls().containsAll(Arrays.asList("nativeOnLoginResult 10 false", "nativeOnLoginResult 11 false", "nativeOnLoginResult 12 false")));
    }

    @Test
    public void signingOutInTheGamesUiLogsOut() throws Exception {
        logIn(1);
        assertTrue(Achievements.showUI());
        Game.settle();
        ShadowActivity.IntentForResult ui = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(IntentManager.RC_SHOW_GAMES_UI, ui.requestCode);

        // RESULT_SIGN_OUT from the games UI logs the player out and sends nativeOnUserLogOut to
        // the engine.
        activity.onActivityResult(IntentManager.RC_SHOW_GAMES_UI, GamesActivityResultCodes.RESULT_SIGN_OUT, null);
        Game.settle();
        assertFalse(Authentication.isLoggedIn());
        assertTrue(Game.engineCalls().contains("nativeOnUserLogOut"));
    }

    @Test
    public void achievementsNeedASignedInPlayer() throws Exception {
        // Before login both calls refuse at once with false.
        assertFalse(Achievements.unlock("first_win"));
        assertFalse(Achievements.showUI());

        logIn(2);
        assertTrue(Achievements.unlock("first_win"));
        Game.settle();
        // The "Games" tag holds only this unlock, so the refused unlock before login logged
        // nothing.
        assertEquals(Arrays.asList("unlock first_win"), Game.messages("Games"));
    }

    @Test
    public void authCodeAndPlayerComeOnlyWhenSignedIn() throws Exception {
        Authentication.fetchAuthCode("server", 3);
        Players.fetchCurrentPlayer(4);
        // Signed out, each result is false with empty fields, one space before each field. The
        // auth code line ends in one space, the player line in three. engineCall polls for these
        // rather than relying on settle.
        assertEquals("nativeOnFetchAuthCodeResult 3 false ", Game.engineCall("nativeOnFetchAuthCodeResult 3 "));
        assertEquals("nativeOnFetchPlayerResult 4 false   ", Game.engineCall("nativeOnFetchPlayerResult 4 "));

        logIn(5);
        Authentication.fetchAuthCode("server", 6);
        Players.fetchCurrentPlayer(7);
        // The code itself varies, so only its shape is checked: true, then one token with no
        // spaces.
        assertTrue(Game.engineCall("nativeOnFetchAuthCodeResult 6 ").matches("nativeOnFetchAuthCodeResult 6 true \\S+"));
        // the image's URL loses its query
        assertEquals("nativeOnFetchPlayerResult 7 true local Player content://com.google.android.gms.games/images/local.png",
                Game.engineCall("nativeOnFetchPlayerResult 7 "));
    }

    @Test
    public void aShareResultReachesTheEngine() throws Exception {
        Social.share("Beat my score", 12);
        Game.settle();
        ShadowActivity.IntentForResult share = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(IntentManager.RC_SHARE, share.requestCode);
        // The started activity wraps the share intent in EXTRA_INTENT, as a chooser does.
        Intent sent = share.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Beat my score", sent.getStringExtra(Intent.EXTRA_TEXT));

        // RESULT_OK for RC_SHARE turns into "nativeOnShareResult 12 true".
        activity.onActivityResult(IntentManager.RC_SHARE, Activity.RESULT_OK, null);
        Game.settle();
        assertTrue(Game.engineCalls().contains("nativeOnShareResult 12 true"));
    }
}
