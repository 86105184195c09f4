package app.ext2;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import lf.b_2;

public final class AnalyticsUtils {
   public static final FirebaseAnalytics getAnalytics() {
      return dd.a_2.b(b_2.a);
   }

   public static final void logEvent(@org.jetbrains.annotations.NotNull String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      // The event is logged with a null parameter bundle.
      getAnalytics().c(name, null);
   }
}
