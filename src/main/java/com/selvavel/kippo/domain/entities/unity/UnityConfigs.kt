/*
 * Moshi-serializable pair of configuration strings holding the debug mode and the version number.
 */
package com.selvavel.kippo.domain.entities.unity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnityConfigs(
    val debugMode : String, val versionNumber : String
)
