/*
 * Robolectric tests of the MoPub wrappers, checked through the lines logged under "MoPub" and the
 * calls the engine receives. They cover one-time set-up, lifecycle forwarding, an interstitial's
 * load, show, click and dismiss with its network name, failures and networks with no known name,
 * silence after destruction, and consent changes. Tests run in name order, so "initSets…" sorts
 * before every "interstitial…" test ('i' before 't' at the third letter). Every later test calls
 * setUp first.
 */
package com.velsavio.carron;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.GooglePlayServicesInterstitial;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.velsavio.ads.MoPubInterstitialWrapper;
import com.velsavio.ads.MoPubWrapper;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** MoPub is set up once a process, so the set-up's test runs first and the others after it. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MoPubTest {

    /** A network adapter that no known name matches. */
    static class HouseAds extends CustomEventInterstitial {
    }

    /**
     * Launches first so that an activity exists when init runs, then settles so the set-up's
     * callbacks have run before the test begins.
     */
    private static void setUp() throws Exception {
        Game.launch(Game.launcherIntent());
        MoPubWrapper.init("unit");
        Game.settle();
    }

    @Test
    public void initSetsTheSdkUpOnceAndForwardsTheLifecycle() throws Exception {
        // The activity is only created, not started, so init meets an activity still in its create
        // phase.
        ActivityController<CarromActivity> controller = Robolectric.buildActivity(CarromActivity.class, Game.launcherIntent()).create();
        assertTrue(MoPubWrapper.init("unit"));
        Game.settle();
        // A second init with another ad unit still returns true. The expected log below holds a
        // single initializeSdk line, for "unit".
        assertTrue(MoPubWrapper.init("other"));
        controller.start().postCreate(null).resume();
        Game.settle();

        assertTrue(MoPubWrapper.isInitialized());
        assertTrue(Game.engineCalls().contains("onSDKInitialized"));
        GooglePlayServicesInterstitial.GooglePlayServicesMediationSettings google =
                (GooglePlayServicesInterstitial.GooglePlayServicesMediationSettings) MoPubWrapper.moPubSdkConfiguration().getMediationSettings().get(0);
        // The first mediation setting must be Google's, and its npa extra must be "1".
        assertEquals("1", google.getNpaBundle().getString("npa"));
        // the activity's own start and resume come after the ones forwarded at set-up: not doubled
        assertEquals(Arrays.asList("initializeSdk unit", "revokeConsent", "onCreate", "onStart", "onResume"), Game.messages("MoPub"));

        controller.pause().stop().restart().start().resume().pause().stop().destroy();
        // subList(5, 13) skips the five lines checked above. It takes the eight calls from the
        // chain just run, one per step: pause, stop, restart, start, resume, pause, stop, destroy.
        assertEquals(Arrays.asList("onPause", "onStop", "onRestart", "onStart", "onResume", "onPause", "onStop", "onDestroy"),
                Game.messages("MoPub").subList(5, 13));
    }

    @Test
    public void interstitialLoadsShowsAndReportsItsNetwork() throws Exception {
        setUp();
        // 42 is the id the wrapper repeats in every engine call for this ad, as in
        // "onInterstitialLoaded 42 Google".
        MoPubInterstitialWrapper ad = new MoPubInterstitialWrapper(42, "interstitial");
        ad.setKeywords("level:3");
        ad.load();
        Game.settle();
        assertTrue(ad.isReady());

        ad.show();
        Game.settle();
        Dialog shown = ShadowDialog.getLatestDialog();
        ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0).performClick();
        shown.dismiss();
        Game.settle();

        List<String> engine = Game.engineCalls();
        assertEquals(Arrays.asList("onInterstitialLoaded 42 Google", "onInterstitialShown 42 Google",
                "onInterstitialClicked 42 Google", "onInterstitialDismissed 42 Google"), engine.subList(engine.size() - 4, engine.size()));
        assertTrue(Game.messages("MoPub").contains("load interstitial keywords level:3"));
        // After nativeDestroyed the wrapper no longer reports ready.
        ad.nativeDestroyed();
        Game.settle();
        assertFalse(ad.isReady());
    }

    @Test
    public void interstitialFailuresAndUnknownNetworksReachTheEngine() throws Exception {
        setUp();
        MoPubInterstitialWrapper ad = new MoPubInterstitialWrapper(43, "interstitial");
        // A load failing with NO_FILL, then a load served by HouseAds, show the naming rule for a
        // network with no known name: unknown_network_i_ plus the lowercased class name. That
        // gives mopubinterstitial for the failure and houseads for the load.
        MoPubInterstitial.failNextLoad(MoPubErrorCode.NO_FILL);
        ad.load();
        Game.settle();
        MoPubInterstitial.serveNextWith(new HouseAds());
        ad.load();
        Game.settle();

        assertTrue(Game.engineCalls().containsAll(Arrays.asList(
                "onInterstitialLoadFailed 43 unknown_network_i_mopubinterstitial NO_FILL",
                "onInterstitialLoaded 43 unknown_network_i_houseads")));
    }

    @Test
    public void interstitialsDestroyedReportNothing() throws Exception {
        setUp();
        MoPubInterstitialWrapper byEngine = new MoPubInterstitialWrapper(44, "interstitial");
        byEngine.load();
        // Destroyed right after load, before any settle could deliver the load.
        byEngine.nativeDestroyed();
        ActivityController<CarromActivity> controller = Game.launch(Game.launcherIntent());
        MoPubInterstitialWrapper byActivity = new MoPubInterstitialWrapper(45, "interstitial");
        byActivity.load();
        // This ad is left to the activity's destroy instead. Neither ad may report a load after
        // the settle.
        controller.pause().stop().destroy();
        Game.settle();

        assertFalse(Game.engineCalls().toString().contains("onInterstitialLoaded"));
    }

    @Test
    public void userConsentIsGrantedOrRevokedOnceInitialized() throws Exception {
        setUp();
        MoPubWrapper.setUserConsentGDPR(true);
        MoPubWrapper.setUserConsentGDPR(true);
        // Only the last two log lines are checked, so this shows a grant followed by a revoke,
        // whatever the repeated grant logs.
        MoPubWrapper.setUserConsentGDPR(false);

        assertEquals(Arrays.asList("grantConsent", "revokeConsent"), Game.messages("MoPub").subList(Game.messages("MoPub").size() - 2, Game.messages("MoPub").size()));
    }
}
