package com.selvavel.kippo.domain.entities

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter; unlike WelsaZaCard, this card is not Parcelable.
 */
@JsonClass(generateAdapter = true)
data class MbtiCard(
    val judgingPerceiving: Int,
    val assertiveTurbulent: Int,
    val thinkingFeeling: Int,
    val extravertIntrovert: Int,
    val intuitiveSensing: Int
) : CardModule(CardType.MBTI)
