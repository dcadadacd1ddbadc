package com.ralrator.mewwalletbl;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.ralrator.mewwalletbl";
  public static final String BUILD_TYPE = "release";
  /** Google Cloud project of the Play Integrity checks; 0 lets the API pick the app's linked project. */
  public static final long INTEGRITY_CLOUD_PROJECT_NUMBER = 0L;
}
