// Stand-in for the MoPub ads SDK (see MoPub): the player's consent is logged under the tag "MoPub".
package com.mopub.common.privacy;

import android.util.Log;

public class PersonalInfoManager {

    /**
     * Only logs; nothing is stored, unlike the real manager.
     */
    public void grantConsent() {
        Log.i("MoPub", "grantConsent");
    }

    public void revokeConsent() {
        Log.i("MoPub", "revokeConsent");
    }
}
