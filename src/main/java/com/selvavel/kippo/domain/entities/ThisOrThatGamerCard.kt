/*
 * Card module holding a list of this-or-that groups, Moshi-serialisable.
 */
package com.selvavel.kippo.domain.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThisOrThatGamerCard(
    val groups: List<ThisOrThatGroup>
): CardModule(CardType.THIS_OR_THAT_GAMER)
