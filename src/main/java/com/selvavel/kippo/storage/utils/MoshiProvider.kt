/*
 * Builds the Moshi instance used to read and write card modules. A polymorphic adapter picks the
 * concrete CardModule subclass from the "type" field of the JSON and writes that label back out
 * when serializing. The pronouns adapter from CardModulesParser handles Pronouns values inside
 * cards. CardModulesParser calls this once per parser instance through lazy.
 */
package com.selvavel.kippo.storage.utils

import com.selvavel.kippo.domain.entities.AnimeCard
import com.selvavel.kippo.domain.entities.CardModule
import com.selvavel.kippo.domain.entities.CompatibilityProfileCard
import com.selvavel.kippo.domain.entities.ConsoleCollectionCard
import com.selvavel.kippo.domain.entities.WelsaZaCard
import com.selvavel.kippo.domain.entities.MbtiCard
import com.selvavel.kippo.domain.entities.NewHorizonsCard
import com.selvavel.kippo.domain.entities.PetProfileCard
import com.selvavel.kippo.domain.entities.StarSignCard
import com.selvavel.kippo.domain.entities.StayHomeCard
import com.selvavel.kippo.domain.entities.SummonerProfileCard
import com.selvavel.kippo.domain.entities.TextPromptCard
import com.selvavel.kippo.domain.entities.ThisOrThatGamerCard
import com.selvavel.kippo.domain.entities.ThisOrThatOriginalCard
import com.selvavel.kippo.domain.entities.ThisOrThatPokemonCard
import com.selvavel.kippo.domain.entities.WizardingWorldCard
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * It is a function object so it can be passed straight to lazy; each invoke builds a new, separate
 * Moshi.
 */
internal object MoshiProvider : () -> Moshi {
    override fun invoke(): Moshi = Moshi.Builder()
        .add(
            PolymorphicJsonAdapterFactory.of(CardModule::class.java, "type")
                .withSubtype(ThisOrThatOriginalCard::class.java, "THIS_OR_THAT_ORIGINAL")
                .withSubtype(ThisOrThatGamerCard::class.java, "THIS_OR_THAT_GAMER")
                .withSubtype(ThisOrThatPokemonCard::class.java, "THIS_OR_THAT_POKEMON")
                .withSubtype(WizardingWorldCard::class.java, "WIZARDING_WORLD")
                .withSubtype(MbtiCard::class.java, "MBTI")
                .withSubtype(SummonerProfileCard::class.java, "SUMMONER_PROFILE")
                .withSubtype(StarSignCard::class.java, "STAR_SIGN")
                .withSubtype(StayHomeCard::class.java, "STAY_HOME")
                .withSubtype(PetProfileCard::class.java, "PET_PROFILE")
                .withSubtype(WelsaZaCard::class.java, "LOVE_LANGUAGES")
                .withSubtype(NewHorizonsCard::class.java, "NEW_HORIZONS")
                .withSubtype(TextPromptCard::class.java, "TEXT_PROMPT")
                .withSubtype(ConsoleCollectionCard::class.java, "CONSOLE_COLLECTION")
                .withSubtype(CompatibilityProfileCard::class.java, "COMPATIBILITY_PROFILE")
                .withSubtype(AnimeCard::class.java, "ANIME")
        )
        .add(CardModulesParser.PronounsAdapter())
        .build()
}
