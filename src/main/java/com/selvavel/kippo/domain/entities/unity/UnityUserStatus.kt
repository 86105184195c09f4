/*
 * Moshi-serializable record of a user's id, profile picture, room and scene. The no-argument
 * constructor supplies fixed placeholder values.
 */
package com.selvavel.kippo.domain.entities.unity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnityUserStatus(
    val id: Int,
    val profilePic: String,
    val roomName : String,
    val roomType: String,
    val sceneName: String
) {
    constructor() : this(0, "", ":", "None", "HomeIsland")
}
