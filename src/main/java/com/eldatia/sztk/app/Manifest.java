/*
 * Nests a permission class holding one custom permission name as constant.
 */
package com.eldatia.sztk.app;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.eldatia.sztk.app.permission.JPUSH_MESSAGE";
  }
}
