// Stand-in for Google Play Games services (a sign-in service: not rebuilt): the signed-in player is
// the device's local one, and achievement unlocks are logged under the tag "Games". Only the members
// the app calls.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.UUID;

public final class Games {
    public static final Object API = new Object();
    public static final Scope SCOPE_GAMES = new Scope("https://www.googleapis.com/auth/games");

    public static final class GamesOptions {
        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            public GamesOptions build() {
                return new GamesOptions();
            }
        }
    }

    public static final class GetServerAuthCodeResult {
        private final Status status;
        private final String code;

        GetServerAuthCodeResult(Status status, String code) {
            this.status = status;
            this.code = code;
        }

        public Status getStatus() {
            return status;
        }

        public String getCode() {
            return code;
        }
    }

    /** A one-time code for the game's server, made while the player is signed in. */
    public static PendingResult<GetServerAuthCodeResult> getGamesServerAuthCode(GoogleApiClient client, String serverClientId) {
        // Unlike the real service, no server is asked: the code is a random UUID, or null with a
        // failed status when the client is not connected.
        boolean signedIn = client.isConnected();
        return new PendingResult<>(new GetServerAuthCodeResult(new Status(signedIn), signedIn ? UUID.randomUUID().toString() : null));
    }

    public static final class Players {
        public static Player getCurrentPlayer(GoogleApiClient client) {
            // Always the same local player whatever client is given, not the signed-in account.
            return Player.LOCAL;
        }
    }

    public static final class Achievements {
        public static void unlock(GoogleApiClient client, String id) {
            // Only logs; the real call records the unlock with the service.
            Log.i("Games", "unlock " + id);
        }

        public static Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
        }
    }
}
