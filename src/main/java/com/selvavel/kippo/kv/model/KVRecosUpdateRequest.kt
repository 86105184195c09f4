/*
 * Request body pairing a user id with the KVRecosAction to apply, as user_id and action.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVRecosUpdateRequest(

    @Json(name = "user_id")
    val userId: kotlin.Long,

    @Json(name = "action")
    val action: KVRecosAction

) {

}
