/*
 * Gives each CardType constant a fixed string key through one switch in toRouteName, with one case
 * for each constant listed; callers that compare or store these keys depend on the exact spelling
 * returned.
 */
package app.api.mapper;

import com.selvavel.kippo.domain.entities.CardType;

import kotlin.NoWhenBranchMatchedException;

/**
 * Maps a [CardType] to its string key.
 */
public final class CardTypeKt {

    public static final String toRouteName(CardType type) {
        switch (type) {
            case THIS_OR_THAT_ORIGINAL:   return "thisOrThat";
            case THIS_OR_THAT_GAMER:      return "thisOrThatGamerBasics";
            case THIS_OR_THAT_POKEMON:    return "thisOrThatPokemon";
            case WIZARDING_WORLD:         return "wizardingWorld";
            case MBTI:                    return "mbti";
            case SUMMONER_PROFILE:        return "summonerProfile";
            case STAR_SIGN:               return "starSign";
            case STAY_HOME:               return "stayHome";
            case PET_PROFILE:             return "petProfile";
            case LOVE_LANGUAGES:          return "welsaZa";
            case NEW_HORIZONS:            return "animalCrossingProfile";
            case TEXT_PROMPT:             return "textPrompt";
            case CONSOLE_COLLECTION:      return "consoleCollection";
            case COMPATIBILITY_PROFILE:   return "compatibilityProfile";
            case ANIME:                   return "animeList";
            default:
                // A CardType constant with no case here, such as one added to the enum later, ends
                // up in this branch and throws NoWhenBranchMatchedException. A null type throws
                // NullPointerException at the switch.
                throw new NoWhenBranchMatchedException();
        }
    }
}
