/*
 * Wraps Firebase Analytics: getAnalytics obtains the shared instance through the Kotlin extension,
 * and logEvent records a named event with a null parameter bundle, so it carries no parameters.
 */
package app.ext2;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

public final class AnalyticsUtils {
   public static final FirebaseAnalytics getAnalytics() {
      return AnalyticsKt.getAnalytics(Firebase.INSTANCE);
   }

   public static final void logEvent(@org.jetbrains.annotations.NotNull String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      getAnalytics().logEvent(name, null);
   }
}
