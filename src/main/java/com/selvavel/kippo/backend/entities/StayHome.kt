/*
 * A CardModule whose type is always STAY_HOME. Its payload defaults to a fresh Any(), and
 * @JvmOverloads adds a no-argument constructor.
 */
package com.selvavel.kippo.backend.entities

import com.selvavel.kippo.domain.entities.CardType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StayHome @JvmOverloads constructor(override val payload: Any? = Any()) :
    CardModule<Any?>(CardType.STAY_HOME)
