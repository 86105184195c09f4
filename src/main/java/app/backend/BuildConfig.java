package app.backend;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.backend";
  public static final String BUILD_TYPE = "release";
  public static final String API_BASE_URL = "https://api-prod-us.backend.example";
  public static final String CLOUD_URL = "https://cloud.backend.example/";
}
