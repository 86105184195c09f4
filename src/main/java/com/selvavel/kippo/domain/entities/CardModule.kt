package com.selvavel.kippo.domain.entities

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * No adapter is generated for this base; each subclass declares its own.
 */
@JsonClass(generateAdapter = false)
sealed class CardModule(val type: CardType) : Serializable
