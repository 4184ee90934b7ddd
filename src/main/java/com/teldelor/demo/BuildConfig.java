/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.teldelor.demo;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.teldelor.demo";
}
