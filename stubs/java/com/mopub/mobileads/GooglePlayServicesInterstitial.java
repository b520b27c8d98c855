// Stand-in for MoPub's Google Play services adapter (see com.mopub.common.MoPub).
package com.mopub.mobileads;

import android.os.Bundle;

import com.mopub.common.MediationSettings;

/**
 * Empty here; MoPub's adapter loads and shows Google interstitials.
 */
public class GooglePlayServicesInterstitial extends CustomEventInterstitial {

    public static final class GooglePlayServicesMediationSettings implements MediationSettings {
        private final Bundle npaBundle;

        public GooglePlayServicesMediationSettings(Bundle bundle) {
            npaBundle = bundle;
        }

        public Bundle getNpaBundle() {
            return npaBundle;
        }
    }
}
