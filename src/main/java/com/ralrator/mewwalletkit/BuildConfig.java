package com.ralrator.mewwalletkit;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.ralrator.mewwalletkit";
  public static final String BUILD_TYPE = "release";
}
