/*
 * Wraps Glide's static entry points so callers receive the app's GlideRequests type without
 * casting. Setup and teardown calls pass straight to Glide's init and tearDown, and
 * cache-directory lookups go to getPhotoCacheDir. Each with overload casts the request manager
 * Glide returns for the given Activity, Fragment, Context or View.
 */
package app.glide;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static entry points that delegate to {@link Glide} and return {@link GlideRequests}.
 */
public final class GlideApp {

  @VisibleForTesting
  @android.annotation.SuppressLint("VisibleForTests")
  public static void setup(@NonNull Context context, @NonNull GlideBuilder builder) {
    // Installs the builder's configuration as the Glide singleton, so it has to run before the
    // first get or with call creates one.
    Glide.init(context, builder);
  }

  @VisibleForTesting
  @android.annotation.SuppressLint("VisibleForTests")
  public static void tearDownForTests() {
    Glide.tearDown();
  }

  @VisibleForTesting
  @android.annotation.SuppressLint("VisibleForTests")
  public static void clearForTests() {
    // Does the same as tearDownForTests: both release the current Glide singleton.
    Glide.tearDown();
  }

  @Deprecated
  @VisibleForTesting
  @android.annotation.SuppressLint("VisibleForTests")
  public static void setGlide(Glide glide) {
    Glide.init(glide);
  }

  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context) {
    return Glide.getPhotoCacheDir(context);
  }

  @Nullable
  public static File getCacheDirFor(@NonNull Context context, @NonNull String subdirName) {
    // Looks up a named subdirectory under Glide's cache directory; the result may be null, and
    // callers must handle that.
    return Glide.getPhotoCacheDir(context, subdirName);
  }

  @NonNull
  public static Glide getGlide(@NonNull Context context) {
    return Glide.get(context);
  }

  @NonNull
  public static GlideRequests with(@NonNull Activity activity) {
    // The cast holds only if Glide is set up to create GlideRequests; any other request manager
    // type throws ClassCastException here and in each with overload below.
    return (GlideRequests) Glide.with(activity);
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }

  @Deprecated
  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  @NonNull
  public static GlideRequests with(@NonNull androidx.fragment.app.Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  @NonNull
  public static GlideRequests with(@NonNull FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return (GlideRequests) Glide.with(view);
  }

  /** The name most callers use for {@link #with(View)}. */
  @NonNull
  public static GlideRequests withView(@NonNull View view) {
    return with(view);
  }

  /** The name some callers use for {@link #with(Context)}. */
  @NonNull
  public static GlideRequests withContext(@NonNull Context context) {
    return with(context);
  }
}
