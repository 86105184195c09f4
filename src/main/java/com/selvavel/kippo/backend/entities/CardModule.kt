package com.selvavel.kippo.backend.entities

import com.selvavel.kippo.domain.entities.CardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = false means codegen creates no adapter for this sealed base type.
 */
@JsonClass(generateAdapter = false)
sealed class CardModule<T>(
    @Json(name = "type")
    val cardType: CardType
) {
    /**
     * The payload is written under the "payload" key, next to "type".
     */
    @Json(name = "payload")
    abstract val payload: T
}
