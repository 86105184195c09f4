/*
 * Holds a distance in miles, kilometers or both; an absent key leaves that field null.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVUserDistance(
    @Json(name="miles") val miles: Long? = null,
    @Json(name="kilometers") val kilometers: Long? = null
)
