package app.ext2;

import com.google.firebase.analytics.FirebaseAnalytics;

import dn.k0_2;

import lf.b_2;

public final class AnalyticsUtils {
   public static final FirebaseAnalytics getAnalytics() {
      return dd.a_2.b(b_2.a);
   }

   public static final void logEvent(@st.l_2 String name) {
      k0_2.p(name, "name");
      // The event is logged with a null parameter bundle.
      getAnalytics().c(name, null);
   }
}
