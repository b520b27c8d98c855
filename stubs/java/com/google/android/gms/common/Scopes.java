// Stand-in for Google Play services (see ConnectionResult).
package com.google.android.gms.common;

public final class Scopes {
    public static final String PROFILE = "profile";
    public static final String EMAIL = "email";
}
