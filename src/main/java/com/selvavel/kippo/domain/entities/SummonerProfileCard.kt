/*
 * Card module bundling region, favourite champion, rank and role, with a Moshi-generated adapter.
 */
package com.selvavel.kippo.domain.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummonerProfileCard(
    val region: SummonerRegion,
    val favoriteChampion: SummonerChampion,
    val rank: SummonerRank,
    val role: SummonerRole
): CardModule(CardType.SUMMONER_PROFILE)
