package com.selvavel.kippo.backend.entities

import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a partially filled card still parses. Boolean? keeps
 * "unanswered" (null) apart from an explicit false.
 */
@JsonClass(generateAdapter = true)
data class CompatibilityProfileCard(
    val orientation: List<String>? = null,
    val gender: List<String>? = null,
    val pronouns: String? = null,
    val interestedInOrientation: List<String>? = null,
    val interestedInGender: List<String>? = null,
    val relationshipType: String? = null,
    val ethnicity: List<String>? = null,
    val religion: String? = null,
    val languages: List<String>? = null,
    val education: String? = null,
    val jobTitle: String? = null,
    val employer: String? = null,
    val diet: String? = null,
    val doesDrink: Boolean? = null,
    val doesSmoke: Boolean? = null,
    val doesSmokeMarijuana: Boolean? = null,
    val hasKids: Boolean? = null,
    val wantsKids: String? = null,
    val hasPets: Boolean? = null,
    val pets: String? = null
)
