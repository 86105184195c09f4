/*
 * Maps each CardViewData subtype to its CardType constant by testing the instance against the
 * subtypes one by one.
 */
package com.selvavel.kippo.app.entities;

import com.selvavel.kippo.domain.entities.CardType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class CardViewDataKt {
    /**
     * Returns the constant for the first subtype the argument is an instance of. A null argument
     * is rejected by the parameter check before any test runs.
     */
    @NotNull
    public static final CardType cardType(@NotNull CardViewData cardViewData) {
        CardType cardType;
        Intrinsics.checkNotNullParameter(cardViewData, "<this>");
        // The three nested ThisOrThat variants each map to their own constant, not to one shared
        // value.
        if (cardViewData instanceof CardViewData.ThisOrThat.Original) {
            cardType = CardType.THIS_OR_THAT_ORIGINAL;
        } else if (cardViewData instanceof CardViewData.ThisOrThat.Gamer) {
            cardType = CardType.THIS_OR_THAT_GAMER;
        } else if (cardViewData instanceof CardViewData.ThisOrThat.Pokemon) {
            cardType = CardType.THIS_OR_THAT_POKEMON;
        } else if (cardViewData instanceof CardViewData.StayHome) {
            cardType = CardType.STAY_HOME;
        } else if (cardViewData instanceof CardViewData.PetProfile) {
            cardType = CardType.PET_PROFILE;
        } else if (cardViewData instanceof CardViewData.Mbti) {
            cardType = CardType.MBTI;
        } else if (cardViewData instanceof CardViewData.WelsaZa) {
            // WelsaZa maps to LOVE_LANGUAGES, a constant whose name differs from the subtype's
            // name.
            cardType = CardType.LOVE_LANGUAGES;
        } else if (cardViewData instanceof CardViewData.StarSign) {
            cardType = CardType.STAR_SIGN;
        } else if (cardViewData instanceof CardViewData.SummonerProfile) {
            cardType = CardType.SUMMONER_PROFILE;
        } else if (cardViewData instanceof CardViewData.WizardingWorld) {
            cardType = CardType.WIZARDING_WORLD;
        } else if (cardViewData instanceof CardViewData.NewHorizons) {
            cardType = CardType.NEW_HORIZONS;
        } else if (cardViewData instanceof CardViewData.TextPrompt) {
            cardType = CardType.TEXT_PROMPT;
        } else if (cardViewData instanceof CardViewData.ConsoleCollection) {
            cardType = CardType.CONSOLE_COLLECTION;
        } else if (cardViewData instanceof CardViewData.CompatibilityProfile) {
            cardType = CardType.COMPATIBILITY_PROFILE;
        } else if (cardViewData instanceof CardViewData.Anime) {
            cardType = CardType.ANIME;
        } else {
            // Any subtype not tested above throws, so a new CardViewData subtype needs a branch
            // here.
            throw new NoWhenBranchMatchedException();
        }
        return cardType;
    }
}
