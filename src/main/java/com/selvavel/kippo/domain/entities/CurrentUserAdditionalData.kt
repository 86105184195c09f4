/*
 * Carries a subset of the user fields as an immutable value; isDating, isNonDating and isUndecided
 * each compare userType with one enum constant, so at most one is true.
 */
package com.selvavel.kippo.domain.entities

import org.threeten.bp.LocalDate as CalendarDate

data class CurrentUserAdditionalData(
    val id: Int,
    val birthdate: CalendarDate,
    val userType: UserType,
    val approvedStatus: ApprovedStatus,
    val isGhost: Boolean,
    val settings: UserSettings,
) {
    val isDating get() = userType == UserType.DATING
    val isNonDating get() = userType == UserType.FRIENDS
    val isUndecided get() = userType == UserType.UNDECIDED
}
