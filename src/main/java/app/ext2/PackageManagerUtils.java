/*
 * Answers two package queries with a boolean instead of an exception: whether an installed app is
 * enabled, and whether a given app has an activity for an intent.
 */
package app.ext2;

import android.content.Intent;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class PackageManagerUtils {
   public static final boolean isPackageEnabled(@NotNull PackageManager $this$isPackageEnabled, @NotNull String packageName) {
      Intrinsics.checkNotNullParameter($this$isPackageEnabled, "<this>");
      Intrinsics.checkNotNullParameter(packageName, "packageName");
      boolean enabled = false;

      try {
         // Flags 0 ask for the plain ApplicationInfo; an unknown package throws
         // NameNotFoundException and leaves the result false.
         enabled = $this$isPackageEnabled.getApplicationInfo(packageName, 0).enabled;
      } catch (PackageManager.NameNotFoundException e) {
         // an unknown package counts as not enabled
      }

      return enabled;
   }

   public static final boolean canHandleIntent(@NotNull PackageManager $this$canHandleIntent, @NotNull String packageName, @NotNull Intent intent) {
      Intrinsics.checkNotNullParameter($this$canHandleIntent, "<this>");
      Intrinsics.checkNotNullParameter(packageName, "packageName");
      Intrinsics.checkNotNullParameter(intent, "intent");
      // Works on a copy, so the caller's intent is not restricted to this package afterwards.
      Intent packageIntent = new Intent(intent);
      packageIntent.setPackage(packageName);
      // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, the ones an
      // implicit startActivity can reach.
      Collection<?> activities = $this$canHandleIntent.queryIntentActivities(packageIntent, PackageManager.MATCH_DEFAULT_ONLY);
      Intrinsics.checkNotNullExpressionValue(activities, "queryIntentActivities(...)");
      return !activities.isEmpty();
   }
}
