/*
 * Card module carrying this-or-that groups under the THIS_OR_THAT_POKEMON card type.
 */
package com.selvavel.kippo.domain.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThisOrThatPokemonCard(
    val groups: List<ThisOrThatGroup>
): CardModule(CardType.THIS_OR_THAT_POKEMON)
