/*
 * Holds the JPush message permission name as a compile-time string constant.
 */
package com.altenix.medicaluser;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.altenix.medicaluser.permission.JPUSH_MESSAGE";
  }
}
