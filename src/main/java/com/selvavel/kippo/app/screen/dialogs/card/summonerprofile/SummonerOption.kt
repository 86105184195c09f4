/*
 * Wraps a summoner region, rank or champion enum value together with a selected flag. This lets
 * choice lists for each kind share one sealed type, and `when` over the subclasses can be
 * exhaustive.
 */
package com.selvavel.kippo.app.screen.dialogs.card.summonerprofile

import com.selvavel.kippo.domain.entities.SummonerChampion
import com.selvavel.kippo.domain.entities.SummonerRank
import com.selvavel.kippo.domain.entities.SummonerRegion

/**
 * The enum bound on T ties each subclass to exactly one of the three summoner enums.
 */
sealed class SummonerOption<T : Enum<T>> {

    abstract val isSelected: Boolean
    abstract val option: T

    data class ServerOption(override val option: SummonerRegion, override val isSelected: Boolean) : SummonerOption<SummonerRegion>() {
        /**
         * Overridden so the printed name drops the Option suffix, giving Server(option=...,
         * isSelected=true) instead of the data class default ServerOption(...).
         */
        override fun toString(): String = "Server(option=$option, isSelected=$isSelected)"
    }

    data class RankOption(override val option: SummonerRank, override val isSelected: Boolean) : SummonerOption<SummonerRank>() {
        override fun toString(): String = "Rank(option=$option, isSelected=$isSelected)"
    }

    data class ChampionOption(override val option: SummonerChampion, override val isSelected: Boolean) : SummonerOption<SummonerChampion>() {
        override fun toString(): String = "Champion(option=$option, isSelected=$isSelected)"
    }

}
