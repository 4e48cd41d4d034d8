package com.cybefen.huinong;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cybefen.huinong";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "YOUR_OAK";
  public static final String UTSVersion = "32323538354632";
  public static final int VERSION_CODE = 370;
  public static final String VERSION_NAME = "2.7.0";
}
