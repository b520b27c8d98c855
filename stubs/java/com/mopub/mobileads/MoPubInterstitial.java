// Stand-in for the MoPub ads SDK (see com.mopub.common.MoPub). A load is served at once on the UI
// thread by a network adapter (Google Play services unless a test's own call names another, or makes
// the load fail); the ad shows as a full-screen dialog that reports a tap and its dismissal.
package com.mopub.mobileads;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class MoPubInterstitial {

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private static MoPubErrorCode nextFailure;
    private static CustomEventInterstitial nextNetwork;

    /** For tests only: the next load fails with this code. */
    public static void failNextLoad(MoPubErrorCode errorCode) {
        nextFailure = errorCode;
    }

    /** For tests only: the next load is served by this network adapter. */
    public static void serveNextWith(CustomEventInterstitial network) {
        nextNetwork = network;
    }

    private final Activity activity;
    private final String adUnitId;
    private InterstitialAdListener listener;
    private CustomEventInterstitialAdapter mCustomEventInterstitialAdapter;
    private String keywords;
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void load() {
        Log.i("MoPub", "load " + adUnitId + " keywords " + keywords);
        // The test hooks are read and cleared here, so each applies to this one load only; no ad
        // request is made, unlike the real SDK.
        final MoPubErrorCode failure = nextFailure;
        CustomEventInterstitial network = nextNetwork != null ? nextNetwork : new GooglePlayServicesInterstitial();
        nextFailure = null;
        nextNetwork = null;
        mCustomEventInterstitialAdapter = failure == null ? new CustomEventInterstitialAdapter(network) : null;

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (failure != null) {
                    listener.onInterstitialFailed(MoPubInterstitial.this, failure);
                } else {
                    ready = true;
                    listener.onInterstitialLoaded(MoPubInterstitial.this);
                }
            }
        });
    }

    public boolean show() {
        if (!ready) {
            return false;
        }
        ready = false;

        // A blank full-screen dialog stands in for the real SDK's own ad screen; tapping it
        // reports a click, and closing it reports a dismissal.
        Dialog ad = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View content = new View(activity);
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onInterstitialClicked(MoPubInterstitial.this);
                }
            }
        });
        ad.setContentView(content);
        ad.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onInterstitialDismissed(MoPubInterstitial.this);
                }
            }
        });
        ad.show();
        listener.onInterstitialShown(this);
        return true;
    }

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        ready = false;
        mCustomEventInterstitialAdapter = null;
    }
}
