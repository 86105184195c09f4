/*
 * Room table of the profiles and DMs left for each userId, stored beside a LocalDate. userId is
 * the sole primary key, so a user has at most one row, and unlike the card and dm tables there is
 * no foreign key to the user table.
 */
package app.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.LocalDate as Date

@Entity(
    tableName = DailyConsumablesEntity.tableName
)
/**
 * date is an org.threeten.bp LocalDate imported under the alias Date, not java.util.Date.
 */
data class DailyConsumablesEntity(

    @PrimaryKey
    @ColumnInfo(name = userIdColumn)
    @JvmField val userId: Int,

    @ColumnInfo(name = profilesLeftColumn)
    @JvmField val profilesLeft: Int,

    @ColumnInfo(name = dmsLeftColumn)
    @JvmField val dmsLeft: Int,

    @ColumnInfo(name = dateColumn)
    @JvmField val date: Date

) {
    companion object {
        const val tableName = "dailyConsumables"
        const val userIdColumn = "userId"
        const val profilesLeftColumn = "profilesLeft"
        const val dmsLeftColumn = "dmsLeft"
        const val dateColumn = "date"
    }

    override fun toString(): String =
        StringBuilder()
            .append("DBDailyConsumables(")
            .append("userId=$userId, ")
            .append("profilesLeft=$profilesLeft, ")
            .append("dmsLeft=$dmsLeft, ")
            .append("date=$date")
            .append(")")
            .toString()

}
