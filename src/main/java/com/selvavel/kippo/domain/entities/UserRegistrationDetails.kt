/*
 * Bundles a user's registration inputs, with the birthdate held as a ThreeTenBP LocalDate imported
 * under the alias CalendarDate.
 */
package com.selvavel.kippo.domain.entities

import org.threeten.bp.LocalDate as CalendarDate

data class UserRegistrationDetails(
    val name: String,
    val lastName: String,
    val birthdate: CalendarDate,
    val gender: Gender,
    val preference: Set<Preference>,
    val cardModules: List<CardModule>,
)
