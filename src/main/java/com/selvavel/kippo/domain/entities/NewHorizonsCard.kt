/*
 * Holds a New Horizons profile card's fields and passes the NEW_HORIZONS card type up to
 * CardModule.
 */
package com.selvavel.kippo.domain.entities

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's JSON adapter; only profileImage and friendCode accept null.
 */
@JsonClass(generateAdapter = true)
data class NewHorizonsCard(
    val switchColor: SwitchColor,
    val profileImage: String?,
    val villagerName: String,
    val dateIssue: String,
    val hobby: Hobby,
    val hemisphere: Hemisphere,
    val nativeFruit: NativeFruit,
    val islandName: String,
    val friendCode: String?
) : CardModule(CardType.NEW_HORIZONS)
