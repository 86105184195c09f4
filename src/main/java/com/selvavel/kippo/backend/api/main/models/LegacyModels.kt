/*
 * Moshi data classes for the account API, each with a generated adapter. Nested objects are read
 * by their own adapters: IgdbGame holds an IgdbGameCover and AnimeShow holds an AirDatesCopy. A
 * property with a default, or a nullable one, may be missing from the JSON. A missing non-null
 * property without a default fails the whole parse. Enums are matched by their constant names
 * exactly as written.
 */
package com.selvavel.kippo.backend.api.main.models

// Models of the account ("legacy") API whose generated adapters are in this package. Field and
// JSON names follow each *JsonAdapter; the fields are public because the adapters read them.

import app.json2.BackendPreference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id and name must be present; an absent or null cover reads as null.
 */
@JsonClass(generateAdapter = true)
data class IgdbGame(
    @JvmField @Json(name = "id") val id: Int,
    @JvmField @Json(name = "name") val name: String,
    @JvmField @Json(name = "cover") val cover: IgdbGameCover? = null,
)

/**
 * Id, game, height, imageId, url and width are required, so a cover missing any of them fails the
 * IgdbGame that holds it; the two flags may be absent.
 */
@JsonClass(generateAdapter = true)
data class IgdbGameCover(
    @JvmField @Json(name = "id") val id: Int,
    @JvmField @Json(name = "game") val game: Int,
    @JvmField @Json(name = "height") val height: Int,
    @JvmField @Json(name = "image_id") val imageId: String,
    @JvmField @Json(name = "url") val url: String,
    @JvmField @Json(name = "width") val width: Int,
    @JvmField @Json(name = "alpha_channel") val alphaChannel: Boolean? = null,
    @JvmField @Json(name = "animated") val animated: Boolean? = null,
)

/**
 * Reason defaults to an empty string, so a report can carry just a user and a type.
 */
@JsonClass(generateAdapter = true)
data class UserReport(
    @JvmField @Json(name = "userId") val userId: Int,
    @JvmField @Json(name = "type") val type: ReportReason,
    @JvmField @Json(name = "reason") val reason: String = "",
) {
    /**
     * The constant names are the JSON values, so renaming one changes what is written and read,
     * and an unknown value fails the parse.
     */
    enum class ReportReason { inappropriateContent, spam, other }
}

/**
 * AirDatesCopy is required and read by its own adapter, next to the plain airDates text;
 * popularity and rating arrive as text and may be absent.
 */
@JsonClass(generateAdapter = true)
data class AnimeShow(
    @JvmField @Json(name = "id") val id: Int,
    @JvmField @Json(name = "title") val title: String,
    @JvmField @Json(name = "description") val description: String,
    @JvmField @Json(name = "image") val image: String,
    @JvmField @Json(name = "genres") val genres: String,
    @JvmField @Json(name = "airDatesCopy") val airDatesCopy: AirDatesCopy,
    @JvmField @Json(name = "airDates") val airDates: String,
    @JvmField @Json(name = "popularity") val popularity: String? = null,
    @JvmField @Json(name = "rating") val rating: String? = null,
)

/**
 * The JSON key copy maps to copyText, and both fields may be missing.
 */
@JsonClass(generateAdapter = true)
data class AirDatesCopy(
    @JvmField @Json(name = "copyLabel") val copyLabel: String? = null,
    @JvmField @Json(name = "copy") val copyText: String? = null,
)

/**
 * Each switch is nullable, so a missing key stays distinct from false; voxEventEnabled maps to
 * eventEnabled, and kippoverseFriendRequestEnabled maps to spaceFriendRequestEnabled.
 */
@JsonClass(generateAdapter = true)
data class Features(
    @JvmField @Json(name = "kippoVerseEnabled") val kippoVerseEnabled: Boolean? = null,
    @JvmField @Json(name = "voxEventEnabled") val eventEnabled: Boolean? = null,
    @JvmField @Json(name = "kippoverseFriendRequestEnabled") val spaceFriendRequestEnabled: Boolean? = null,
)

/**
 * Both lists are optional and read as null when their key is absent.
 */
@JsonClass(generateAdapter = true)
data class Error(
    @JvmField @Json(name = "types") val errorTypes: List<String>? = null,
    @JvmField @Json(name = "messages") val errorMessages: List<String>? = null,
)

/**
 * The first seven settings have no default but are nullable, so an absent key reads as null
 * instead of failing the parse.
 */
@JsonClass(generateAdapter = true)
data class ProfileUserSettings(
    @JvmField @Json(name = "preference") val preference: List<BackendPreference>?,
    @JvmField @Json(name = "maxDistance") val maxDistance: Int?,
    @JvmField @Json(name = "minimumAgeRange") val minimumAgeRange: Int?,
    @JvmField @Json(name = "maximumAgeRange") val maximumAgeRange: Int?,
    @JvmField @Json(name = "directMessages") val directMessages: Boolean?,
    @JvmField @Json(name = "discovery") val discovery: Boolean?,
    @JvmField @Json(name = "pushNotifications") val pushNotifications: Boolean?,
    @JvmField @Json(name = "distanceType") val distanceType: DistanceScope? = null,
    @JvmField @Json(name = "allowAllDirectMessages") val allowAllDirectMessages: Boolean? = null,
    @JvmField @Json(name = "hideOnlyFriends") val hideOnlyFriends: Boolean? = null,
) {
    // The names are the JSON values, as with ReportReason.
    enum class DistanceScope { local, national, global }
}
