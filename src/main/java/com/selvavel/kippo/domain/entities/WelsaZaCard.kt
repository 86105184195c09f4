/*
 * A love-languages card holding five integer scores; Moshi generates its JSON adapter and
 * parcelize generates its Parcelable code.
 */
package com.selvavel.kippo.domain.entities

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class WelsaZaCard(
    val physicalTouch: Int,
    val receivingGifts: Int,
    val actsOfService: Int,
    val qualityTime: Int,
    val wordsOfAffirmation: Int,
) : CardModule(CardType.LOVE_LANGUAGES), Parcelable {

    /**
     * Declared limits for each score and for their sum; the constructor does not check them.
     */
    companion object {
        const val MIN_VALUE = 1
        const val MAX_VALUE = 12
        const val TOTAL_POINTS = 30
    }
}
