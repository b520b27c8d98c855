/*
 * Static helpers that act through the activity returned by Velsavio.getActivity(). One checks
 * whether a package is installed and enabled; the other sends plain text to one specific app
 * through ACTION_SEND.
 */
package com.velsavio.carronbase;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.velsavio.framework.Velsavio;

public class MessagingUtilsAndroid {

    /**
     * It returns true only when the package is installed and enabled. Any exception gives false.
     */
    public static boolean isAppInstalled(String packageName) {

        try {
            PackageManager pm = Velsavio.getActivity().getApplicationContext().getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return info.enabled;

        } catch (PackageManager.NameNotFoundException e) {

            return false;

        } catch (Exception e) {

            return false;

        }

    }

    /**
     * Returns false when starting the activity throws, for example when appID has no activity for
     * text/plain sends. A return of true only means startActivity returned.
     */
    public static boolean sendAppMessage(String appID, String textMessage) {

        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            // Setting the package limits the send to appID, so no other app can receive it.
            i.setPackage(appID);
            i.putExtra(Intent.EXTRA_TEXT, textMessage);
            Velsavio.getActivity().startActivity(i);

        } catch (Exception e) {
            return false;
        }

        return true;
    }

}
