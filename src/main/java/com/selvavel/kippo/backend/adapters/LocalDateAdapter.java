/*
 * Converts LocalDate to and from ISO date-time strings; the time part is dropped on reading and
 * written as midnight UTC, so a date survives a round trip.
 */
package com.selvavel.kippo.backend.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class LocalDateAdapter {
    @FromJson
    @NotNull
    public final LocalDate fromJson(@NotNull String value) {
        // Takes the date in the string's own offset, not in UTC: 23:30 at offset -05:00 keeps that
        // day even though it is already the next day in UTC, and text without an offset fails to
        // parse.
        return ZonedDateTime.parse(value, DateTimeFormatter.ISO_DATE_TIME).toLocalDate();
    }

    @ToJson
    @NotNull
    public final String toJson(@NotNull LocalDate localDate) {
        // Serialized as the start of that day in UTC
        return DateTimeFormatter.ISO_DATE_TIME.format(localDate.atStartOfDay(ZoneOffset.UTC));
    }
}
