// Stand-in for the MoPub ads SDK (see com.mopub.common.MoPub): holds the network adapter that served.
package com.mopub.mobileads;

public class CustomEventInterstitialAdapter {
    private final CustomEventInterstitial mCustomEventInterstitial;

    CustomEventInterstitialAdapter(CustomEventInterstitial customEventInterstitial) {
        mCustomEventInterstitial = customEventInterstitial;
    }
}
