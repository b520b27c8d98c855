package com.velsavio.ads;

import android.os.Build;
import android.util.Log;

import com.velsavio.framework.AbstractActivityListener;
import com.velsavio.framework.Velsavio;
import com.velsavio.framework.ThreadingContext;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import java.lang.reflect.Field;

/**
 * Connects one native interstitial object to a MoPubInterstitial. Every MoPub callback is passed
 * to native code with the stored pointer and a network name.
 */
public class MoPubInterstitialWrapper extends AbstractActivityListener implements MoPubInterstitial.InterstitialAdListener {
    /**
     * nativeDestroyed sets this to 0. Any callback that arrives after that still passes 0 to
     * native code.
     */
    private long nativeReference;
    /** We must run all MoPub operations in UI thread. Since we want these methods to work
     *  asynchronously, we must keep a reference to this interstitial.
     */
    private MoPubInterstitial interstitial;
    private static final String UNKNOWN_NETWORK = "UNKNOWN";
    private static final String TAG = MoPubInterstitialWrapper.class.getSimpleName();

    public MoPubInterstitialWrapper(final long nativePointer, final String adUnitId) {
        nativeReference = nativePointer;

        // Below API 16 no MoPubInterstitial is created and no listener is registered. The other
        // methods then do nothing, return false, or report a load failure.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Velsavio.addListener(this);

            /** Create interstitial already in UI thread, since the constructor, among others, must run under UI thread. */
            Velsavio.queueEvent(ThreadingContext.AndroidUi, new Runnable() {
                @Override
                public void run() {
                    // Only ever assigned on the UI thread. load, show and setKeywords reach it
                    // through the same UI context.
                    interstitial = new MoPubInterstitial(Velsavio.getActivity(), adUnitId);
                    interstitial.setInterstitialAdListener(MoPubInterstitialWrapper.this);
                }
            });
        }
    }

    /** Called by native code when this MoPubInterstitialWrapper is destroyed */
    public void nativeDestroyed() {
        /** Native reference is no longer valid */
        nativeReference = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Velsavio.removeListener(this);

            Velsavio.queueEvent(ThreadingContext.AndroidUi, new Runnable() {
                @Override
                public void run() {
                    // The null check lets this cleanup run twice, from native code and again from
                    // onDestroy, without destroying twice.
                    if (interstitial != null) {
                        // The listener is cleared before destroy so that MoPub cannot call back
                        // into this wrapper once native code has released it.
                        interstitial.setInterstitialAdListener(null);
                        interstitial.destroy();
                        interstitial = null;
                    }
                }
            });
        }
    }

    /** Calls MoPubInterstitial.load */
    public void load() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Velsavio.queueEvent(ThreadingContext.AndroidUi, new Runnable() {
                @Override
                public void run() {
                    interstitial.load();
                }
            });
        } else {
            // On old API levels the failure is reported at once on the caller's thread, so native
            // code still gets a result for load.
            onInterstitialLoadFailed(nativeReference, "MoPub", "SDK version cannot be bellow Jelly Bean");
        }
    }

    /** Calls MoPubInterstitial.show */
    public void show() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Velsavio.queueEvent(ThreadingContext.AndroidUi, new Runnable() {
                @Override
                public void run() {
                    interstitial.show();
                }
            });
        }
    }

    /** Calls MoPubInterstitial.setKeywords */
    public void setKeywords(final String keywords) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Velsavio.queueEvent(ThreadingContext.AndroidUi, new Runnable() {
                @Override
                public void run() {
                    interstitial.setKeywords(keywords);
                }
            });
        }
    }

    /** Calls MoPubInterstitial.isReady */
    public boolean isReady() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Read off the UI thread, once, as the destroy cleanup may null the field. It returns
            // false until the queued constructor has run and again after destroy.
            final MoPubInterstitial current = interstitial;
            return current != null && current.isReady();
        } else {
            return false;
        }
    }

    /** Method from AbstractActivityListener from Velsavio */
    @Override
    public void onDestroy() {
        // Activity teardown uses the same cleanup as native destruction.
        nativeDestroyed();
    }

    /** Mopub callbacks */
    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        onInterstitialLoaded(nativeReference, getNetworkName(interstitial));
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        onInterstitialLoadFailed(nativeReference, getNetworkName(interstitial), errorCode.toString());
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        onInterstitialShown(nativeReference, getNetworkName(interstitial));
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        onInterstitialClicked(nativeReference, getNetworkName(interstitial));
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        onInterstitialDismissed(nativeReference, getNetworkName(interstitial));
    }

    /** Helper methods to get the network name of the interstitial object */
    private static String getNetworkName(MoPubInterstitial interstitial) {
        String name = null;
        // Any Throwable from the reflection lookup falls back to UNKNOWN_NETWORK, so the callback
        // is still forwarded.
        try {
            name = findNetworkName(interstitial);
        } catch (Throwable t) {
            Log.d(TAG, "Unable to deduce network name", t);
        }
        if (name != null) {
            return name;
        } else {
            Log.d(TAG, "Unable to deduce network name");
            return UNKNOWN_NETWORK;
        }
    }

    /** Reflection for getting the network adapter name. */
    private static String findNetworkName(Object object) throws Exception {
        // The simple name is lower-cased so matching ignores case. For example,
        // GooglePlayServicesInterstitial becomes "googleplayservicesinterstitial" and matches
        // "google".
        final String className = object.getClass().getSimpleName().toLowerCase();

        // if the object we are analyzing is a CustomEventInterstitial then we do a simple String
        // match to determine which network is being used
        if (object instanceof CustomEventInterstitial) {
            // The first match wins, so a name containing both "html" and "mopub" yields
            // "Backfill".
            if (className.contains("adcolony")) {
                return "AdColony";
            } else if (className.contains("applovin")) {
                return "AppLovin";
            } else if (className.contains("facebook")) {
                return "Facebook";
            } else if (className.contains("google")) {
                return "Google";
            } else if (className.contains("inmobi")) {
                return "InMobi";
            } else if (className.contains("ironsource")) {
                return "IronSource";
            } else if (className.contains("millennial")) {
                return "Millennial";
            } else if (className.contains("tapjoy")) {
                return "Tapjoy";
            } else if (className.contains("unity")) {
                return "Unity";
            } else if (className.contains("vungle")) {
                return "Vungle";
            } else if (className.contains("html")) {
                return "Backfill";
            } else if (className.contains("mraid") || className.contains("mopub")) {
                return "MoPub";
            }

            // If we are a CustomEventInterstitial and neither of the networks specified above
            // match, then return that we have an unknown network.
            return "unknown_network_i_" + ((className == null) ? "unknown" : className);
        }

        // if we made it this far, then we have an object within the object to dig into
        for (Field field : object.getClass().getDeclaredFields()) {
            try {
                field.setAccessible(true);
                final String fieldClassName = field.getType().getSimpleName();
                if (fieldClassName.equals("CustomEventInterstitial") ||
                        fieldClassName.equals("CustomEventInterstitialAdapter")) {
                    // A null field value throws inside the recursive call. The catch below skips
                    // that field and the scan moves on.
                    final String networkName = findNetworkName(field.get(object));
                    // findNetworkName never returns null, so the first matching field with a value
                    // decides the result.
                    if (networkName != null) {
                        return networkName;
                    }
                }
            } catch (Exception exception) {
            }
        }
        // Reached when no field leads to a CustomEventInterstitial. The result names the outer
        // class, e.g. "unknown_network_i_mopubinterstitial".
        return "unknown_network_i_" + ((className == null) ? "unknown" : className);
    }

    /** Native callbacks */
    private native void onInterstitialLoaded(long nativePointer, String networkName);
    private native void onInterstitialLoadFailed(long nativePointer, String networkName, String errorCode);
    private native void onInterstitialShown(long nativePointer, String networkName);
    private native void onInterstitialClicked(long nativePointer, String networkName);
    private native void onInterstitialDismissed(long nativePointer, String networkName);
}
