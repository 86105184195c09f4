/*
 * Models the reply to a friend-acceptance request, with the friend's profile fields alongside
 * optional status and error details, all read by Moshi from JSON keys.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, and the last five default to null when their keys are absent; userId
 * is a Long, so ids beyond Int range still fit.
 */
@JsonClass(generateAdapter=true)
data class KVAcceptFriendGenericResponse(
    @Json(name="user_id")
    val userId: Long?,

    @Json(name="photo")
    val photo: String?,

    @Json(name="first_name")
    val firstName: String?,

    @Json(name="last_name")
    val lastName: String?,

    @Json(name="city")
    val city: String?,

    @Json(name="firebase_id")
    val firebaseId: String?,

    @Json(name="status")
    val status: String? = null,

    @Json(name="error")
    val error: String? = null,

    @Json(name="kippoExceptionCode")
    val kippoExceptionCode: String? = null,

    @Json(name="title")
    val title: String? = null,

    @Json(name="message")
    val message: String? = null
)
