// Stand-in for the MoPub ads SDK (see com.mopub.common.MoPub).
package com.mopub.mobileads;

public enum MoPubErrorCode {
    /**
     * Only three of the real SDK's codes.
     */
    NO_FILL,
    NETWORK_TIMEOUT,
    INTERNAL_ERROR
}
