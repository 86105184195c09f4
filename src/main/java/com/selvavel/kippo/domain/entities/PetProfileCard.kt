/*
 * Pet profile card data, parsed by a Moshi adapter, whose CardModule type is always PET_PROFILE.
 */
package com.selvavel.kippo.domain.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PetProfileCard(
    val name: String,
    val age: Int,
    val image: String,
    val ability1: PetAbility,
    val ability2: PetAbility,
    val loyalty: Int,
    val intelligence: Int,
) : CardModule(
    type = CardType.PET_PROFILE
)
