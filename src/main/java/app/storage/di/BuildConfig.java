package app.storage.di;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.selvavel.kippo.storage";

  public static final String BUILD_TYPE = "release";
}
