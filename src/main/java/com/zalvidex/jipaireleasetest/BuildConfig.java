package com.zalvidex.jipaireleasetest;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.jalrovan.jiasudujlb";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jsd";
  public static final int VERSION_CODE = 1018;
  public static final String VERSION_NAME = "1.0.18";
}
