/*
 * Holds a profile's compatibility answers as one flat Moshi data class. Multi-choice answers are
 * string lists, yes/no answers are nullable Booleans, and the rest are single strings.
 */
package com.selvavel.kippo.backend.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompatibilityProfileCard(
    @JvmField val orientation: List<String>? = null,
    @JvmField val gender: List<String>? = null,
    @JvmField val pronouns: String? = null,
    @JvmField val interestedInOrientation: List<String>? = null,
    @JvmField val interestedInGender: List<String>? = null,
    @JvmField val relationshipType: String? = null,
    @JvmField val ethnicity: List<String>? = null,
    @JvmField val religion: String? = null,
    @JvmField val languages: List<String>? = null,
    @JvmField val education: String? = null,
    @JvmField val jobTitle: String? = null,
    @JvmField val employer: String? = null,
    @JvmField val diet: String? = null,
    @JvmField val doesDrink: Boolean? = null,
    @JvmField val doesSmoke: Boolean? = null,
    @JvmField val doesSmokeMarijuana: Boolean? = null,
    @JvmField val hasKids: Boolean? = null,
    @JvmField val wantsKids: String? = null,
    @JvmField val hasPets: Boolean? = null,
    @JvmField val pets: String? = null
)
