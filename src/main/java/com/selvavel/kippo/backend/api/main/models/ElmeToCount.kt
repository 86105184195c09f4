/*
 * Moshi model pairing an optional count with optional photo strings; absent JSON fields stay null.
 */
package com.selvavel.kippo.backend.api.main.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElmeToCount(
    @Json(name = "count") @JvmField val count: Int? = null,
    @Json(name = "photos") @JvmField val photos: List<String>? = null
)
