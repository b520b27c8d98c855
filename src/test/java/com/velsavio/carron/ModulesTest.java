/*
 * Robolectric tests of modules the game sets up at launch. Purchases are reported as none owned,
 * and the Firebase push token is handed to the engine. App-to-app messages go out as an
 * ACTION_SEND only to a package that is installed and enabled. install registers a package with
 * Robolectric's package manager so that the messaging checks can find it.
 */
package com.velsavio.carron;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.firebase.iid.FirebaseInstanceId;
import com.velsavio.carronbase.MessagingUtilsAndroid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModulesTest {

    @Test
    public void purchasesSetUpAtLaunchReportNothingOwned() throws Exception {
        Game.launch(Game.launcherIntent());

        // The trailing space stands before an empty list of owned products, since queryPurchases
        // always returns no purchases.
        assertTrue(Game.engineCalls().contains("nativeOnOwnedProducts "));
    }

    @Test
    public void thePushTokenReachesTheEngine() throws Exception {
        Game.launch(Game.launcherIntent());

        // Compared with whatever token Firebase gives in this run, not with a fixed value.
        assertTrue(Game.engineCalls().contains("nativeOnPushToken " + FirebaseInstanceId.getInstance().getToken()));
    }

    private static void install(String packageName, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // With enabled false, the package is installed yet must still count as not installed.
        info.applicationInfo.enabled = enabled;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void messagesGoOnlyToInstalledApps() throws Exception {
        CarromActivity activity = Game.launch(Game.launcherIntent()).get();
        // Checked before install, so the package manager starts without this package.
        assertFalse(MessagingUtilsAndroid.isAppInstalled("com.example.chat"));
        install("com.example.chat", true);
        install("com.example.off", false);

        assertTrue(MessagingUtilsAndroid.isAppInstalled("com.example.chat"));
        assertFalse(MessagingUtilsAndroid.isAppInstalled("com.example.off"));
        assertTrue(MessagingUtilsAndroid.sendAppMessage("com.example.chat", "Play with me"));
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.example.chat", sent.getPackage());
        assertEquals("Play with me", sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
