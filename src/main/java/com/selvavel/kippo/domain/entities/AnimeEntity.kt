/*
 * Models anime data as a sealed family of Moshi-serializable, Parcelable entities: a placeholder
 * card holding an image resource, a show, and a character that embeds its show. AnimeShow keeps
 * its title and description mutable so that decode() can rewrite them in place from Base64,
 * leaving a value unchanged when Android's decoder rejects it.
 */
package com.selvavel.kippo.domain.entities

import android.os.Parcelable
import android.util.Base64
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.parcelize.Parcelize

sealed class AnimeEntity : Serializable {
    /**
     * An entity used by placeholder cards.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class AnimeCardPlaceHolder(val imageResource: Int) : AnimeEntity(), Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class AnimeShow(
        val id: Int = 0,
        var title: String? = null,
        var description: String = "",
        val image: String = "",
        val popularity: String? = null,
        val rating: String? = null,
        val genres: String = "",
        val airDates: String = "",
    ) : AnimeEntity(), Parcelable {

        /**
         * Decodes the title and description in place.
         * */
        fun decode() {
            // A null title stays null, because the let block is skipped and the null is returned
            // through the cast.
            title = title.decodeBase64Safely()
            description = description.decodeBase64Safely()
        }
    }


    /**
     * Every field is nullable but has a default, so a character built without a show gets an empty
     * AnimeShow with id 0.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class AnimeCharacter(
        val id: Int? = 0,
        val name: String? = "",
        val show: AnimeShow? = AnimeShow(),
        val image: String? = ""
    ) : AnimeEntity(), Parcelable
}

/** The text decoded from Base64 (UTF-8), or the text itself when it is not Base64. */
@Suppress("UNCHECKED_CAST")
private fun <T : String?> T.decodeBase64Safely(): T =
    try { this?.let { String(Base64.decode(it, Base64.DEFAULT), Charsets.UTF_8) } as T } catch (e: IllegalArgumentException) { this }
