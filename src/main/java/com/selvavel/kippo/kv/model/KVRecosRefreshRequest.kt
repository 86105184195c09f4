/*
 * Request body for a recos refresh, carrying only the user id as user_id.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVRecosRefreshRequest(

    @Json(name = "user_id")
    val userId: kotlin.Long

) {

}
