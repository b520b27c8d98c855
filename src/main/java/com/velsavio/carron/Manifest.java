/*
 * Holds the app-specific C2D_MESSAGE permission name as a constant.
 */
package com.velsavio.carron;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.velsavio.carron.permission.C2D_MESSAGE";
  }
}
