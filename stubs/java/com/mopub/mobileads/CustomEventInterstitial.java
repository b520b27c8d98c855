// Stand-in for the MoPub ads SDK (see com.mopub.common.MoPub): the adapter of the ad network that
// serves an interstitial.
package com.mopub.mobileads;

public abstract class CustomEventInterstitial {
}
