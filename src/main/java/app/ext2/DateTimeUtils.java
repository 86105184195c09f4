/*
 * Treats a ThreeTenBP LocalDateTime as UTC wall-clock time and returns the wall-clock time of the
 * same instant in the system default zone.
 */
package app.ext2;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

import kotlin.jvm.internal.Intrinsics;

public final class DateTimeUtils {
   @org.jetbrains.annotations.NotNull
   public static final org.threeten.bp.LocalDateTime toLocalDateTime(@org.jetbrains.annotations.NotNull org.threeten.bp.LocalDateTime $this$toLocalDateTime) {
      Intrinsics.checkNotNullParameter($this$toLocalDateTime, "<this>");
      // Only whole epoch seconds are carried over, so nanoseconds are dropped. Example: 12:00:00.5
      // read as UTC becomes 14:00:00 in a UTC+2 default zone.
      org.threeten.bp.Instant instant = org.threeten.bp.Instant.ofEpochSecond($this$toLocalDateTime.toEpochSecond(ZoneOffset.UTC));
      ZoneId zone = ZoneId.systemDefault();
      instant.getClass();
      org.threeten.bp.LocalDateTime localDateTime = org.threeten.bp.ZonedDateTime.ofInstant(instant, zone).toLocalDateTime();
      Intrinsics.checkNotNullExpressionValue(localDateTime, "toLocalDateTime(...)");
      return localDateTime;
   }
}
