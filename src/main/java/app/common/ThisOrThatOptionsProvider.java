/*
 * Builds three fixed catalogues of this-or-that choices in the constructor, each a list of five
 * groups holding three options. Every option pairs a drawable resource ID with a label that
 * resolveString looks up in the supplied Resources. All labels are therefore read once, up front,
 * and later configuration changes only show up in a newly built provider. Callers read the
 * catalogues through the public fields or the matching getters, which return the same list
 * instances.
 */
package app.common;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.entities.ThisOrThatOptionViewData;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ThisOrThatOptionsProvider {

    /**
     * Source of every label. It must be assigned before any option is created, because
     * createOption reads it through resolveString.
     */
    @NonNull
    public final Resources resources;

    /**
     * Five groups of three options. The outer index picks the group and the inner index the
     * option, so get(0).get(1) is the entry built from icn_tv and this_or_that_original_tv.
     */
    @NonNull
    public final List<List<ThisOrThatOptionViewData>> originalOptions;

    /**
     * Same shape as originalOptions: five groups with three options each, in the order written in
     * the constructor.
     */
    @NonNull
    public final List<List<ThisOrThatOptionViewData>> pokemonOptions;

    /**
     * Same five-by-three shape; get(4).get(0) is the entry built from icn_health_potion.
     */
    @NonNull
    public final List<List<ThisOrThatOptionViewData>> gamerOptions;

    /**
     * Assigns resources first and only then fills the three catalogues in turn. A missing string
     * ID makes Resources.getString throw, so the provider is never built.
     */
    public ThisOrThatOptionsProvider(@NonNull final Resources resources) {
        super();
        this.resources = resources;
        // Group order and option order here are exactly the indices callers get back, so
        // reordering entries changes what every index lookup returns.
        this.originalOptions = CollectionsKt.listOf(
                // Book, Show, Music
                CollectionsKt.listOf(
                        createOption(R.drawable.icn_book, R.string.this_or_that_original_books),
                        createOption(R.drawable.icn_tv, R.string.this_or_that_original_tv),
                        createOption(R.drawable.icn_note, R.string.this_or_that_original_music)
                ),
                // Action, Comedy, Horror
                CollectionsKt.listOf(
                        createOption(R.drawable.icn_action, R.string.this_or_that_original_action),
                        createOption(R.drawable.icn_comedy, R.string.this_or_that_original_comedy),
                        createOption(R.drawable.icn_horror, R.string.this_or_that_original_horror)
                ),
                // Candle, Strobe, Sunlight
                CollectionsKt.listOf(
                        createOption(R.drawable.icn_candle, R.string.this_or_that_original_candle_light),
                        createOption(R.drawable.icn_strobe, R.string.this_or_that_original_strobe_light),
                        createOption(R.drawable.icn_sunlight, R.string.this_or_that_original_sunlight)
                ),
                // Nutella, PNB, Hummus
                CollectionsKt.listOf(
                        createOption(R.drawable.icn_nutella, R.string.this_or_that_original_nutella),
                        createOption(R.drawable.icn_peanuts, R.string.this_or_that_original_peanut_butter),
                        createOption(R.drawable.icn_hummus, R.string.this_or_that_original_hummus)
                ),
                // Twitch, Youtube, Netflix
                CollectionsKt.listOf(
                        createOption(R.drawable.icn_twitch, R.string.this_or_that_original_twitch),
                        createOption(R.drawable.icn_youtube, R.string.this_or_that_original_youtube),
                        createOption(R.drawable.icn_netflix, R.string.this_or_that_original_netflix)
                )
        );
        // Icons and labels are paired by position inside each createOption call, so swapping one
        // ID would attach the wrong label to an icon.
        this.pokemonOptions = CollectionsKt.listOf(
                // Bulbasaur, Charmander, Squirtle
                CollectionsKt.listOf(
                        createOption(R.drawable.icn_bulbasaur, R.string.this_or_that_pokemon_bulbasaur),
                        createOption(R.drawable.icn_charmander, R.string.this_or_that_pokemon_charmander),
                        createOption(R.drawable.icn_squirtle, R.string.this_or_that_pokemon_squirtle)
                ),
                // Chikorita, Cyndaquil, Totodile
                CollectionsKt.listOf(
                        createOption(R.drawable.icn_chikorita, R.string.this_or_that_pokemon_chikorita),
                        createOption(R.drawable.icn_cyndaquil, R.string.this_or_that_pokemon_cyndaquil),
                        createOption(R.drawable.icn_totodile, R.string.this_or_that_pokemon_totodile)

                ),
                // Treecko, Torchic, Mudkip
                CollectionsKt.listOf(
                        createOption(R.drawable.icn_treecko, R.string.this_or_that_pokemon_treecko),
                        createOption(R.drawable.icn_torchic, R.string.this_or_that_pokemon_torchic),
                        createOption(R.drawable.icn_mudkip, R.string.this_or_that_pokemon_mudkip)
                ),
                // Turtwig, Chimchar, Piplup
                CollectionsKt.listOf(
                        createOption(R.drawable.icn_turtwig, R.string.this_or_that_pokemon_turtwig),
                        createOption(R.drawable.icn_chimchar, R.string.this_or_that_pokemon_chimchar),
                        createOption(R.drawable.icn_piplup, R.string.this_or_that_pokemon_piplup)
                ),
                // Grookey, Scorbunny, Sobble
                CollectionsKt.listOf(
                        createOption(R.drawable.icn_grookey, R.string.this_or_that_pokemon_grookey),
                        createOption(R.drawable.icn_scorbunny, R.string.this_or_that_pokemon_scorbunny),
                        createOption(R.drawable.icn_sobble, R.string.this_or_that_pokemon_sobble)
                )
        );
        // Every group here also holds exactly three options, so inner indices 0 to 2 are valid in
        // all three catalogues.
        this.gamerOptions = CollectionsKt.listOf(
                // Mobile, Console, PC
                CollectionsKt.listOf(
                        createOption(R.drawable.icn_iphone, R.string.this_or_that_gamers_mobile),
                        createOption(R.drawable.icn_controller, R.string.this_or_that_gamers_console),
                        createOption(R.drawable.icn_pc, R.string.this_or_that_gamers_pc)
                ),
                // Playstation, Xbox, Nintendo
                CollectionsKt.listOf(
                        createOption(R.drawable.icn_playstation, R.string.this_or_that_gamers_playstation),
                        createOption(R.drawable.icn_xbox, R.string.this_or_that_gamers_xbox),
                        createOption(R.drawable.icn_nintendo, R.string.this_or_that_gamers_nintendo)
                ),
                // Sword, Shield, Staff
                CollectionsKt.listOf(
                        createOption(R.drawable.icn_sword, R.string.this_or_that_gamers_sword),
                        createOption(R.drawable.icn_shield, R.string.this_or_that_gamers_shield),
                        createOption(R.drawable.icn_staff, R.string.this_or_that_gamers_staff)
                ),
                // Mushroom, Heart, Ring
                CollectionsKt.listOf(
                        createOption(R.drawable.icn_mushroom, R.string.this_or_that_gamers_mushroom),
                        createOption(R.drawable.icn_heart, R.string.this_or_that_gamers_heart),
                        createOption(R.drawable.icn_ring, R.string.this_or_that_gamers_ring)
                ),
                // Health, Mana, Stamina
                CollectionsKt.listOf(
                        createOption(R.drawable.icn_health_potion, R.string.this_or_that_gamers_health),
                        createOption(R.drawable.icn_mana_potion, R.string.this_or_that_gamers_mana),
                        createOption(R.drawable.icn_stamina_potion, R.string.this_or_that_gamers_stamina)
                )
        );
    }

    /**
     * Resolves the label at once and wraps it with the drawable ID, so the view data carries
     * finished text rather than a string resource ID. It runs during construction, before the
     * option fields are assigned.
     */
    public final ThisOrThatOptionViewData createOption(final int drawableResId, final int textId) {
        return new ThisOrThatOptionViewData(drawableResId, this.resolveString(textId));
    }

    /**
     * Wraps Resources.getString, which throws Resources.NotFoundException for an unknown ID
     * instead of returning null.
     */
    public final String resolveString(final int stringId) {
        return this.resources.getString(stringId);
    }

    /**
     * Returns the list built in the constructor, the same instance the public field holds, not a
     * copy.
     */
    @NonNull
    public final List<List<ThisOrThatOptionViewData>> getOriginalOptions() {
        return this.originalOptions;
    }

    /**
     * Like getOriginalOptions, this returns the constructor-built list itself on every call.
     */
    @NonNull
    public final List<List<ThisOrThatOptionViewData>> getPokemonOptions() {
        return this.pokemonOptions;
    }

    /**
     * Returns the stored gamerOptions instance; nothing is rebuilt or resolved again here.
     */
    @NonNull
    public final List<List<ThisOrThatOptionViewData>> getGamerOptions() {
        return this.gamerOptions;
    }
}
