/*
 * Single this-or-that option pairing an image string with text, JSON- and Java-serialisable.
 */
package com.selvavel.kippo.domain.entities

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ThisOrThatOption(
    val image: String,
    val text: String
): Serializable
