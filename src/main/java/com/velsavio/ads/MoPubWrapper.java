package com.velsavio.ads;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.velsavio.framework.AbstractActivityListener;
import com.velsavio.framework.Velsavio;
import com.velsavio.framework.ThreadingContext;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.common.privacy.PersonalInfoManager;
import com.mopub.mobileads.GooglePlayServicesInterstitial;
import com.mopub.mobileads.GooglePlayServicesRewardedVideo;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;

/**
 * Most methods in MoPub must be called from the UI thread, even the constructors,
 * so the work is queued to ThreadingContext.AndroidUi.
 * MoPub is only used from API level 16 on.
 */
public class MoPubWrapper {

    /** Keeps track of the initialization of MoPub */
    private static boolean initialized = false;
    /** User consent on GDPR and LGPD */
    private static boolean userConsentGDPR = false;

    private static SdkConfiguration moPubSdkConfiguration = null;

    /** Handles GDPR for MoPub */
    private static PersonalInfoManager mPersonalInfoManager;

    /**
     * Creates the list of network classes to initialize with the MoPub SDK.
     * Only classes that are present at runtime are added.
     */
    private static List<String> getListOfNetworksToInitialize() {

        List<String> networksToInit = new LinkedList<>();

        List<String> candidateNetworkClasses = new LinkedList<>();

        for (String className : candidateNetworkClasses) {
            try {
                Class.forName(className);
                networksToInit.add(className);
            } catch (ClassNotFoundException e) {
                // A missing adapter class is logged and skipped instead of failing initialization.
                Log.w("MCAds", "Class is not present: " + className);
            }
        }

        return networksToInit;
    }

    /**
     * Initializes the MoPub SDK asynchronously on the UI thread.
     * @param adUnitId
     * @return false if the API level is below 16, true otherwise
     */
    public synchronized static boolean init(final String adUnitId) {
        // already initialized
        if(initialized) {
            // Later calls return true even if the first call returned false on an old API level. A
            // different adUnitId passed later is ignored.
            return true;
        }

        // flag the initialization status
        initialized = true;

        // minimum for MoPub is this version of API. If not, then leave nothing done.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The flag is set before the work is queued, so it means initialization was requested,
            // not finished. isInitialized asks MoPub instead.
            Velsavio.queueEvent(ThreadingContext.AndroidUi, new Runnable() {
                @Override
                public void run() {
                    // Forward the consent to the Google mediation adapters
                    Bundle bundle = new Bundle();
                    // "npa" is "1" when consent is absent. The flag is read when the queued task
                    // runs, so consent set before that still applies.
                    bundle.putString("npa", userConsentGDPR? "0" : "1");

                    // Creates the listener and sets it as listener of the MoPub SDK.
                    MoPubInitializerListener listener = new MoPubInitializerListener();

                    // Initialize moPub SDK asnchronously
                    moPubSdkConfiguration = new SdkConfiguration.Builder(adUnitId)
                            .withNetworksToInit(getListOfNetworksToInitialize())
                            .withMediationSettings(
                                    new GooglePlayServicesInterstitial.GooglePlayServicesMediationSettings(bundle),
                                    new GooglePlayServicesRewardedVideo.GooglePlayServicesMediationSettings(bundle)
                            )
                            .build();
                    // moPubSdkConfiguration stays null until this task has run.
                    MoPub.initializeSdk(Velsavio.getActivity(), moPubSdkConfiguration, listener);
                }
            });

            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks if the MoPub SDK has been initialized.
     * @return
     */
    public static boolean isInitialized() {
        return MoPub.isSdkInitialized();
    }

    public static void setUserConsentGDPR(final boolean value) {
        // Setting the same value again does nothing. Before MoPub finishes initializing only the
        // flag changes, and onInitializationFinished applies it later.
        if(value != userConsentGDPR) {
            userConsentGDPR = value;

            if(isInitialized() && mPersonalInfoManager != null) {
                if (userConsentGDPR) {
                    mPersonalInfoManager.grantConsent();
                } else {
                    mPersonalInfoManager.revokeConsent();
                }
            }
        }
    }

    public static void setLoggingDebug(boolean value) {
        if (value) {
            MoPubLog.setSdkHandlerLevel(Level.FINE);
        } else {
            MoPubLog.setSdkHandlerLevel(Level.INFO);
        }
    }

    public static SdkConfiguration moPubSdkConfiguration() {
        return moPubSdkConfiguration;
    }

    public static boolean userConsentGDPR() {
        return userConsentGDPR;
    }

    public native static void onSDKInitialized();

    /**
     * Called when the MoPub SDK has finished initializing.
     */
    private static class MoPubInitializerListener implements SdkInitializationListener {
        @Override
        public void onInitializationFinished() {
            Log.d("MCAds", "MoPub initialization finished");

            /**
             * Apply the stored user consent to the personal info manager.
             */
            mPersonalInfoManager = MoPub.getPersonalInformationManager();
            // Applies the consent that was stored while initialization was pending.
            if (userConsentGDPR) {
                 mPersonalInfoManager.grantConsent();
            } else {
                 mPersonalInfoManager.revokeConsent();
            }

            MoPub.onCreate(Velsavio.getActivity());

            // The activity has already been started and resumed, so after registering
            // the listener we forward onStart and onResume to MoPub ourselves.
            MoPubActivityListener listener = new MoPubActivityListener();
            // Registered after MoPub.onCreate so MoPub sees onCreate first. The manual onStart and
            // onResume calls below set the ignore flags.
            Velsavio.addListener(listener);
            listener.onStart();
            listener.onResume();

            // Let native code know the SDK is ready
            onSDKInitialized();
        }
    }

    /**
     * The ignoreNextStart/ignoreNextResume flags keep MoPub.onStart/onResume from being
     * forwarded twice in a row, e.g. after they were forwarded right at registration.
     */
    private static class MoPubActivityListener extends AbstractActivityListener {

        /**
         * Each flag is set when a call is forwarded and cleared by onStop or onPause. A start or
         * resume with no stop or pause in between is dropped.
         */
        private boolean ignoreNextStart = false;
        private boolean ignoreNextResume = false;

        @Override
        public void onResume() {
            if (!ignoreNextResume) {
                ignoreNextResume = true;
                MoPub.onResume(Velsavio.getActivity());
            }
        }

        @Override
        public void onPause() {
            ignoreNextResume = false;
            MoPub.onPause(Velsavio.getActivity());
        }

        @Override
        public void onStart() {
            if (!ignoreNextStart) {
                ignoreNextStart = true;
                MoPub.onStart(Velsavio.getActivity());
            }
        }

        @Override
        public void onRestart() {
            // Forwarded only when no start has been forwarded since the last stop. It does not set
            // the flag, so the following onStart still goes through.
            if (!ignoreNextStart) {
                MoPub.onRestart(Velsavio.getActivity());
            }
        }

        @Override
        public void onStop() {
            ignoreNextStart = false;
            MoPub.onStop(Velsavio.getActivity());
        }

        @Override
        public void onDestroy() {
            MoPub.onDestroy(Velsavio.getActivity());
        }
    }
}
