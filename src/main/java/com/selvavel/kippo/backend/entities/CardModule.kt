/*
 * Abstract base for typed cards. Each subclass fixes a CardType at construction and supplies a
 * payload of type T, which map to the JSON keys "type" and "payload".
 */
package com.selvavel.kippo.backend.entities

import com.selvavel.kippo.domain.entities.CardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
abstract class CardModule<T>(
    @Json(name = "type")
    val cardType: CardType
) {
    /** The constructor the Java subclasses of this package call. */
    constructor(cardType: CardType, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(cardType)

    @Json(name = "payload")
    abstract val payload: T
}
