/*
 * Moshi-parsed pair of a required url and an optional signedRequest, which is null when the JSON
 * omits it.
 */
package com.selvavel.kippo.backend.api.main.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignedUrl (
    @Json(name = "url") @JvmField val url: String,
    @Json(name = "signedRequest") @JvmField val signedRequest: String? = null,
)
