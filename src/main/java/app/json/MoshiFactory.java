/*
 * Builds the Moshi instance as a zero-argument Kotlin function object, so MoshiProvider can hand
 * INSTANCE to a lazy holder and run it once. invoke registers a polymorphic adapter for
 * CardModule, adds four value adapters, and builds the result.
 */
package app.json;

import com.selvavel.kippo.backend.adapters.BigDecimalAdapter;
import com.selvavel.kippo.backend.adapters.BooleanIntAdapter;
import com.selvavel.kippo.backend.adapters.BooleanStringAdapter;
import com.selvavel.kippo.backend.adapters.LocalDateAdapter;
import com.selvavel.kippo.backend.entities.AnimeProfile;
import com.selvavel.kippo.backend.entities.CardModule;
import com.selvavel.kippo.backend.entities.CompatibilityProfile;
import com.selvavel.kippo.backend.entities.ConsoleCollection;
import com.selvavel.kippo.backend.entities.WelsaZa;
import com.selvavel.kippo.backend.entities.Mbti;
import com.selvavel.kippo.backend.entities.NewHorizons;
import com.selvavel.kippo.backend.entities.PetProfile;
import com.selvavel.kippo.backend.entities.StarSign;
import com.selvavel.kippo.backend.entities.StayHome;
import com.selvavel.kippo.backend.entities.SummonerProfile;
import com.selvavel.kippo.backend.entities.TextPrompt;
import com.selvavel.kippo.backend.entities.ThisOrThatGamer;
import com.selvavel.kippo.backend.entities.ThisOrThatOriginal;
import com.selvavel.kippo.backend.entities.ThisOrThatPokemon;
import com.selvavel.kippo.backend.entities.WizardingWorld;
import com.selvavel.kippo.domain.entities.CardType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.api.mapper.CardTypeKt;

import com.squareup.moshi.Moshi;

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

public final class MoshiFactory extends Lambda<Moshi> implements Function0<Moshi> {
  /**
   * The object has no fields, so this one shared instance serves every caller.
   */
  public static final MoshiFactory INSTANCE = new MoshiFactory();

  public MoshiFactory() {
    // The 0 passed up is the function's arity, matching Function0.
    super(0);
  }

  @Override
  public final Moshi invoke() {
    // CardModule JSON is dispatched on its "type" field. Each of the 15 subtypes is registered
    // under the route name that CardTypeKt.toRouteName gives for its CardType, so those names must
    // be distinct, because withSubtype rejects a label that is already used. WelsaZa is registered
    // under the route name of CardType.LOVE_LANGUAGES. withDefaultValue(null) makes a card with an
    // unregistered type decode to null instead of failing.
    PolymorphicJsonAdapterFactory<CardModule> cardModuleFactory =
        PolymorphicJsonAdapterFactory.of(CardModule.class, "type")
            .withSubtype(ThisOrThatOriginal.class, CardTypeKt.toRouteName(CardType.THIS_OR_THAT_ORIGINAL))
            .withSubtype(ThisOrThatGamer.class, CardTypeKt.toRouteName(CardType.THIS_OR_THAT_GAMER))
            .withSubtype(ThisOrThatPokemon.class, CardTypeKt.toRouteName(CardType.THIS_OR_THAT_POKEMON))
            .withSubtype(WizardingWorld.class, CardTypeKt.toRouteName(CardType.WIZARDING_WORLD))
            .withSubtype(Mbti.class, CardTypeKt.toRouteName(CardType.MBTI))
            .withSubtype(SummonerProfile.class, CardTypeKt.toRouteName(CardType.SUMMONER_PROFILE))
            .withSubtype(StarSign.class, CardTypeKt.toRouteName(CardType.STAR_SIGN))
            .withSubtype(StayHome.class, CardTypeKt.toRouteName(CardType.STAY_HOME))
            .withSubtype(PetProfile.class, CardTypeKt.toRouteName(CardType.PET_PROFILE))
            .withSubtype(WelsaZa.class, CardTypeKt.toRouteName(CardType.LOVE_LANGUAGES))
            .withSubtype(NewHorizons.class, CardTypeKt.toRouteName(CardType.NEW_HORIZONS))
            .withSubtype(TextPrompt.class, CardTypeKt.toRouteName(CardType.TEXT_PROMPT))
            .withSubtype(ConsoleCollection.class, CardTypeKt.toRouteName(CardType.CONSOLE_COLLECTION))
            .withSubtype(CompatibilityProfile.class, CardTypeKt.toRouteName(CardType.COMPATIBILITY_PROFILE))
            .withSubtype(AnimeProfile.class, CardTypeKt.toRouteName(CardType.ANIME))
            .withDefaultValue(null);

    // Moshi consults added adapters in order, before its built-in ones, so these take precedence
    // over the defaults for the types they handle.
    Moshi.Builder builder = new Moshi.Builder()
        .add(cardModuleFactory)
        .add(new BooleanIntAdapter())
        .add(new BooleanStringAdapter())
        .add(new LocalDateAdapter())
        .add(new BigDecimalAdapter());

    return builder.build();
  }
}
