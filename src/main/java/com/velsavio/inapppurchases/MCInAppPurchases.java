/*
 * Builds a billing client for the activity and connects it. When setup reports OK, it asks for the
 * in-app purchases already held and sends their product ids to native code, on the Main context,
 * as one comma-separated string. Nothing is sent when setup fails or the service disconnects, and
 * no reconnection is attempted. Each call to init replaces the stored client.
 */
package com.velsavio.inapppurchases;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.velsavio.framework.ThreadingContext;
import com.velsavio.framework.Velsavio;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects the store's billing client and hands the engine the products the player owns.
 */
public class MCInAppPurchases {

    private static BillingClient billingClient;

    public static void init(Activity activity) {
        // enablePendingPurchases must be called before build, or the billing library refuses to
        // build the client.
        billingClient = BillingClient.newBuilder(activity)
                .setListener(new PurchasesUpdatedListener() {
                    // The builder needs a purchases listener, but this one does nothing with the
                    // updates it gets.
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                        // No purchase is started from here.
                    }
                })
                .enablePendingPurchases()
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    List<String> owned = new ArrayList<>();
                    // This runs in the setup callback, after the connection is ready. Each
                    // purchase adds its sku, so purchases of a and b become a,b.
                    for (Purchase purchase : billingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList()) {
                        owned.add(purchase.getSku());
                    }
                    // With no purchases, join gives the empty string, and that is still sent to
                    // native code.
                    final String productIds = TextUtils.join(",", owned);
                    Velsavio.queueEvent(ThreadingContext.Main, new Runnable() {
                        @Override
                        public void run() {
                            nativeOnOwnedProducts(productIds);
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private static native void nativeOnOwnedProducts(String productIds);
}
