package login.impl;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.snap.loginkit";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_CODE = "41";
  public static final String VERSION_NAME = "2.0.0";
}
