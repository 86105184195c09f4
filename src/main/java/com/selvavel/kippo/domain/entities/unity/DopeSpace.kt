/*
 * Moshi-serializable summary of a room: its name, preview URL, headcount and the friends present
 * in it.
 */
package com.selvavel.kippo.domain.entities.unity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DopeSpace(
    val roomName : String,
    val previewURL : String,
    val numberOfPeople : Int,
    val friendsInRoom : List<String>,
)
