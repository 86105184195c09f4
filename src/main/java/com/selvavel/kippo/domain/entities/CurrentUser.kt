/*
 * Holds a user's profile as an immutable value and derives flags from it: the mode checks each
 * compare userType with one enum constant, the approval checks read approvedStatus, and
 * getFullUsername builds a display name from username and userCode.
 */
package com.selvavel.kippo.domain.entities

import org.threeten.bp.LocalDate as CalendarDate

data class CurrentUser(
    val id: Int,
    val name: String,
    val age: Int,
    val gender: Gender? = null,
    val birthdate: CalendarDate,
    val photos: List<String>,
    val username: String?,
    val userCode: String?,
    val distance: Int,
    val address: Address,
    val games: List<Game>,
    val cardModules: List<CardModule>,
    val recommendationsRemaining: Int,
    val chatColor: ChatColor,
    val userType: UserType,
    val isBanned: Boolean,
    val isGhost: Boolean,
    val approvedStatus: ApprovedStatus,
    val isPublicFigure: Boolean,
    val isPaidPremium: Boolean,
    val isBorderOn: Boolean,
    val isBadgeOn: Boolean,
    val settings: UserSettings,
    val onlyFriends: Boolean,
) {
    val hasAnyPremium get() = isPaidPremium
    val isDating get() = userType == UserType.DATING
    val isNonDating get() = userType == UserType.FRIENDS
    val isUndecided get() = userType == UserType.UNDECIDED

    fun hasAppliedForDating() = approvedStatus != ApprovedStatus.NON_APPLICABLE
    fun hasAnimeCard() = cardModules.filterIsInstance<AnimeCard>().isNotEmpty()

    val isApproved: Boolean
        get() = approvedStatus == ApprovedStatus.APPROVED

    /**
     * True only for a dating user who is not yet approved and has exactly four photos; three or
     * five photos give false.
     */
    fun needsReview() = isDating && !isApproved && photos.size == 4

    /**
     * Example: username "ann" with userCode "42" gives "ann#42"; a null or empty code gives "ann";
     * a null or empty username gives "" whatever the code is.
     */
    fun getFullUsername(): String {
        val username = username
        if (username.isNullOrEmpty()) return ""
        val userCode = userCode
        if (userCode.isNullOrEmpty()) return username
        return "$username#$userCode"
    }
}
