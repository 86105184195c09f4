/*
 * Names the kinds of anime list or item, each carrying its JSON string, with helpers that convert
 * to and from that string.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import java.util.Locale

enum class KVAnimeTypeDef(val value: String) {
    @Json(name = "TOP_THREE") TOP_THREE("TOP_THREE"),
    @Json(name = "COMPLETED") COMPLETED("COMPLETED"),
    @Json(name = "CURRENTLY_WATCHING") CURRENTLY_WATCHING("CURRENTLY_WATCHING"),
    @Json(name = "FAVORITE_CHARACTER") FAVORITE_CHARACTER("FAVORITE_CHARACTER"),
    @Json(name = "ANIME_SHOW") ANIME_SHOW("ANIME_SHOW"),
    @Json(name = "ANIME_CHARACTER") ANIME_CHARACTER("ANIME_CHARACTER");

    override fun toString(): String = value

    companion object {
        /**
         * Returns the string for an enum value and null for anything else, including null.
         */
        fun encode(value: Any?) = if (value is KVAnimeTypeDef) value.toString() else null

        // Matches the same instance or a case-insensitive match on the string form
        fun decode(value: Any?): KVAnimeTypeDef? = value?.let { v ->
            val lowered = v.toString().lowercase(Locale.ROOT)
            // For example, "completed" lowercases to match COMPLETED, and input matching no
            // constant yields null; Locale.ROOT keeps lowercasing independent of the device
            // locale.
            KVAnimeTypeDef.values().firstOrNull { v === it || lowered == it.toString().lowercase(Locale.ROOT) }
        }
    }
}
