package com.selvavel.kippo.domain.entities

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * No adapter is generated for this base; each subclass declares its own.
 */
@JsonClass(generateAdapter = false)
abstract class CardModule(val type: CardType) : Serializable {
    /** The constructor the Java subclasses of this package call. */
    constructor(type: CardType, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(type)
}
