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
 * Called through lazy, so each CardModulesParser builds this once.
 */
internal object MoshiProvider : () -> Moshi {
    /**
     * Each CardModule subclass is paired with a label under the "type" key. Card payloads are
     * written with these labels, so renaming or dropping one leaves stored cards that no longer
     * match. Pronouns fields use the plain-string adapter from CardModulesParser.
     */
    override fun invoke(): Moshi = Moshi.Builder()
        .d(
            PolymorphicJsonAdapterFactory.of(CardModule::class.java, "type")
                .f(ThisOrThatOriginalCard::class.java, "THIS_OR_THAT_ORIGINAL")
                .f(ThisOrThatGamerCard::class.java, "THIS_OR_THAT_GAMER")
                .f(ThisOrThatPokemonCard::class.java, "THIS_OR_THAT_POKEMON")
                .f(WizardingWorldCard::class.java, "WIZARDING_WORLD")
                .f(MbtiCard::class.java, "MBTI")
                .f(SummonerProfileCard::class.java, "SUMMONER_PROFILE")
                .f(StarSignCard::class.java, "STAR_SIGN")
                .f(StayHomeCard::class.java, "STAY_HOME")
                .f(PetProfileCard::class.java, "PET_PROFILE")
                .f(WelsaZaCard::class.java, "LOVE_LANGUAGES")
                .f(NewHorizonsCard::class.java, "NEW_HORIZONS")
                .f(TextPromptCard::class.java, "TEXT_PROMPT")
                .f(ConsoleCollectionCard::class.java, "CONSOLE_COLLECTION")
                .f(CompatibilityProfileCard::class.java, "COMPATIBILITY_PROFILE")
                .f(AnimeCard::class.java, "ANIME")
        )
        .a(CardModulesParser.PronounsAdapter())
        .let { Moshi(it) }
}
