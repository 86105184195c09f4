package app.backend;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.backend";
  public static final String BUILD_TYPE = "release";
  /** The JVM system property that, when set, replaces both URLs below (the backend stand-in in tests and runs). */
  public static final String BACKEND_URL_PROPERTY = "kippo.backend.url";
  public static final String API_BASE_URL = System.getProperty(BACKEND_URL_PROPERTY, "https://api-prod-us.backend.example");
  public static final String CLOUD_URL = System.getProperty(BACKEND_URL_PROPERTY, "https://cloud.backend.example/");
}
