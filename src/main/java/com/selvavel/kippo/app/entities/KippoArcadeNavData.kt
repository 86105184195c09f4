/*
 * Serializable navigation payload naming the matched user, match, party id and ArcadeMode.
 */
package com.selvavel.kippo.app.entities

import com.selvavel.kippo.app.unity.entities.ArcadeMode
import java.io.Serializable

data class KippoArcadeNavData(
    val matchedUserId: Int,
    val matchId: Int,
    val partyId: String,
    val arcadeMode: ArcadeMode
): Serializable
