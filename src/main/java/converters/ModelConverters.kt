/*
 * Room converters for threeten values. A LocalDateTime is read as UTC when written and rebuilt in
 * UTC when read, so 1970-01-01T00:00:01 stores 1000 and comes back unchanged; no zone is kept.
 */
package converters

import androidx.room.TypeConverter
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

/** Times are stored as UTC epoch milliseconds (INTEGER), dates as ISO text (yyyy-MM-dd). */
class ModelConverters {
    @TypeConverter
    fun fromLocalDateTime(time: LocalDateTime): Long = time.toInstant(ZoneOffset.UTC).toEpochMilli()

    @TypeConverter
    fun toLocalDateTime(millis: Long): LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC)

    @TypeConverter
    fun fromLocalDate(date: LocalDate): String = date.toString()

    /**
     * Parse throws on text that is not in ISO form.
     */
    @TypeConverter
    fun toLocalDate(text: String): LocalDate = LocalDate.parse(text)
}
