// Stand-in for the MoPub ads SDK (see MoPub): settings handed to an ad network's adapter.
package com.mopub.common;

public interface MediationSettings {
}
