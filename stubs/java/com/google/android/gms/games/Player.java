// Stand-in for Google Play Games services (see Games): the device's local player.
package com.google.android.gms.games;

public class Player {
    static final Player LOCAL = new Player();

    /**
     * Fixed values, unlike the real player of each signed-in account.
     */
    public String getPlayerId() {
        return "local";
    }

    public String getDisplayName() {
        return "Player";
    }

    public String getHiResImageUrl() {
        return "content://com.google.android.gms.games/images/local.png?size=512";
    }
}
