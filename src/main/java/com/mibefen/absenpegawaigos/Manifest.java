/*
 * Holds the fully qualified name of the app's C2D_MESSAGE permission as a constant.
 */
package com.mibefen.absenpegawaigos;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.mibefen.absenpegawaigos.permission.C2D_MESSAGE";
  }
}
