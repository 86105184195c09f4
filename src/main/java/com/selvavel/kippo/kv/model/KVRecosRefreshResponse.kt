/*
 * Reply to a recos refresh: the count of remaining recos as a Long and a KVRecosRefreshStatus.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVRecosRefreshResponse(

    @Json(name = "remaining_recos")
    val remainingRecos: kotlin.Long,

    @Json(name = "status")
    val status: KVRecosRefreshStatus

) {

}
