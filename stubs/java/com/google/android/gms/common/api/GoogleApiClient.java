// Stand-in for Google Play services' client (a sign-in service: not rebuilt). A connect signs the
// device's local player in and calls back on the main thread, as the real client does; a test's own
// call may make the next connect fail instead. Only the members the app calls.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private static ConnectionResult nextFailure;

    /** For tests only: the next connect fails with this result. */
    public static void failNextConnect(ConnectionResult result) {
        // Not in the real client. The result is used once, by the next connect.
        nextFailure = result;
    }

    private final List<ConnectionCallbacks> connectionCallbacks;
    private final List<OnConnectionFailedListener> failedListeners;
    private boolean connected;
    private boolean connecting;

    private GoogleApiClient(Builder builder) {
        connectionCallbacks = builder.connectionCallbacks;
        failedListeners = builder.failedListeners;
    }

    public void connect() {
        if (connected || connecting) {
            return;
        }
        connecting = true;
        final ConnectionResult failure = nextFailure;
        nextFailure = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                connecting = false;
                if (failure != null) {
                    for (OnConnectionFailedListener listener : failedListeners) {
                        listener.onConnectionFailed(failure);
                    }
                } else {
                    connected = true;
                    for (ConnectionCallbacks callbacks : connectionCallbacks) {
                        // Connects without reaching any server. The real client signs in through
                        // Play services.
                        callbacks.onConnected(null);
                    }
                }
            }
        });
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public static final class Builder {
        private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder setGravityForPopups(int gravity) {
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            connectionCallbacks.add(callbacks);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        /**
         * Ignores the API and options here, as addScope ignores scopes. The real builder requests
         * them on connect.
         */
        public Builder addApi(Object api, Object options) {
            return this;
        }

        public Builder addScope(Scope scope) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }
}
