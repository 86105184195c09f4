package app.database.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selvavel.kippo.domain.entities.Address
import com.selvavel.kippo.domain.entities.ChatColor

@Entity(tableName = UserEntity.TABLE_NAME)
data class UserEntity(
    @ColumnInfo(USER_ID_COLUMN)
    @PrimaryKey
    @JvmField val userId: Int,

    @ColumnInfo(NAME_COLUMN)
    @JvmField val name: String,

    @ColumnInfo(USERNAME_COLUMN)
    @JvmField val username: String?,

    @ColumnInfo(USER_CODE_COLUMN)
    @JvmField val userCode: String?,

    @ColumnInfo(AGE_COLUMN)
    @JvmField val age: Int,

    @ColumnInfo(DISTANCE_COLUMN)
    @JvmField val distance: Int,

    @Embedded
    @JvmField val address: Address,

    @ColumnInfo(DIRECT_MESSAGE_AVAILABLE_COLUMN)
    @JvmField val directMessageAvailable: Boolean,

    @ColumnInfo(IS_PUBLIC_FIGURE_COLUMN)
    @JvmField val isPublicFigure: Boolean,

    @ColumnInfo(IS_PREMIUM_COLUMN)
    @JvmField val isPremium: Boolean,

    @ColumnInfo(IS_PAID_PREMIUM_COLUMN)
    @JvmField val isPaidPremium: Boolean,

    @ColumnInfo(IS_BORDER_ON_COLUMN)
    @JvmField val isBorderOn: Boolean,

    @ColumnInfo(IS_BADGE_ON_COLUMN)
    @JvmField val isBadgeOn: Boolean,

    @ColumnInfo(IS_BANNED_COLUMN)
    @JvmField val isBanned: Boolean,

    @ColumnInfo(CHAT_COLOR_COLUMN)
    @JvmField val chatColor: ChatColor,

    @ColumnInfo(ONLY_FRIENDS_COLUMN)
    @JvmField val onlyFriends: Boolean,

    @ColumnInfo(LIKES_YOU_COLUMN)
    @JvmField val elmeTo: Boolean,

    @ColumnInfo(INCOMING_DM_COLUMN)
    @JvmField val incomingDm: String?,

    @ColumnInfo(GENDER_COLUMN)
    @JvmField val gender: String?,
) {
    override fun toString(): String =
        "DBUser(userId=$userId, name=$name, username=$username, userCode=$userCode, age=$age, " +
            "distance=$distance, address=$address, directMessageAvailable=$directMessageAvailable, " +
            "isPublicFigure=$isPublicFigure, isPremium=$isPremium, isPaidPremium=$isPaidPremium, " +
            "isBorderOn=$isBorderOn, isBadgeOn=$isBadgeOn, isBanned=$isBanned, chatColor=$chatColor, " +
            "onlyFriends=$onlyFriends, elmeTo=$elmeTo, incomingDm=$incomingDm, gender=$gender)"

    companion object {
        const val TABLE_NAME = "user"
        const val USER_ID_COLUMN = "userId"
        /**
         * USER_ID and userIdColumn hold the same string as USER_ID_COLUMN, so each one resolves to
         * the single userId column.
         */
        const val USER_ID = USER_ID_COLUMN
        const val userIdColumn = USER_ID_COLUMN
        const val NAME_COLUMN = "name"
        const val USERNAME_COLUMN = "username"
        const val USER_CODE_COLUMN = "user_code"
        const val AGE_COLUMN = "age"
        const val DISTANCE_COLUMN = "distance"
        const val DIRECT_MESSAGE_AVAILABLE_COLUMN = "directMessageAvailable"
        const val IS_PUBLIC_FIGURE_COLUMN = "is_public_figure"
        const val IS_PREMIUM_COLUMN = "is_premium"
        const val IS_PAID_PREMIUM_COLUMN = "is_paid_premium"
        const val IS_BORDER_ON_COLUMN = "is_border_on"
        const val IS_BADGE_ON_COLUMN = "is_badge_on"
        const val IS_BANNED_COLUMN = "is_banned"
        const val CHAT_COLOR_COLUMN = "chat_color"
        const val ONLY_FRIENDS_COLUMN = "only_friends"
        const val LIKES_YOU_COLUMN = "likes_you"
        const val INCOMING_DM_COLUMN = "incoming_dm"
        const val GENDER_COLUMN = "gender"
    }
}
