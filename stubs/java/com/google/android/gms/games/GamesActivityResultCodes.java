// Stand-in for Google Play Games services (see Games).
package com.google.android.gms.games;

public final class GamesActivityResultCodes {
    /** What the games UI answers when the player signed out in it. */
    public static final int RESULT_SIGN_OUT = 10001;
}
