// Stand-in for the MoPub ads SDK (see MoPub).
package com.mopub.common;

import java.util.Arrays;
import java.util.List;

public class SdkConfiguration {
    private final String adUnitId;
    private final List<MediationSettings> mediationSettings;

    private SdkConfiguration(Builder builder) {
        adUnitId = builder.adUnitId;
        mediationSettings = builder.mediationSettings;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public List<MediationSettings> getMediationSettings() {
        return mediationSettings;
    }

    public static class Builder {
        private final String adUnitId;
        private List<MediationSettings> mediationSettings;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withNetworksToInit(List<String> networksToInit) {
            // Ignores the list; the real builder records which networks to start.
            return this;
        }

        public Builder withMediationSettings(MediationSettings... settings) {
            mediationSettings = Arrays.asList(settings);
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(this);
        }
    }
}
