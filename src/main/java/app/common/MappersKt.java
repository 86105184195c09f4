/*
 * Converts between domain entities (cards, games, users) and the view-layer data the screens use,
 * and maps enum values to asset file names, integer resource values and string or color resources.
 * toCardViewData tests a CardModule against each card class in turn and hands it to a per-card
 * helper, and toCardModule runs the same dispatch in reverse. This-or-that cards get their option
 * lists from a ThisOrThatOptionsProvider and pair them with the card's groups by position. Every
 * function is static and reads only its arguments, so no state is shared and no call order is
 * needed. The one exception is toStarSignViewData, which also reads the current date.
 */
package app.common;

import org.threeten.bp.LocalDateTime;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.entities.CardViewData;
import com.selvavel.kippo.app.entities.InfinityState;
import com.selvavel.kippo.app.entities.ThisOrThatGroupViewData;
import com.selvavel.kippo.app.entities.ThisOrThatOptionViewData;
import com.selvavel.kippo.domain.entities.AnimeCard;
import com.selvavel.kippo.domain.entities.CardModule;
import com.selvavel.kippo.domain.entities.ChatColor;
import com.selvavel.kippo.domain.entities.CompatibilityProfileCard;
import com.selvavel.kippo.domain.entities.ConsoleCollectionCard;
import com.selvavel.kippo.domain.entities.CurrentUser;
import com.selvavel.kippo.domain.entities.Game;
import com.selvavel.kippo.domain.entities.Hemisphere;
import com.selvavel.kippo.domain.entities.Hobby;
import com.selvavel.kippo.domain.entities.WelsaZaCard;
import com.selvavel.kippo.domain.entities.MbtiCard;
import com.selvavel.kippo.domain.entities.NativeFruit;
import com.selvavel.kippo.domain.entities.NewHorizonsCard;
import com.selvavel.kippo.domain.entities.PetProfileCard;
import com.selvavel.kippo.domain.entities.StarSign;
import com.selvavel.kippo.domain.entities.StarSignCard;
import com.selvavel.kippo.domain.entities.StayHomeCard;
import com.selvavel.kippo.domain.entities.SummonerChampion;
import com.selvavel.kippo.domain.entities.SummonerProfileCard;
import com.selvavel.kippo.domain.entities.SummonerRank;
import com.selvavel.kippo.domain.entities.SummonerRegion;
import com.selvavel.kippo.domain.entities.SummonerRole;
import com.selvavel.kippo.domain.entities.SwitchColor;
import com.selvavel.kippo.domain.entities.TextPromptCard;
import com.selvavel.kippo.domain.entities.ThisOrThatGamerCard;
import com.selvavel.kippo.domain.entities.ThisOrThatGroup;
import com.selvavel.kippo.domain.entities.ThisOrThatOption;
import com.selvavel.kippo.domain.entities.ThisOrThatOriginalCard;
import com.selvavel.kippo.domain.entities.ThisOrThatPokemonCard;
import com.selvavel.kippo.domain.entities.User;
import com.selvavel.kippo.domain.entities.WizardingWorldCard;

import app.game.list.GameViewData;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds only static functions and no fields. In each function the first argument plays the
 * receiver role, and it is null-checked under the name "<this>" before any work is done, so a null
 * argument throws at entry rather than deeper inside.
 */
@SourceDebugExtension("SMAP\nMappers.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Mappers.kt\ncom/covalent/kippo/app/utils/MappersKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,794:1\n1559#2:795\n1590#2,4:796\n1559#2:800\n1590#2,4:801\n1559#2:805\n1590#2,4:806\n1549#2:810\n1620#2,3:811\n1549#2:814\n1620#2,3:815\n1549#2:818\n1620#2,3:819\n1549#2:822\n1620#2,3:823\n*S KotlinDebug\n*F\n+ 1 Mappers.kt\ncom/covalent/kippo/app/utils/MappersKt\n*L\n74#1:795\n74#1:796,4\n80#1:800\n80#1:801,4\n86#1:805\n86#1:806,4\n151#1:810\n151#1:811,3\n154#1:814\n154#1:815,3\n157#1:818\n157#1:819,3\n175#1:822\n175#1:823,3\n*E\n")
public final class MappersKt {

    /**
     * Pairs each group's chosen index with the option list at the same position in options, so
     * options needs at least as many entries as the card has groups or List.get throws. Extra
     * lists are ignored, and the group's own options are replaced by the supplied ones. Example:
     * groups g0(choosen=1) and g1(choosen=0) with options [[a,b],[c,d],[e,f]] give [(1,[a,b]),
     * (0,[c,d])], and the third list is unused.
     */
    @NotNull
    public static final List<ThisOrThatGroupViewData> toOriginalGroupViewData(@NotNull ThisOrThatOriginalCard card, @NotNull List<? extends List<ThisOrThatOptionViewData>> options) {
        Intrinsics.checkNotNullParameter(card, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        Iterable<ThisOrThatGroup> groups = card.getGroups();
        // collectionSizeOrDefault gives the real size when groups is a Collection and 10
        // otherwise. It only sets the initial capacity, so a wrong guess costs a resize, not a
        // wrong result.
        ArrayList<ThisOrThatGroupViewData> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        int index = 0;
        for (ThisOrThatGroup group : groups) {
            int next = index + 1;
            // The index goes negative only after more than Integer.MAX_VALUE elements have wrapped
            // the int, and throwIndexOverflow then throws instead of calling get with a negative
            // index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // The chosen index is copied unchanged and is never checked against the size of the
            // paired option list.
            list.add(new ThisOrThatGroupViewData(group.getChoosen(), options.get(index)));
            index = next;
        }
        return list;
    }

    /**
     * Same positional pairing as toOriginalGroupViewData, but for the Pokemon card and its option
     * set. If the pairing rules change, change all three group functions together, because
     * toCardViewData relies on each of them the same way.
     */
    @NotNull
    public static final List<ThisOrThatGroupViewData> toPokemonGroupViewData(@NotNull ThisOrThatPokemonCard card, @NotNull List<? extends List<ThisOrThatOptionViewData>> options) {
        Intrinsics.checkNotNullParameter(card, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        Iterable<ThisOrThatGroup> groups = card.getGroups();
        ArrayList<ThisOrThatGroupViewData> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        int index = 0;
        for (ThisOrThatGroup group : groups) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            list.add(new ThisOrThatGroupViewData(group.getChoosen(), options.get(index)));
            index = next;
        }
        return list;
    }

    /**
     * Copies id, name and path, and derives a fourth, image address string from the path. Every
     * "t_thumb" is replaced case-sensitively by "t_cover_big" (ignoreCase is false), and "https:"
     * is put directly in front with no separator added. Example: path "a/t_thumb/b" gives
     * "https:a/t_cover_big/b". A path without "t_thumb" is kept as it is apart from the prefix.
     */
    @NotNull
    public static final GameViewData toGameSummary(@NotNull Game game) {
        Intrinsics.checkNotNullParameter(game, "<this>");
        final String item = game.getId();
        final String name = game.getName();
        final String path = game.getPath();
        // The path is read again here rather than from the local, with the same result. Only the
        // derived string gets the replacement; the third argument keeps the raw path, which toGame
        // later passes back.
        return new GameViewData(item, name, path, "https:" + StringsKt.replace(game.getPath(), "t_thumb", "t_cover_big", false));
    }

    /**
     * A user with any premium gets the Diamond active state built from the current border and
     * badge flags. Anyone else gets the shared None instance, and their flags are not read at all.
     */
    @NotNull
    public static final InfinityState currentUserInfinityState(@NotNull CurrentUser user) {
        Intrinsics.checkNotNullParameter(user, "<this>");
        InfinityState infinityState;
        if (user.getHasAnyPremium()) {
            infinityState = new InfinityState.Active.Diamond(user.isBorderOn(), user.isBadgeOn());
        }
        else {
            infinityState = InfinityState.None.INSTANCE;
        }
        return infinityState;
    }

    /**
     * Same decision as currentUserInfinityState, applied to a User. The two functions share no
     * code, so a rule change has to be made in both.
     */
    @NotNull
    public static final InfinityState userInfinityState(@NotNull User user) {
        Intrinsics.checkNotNullParameter(user, "<this>");
        InfinityState infinityState;
        if (user.getHasAnyPremium()) {
            infinityState = new InfinityState.Active.Diamond(user.isBorderOn(), user.isBadgeOn());
        }
        else {
            infinityState = InfinityState.None.INSTANCE;
        }
        return infinityState;
    }

    /**
     * Maps each hemisphere to the name of its JSON file. Any constant not listed here falls to the
     * default branch, which throws NoWhenBranchMatchedException.
     */
    @NotNull
    public static final String hemisphereJsonFile(@NotNull Hemisphere hemisphere) {
        Intrinsics.checkNotNullParameter(hemisphere, "<this>");
        return switch (hemisphere) {
            default -> throw new NoWhenBranchMatchedException();
            case NORTHERN -> "northern_hemisphere.json";
            case SOUTHERN -> "southern_hemisphere.json";
        };
    }

    /**
     * The file names do not follow one pattern (PEACH gives "peach.json", while APPLE gives
     * "apples.json"), so they cannot be built from the constant name and must match the asset
     * names exactly. Any unlisted constant throws.
     */
    @NotNull
    public static final String fruitJsonFile(@NotNull NativeFruit fruit) {
        Intrinsics.checkNotNullParameter(fruit, "<this>");
        return switch (fruit) {
            default -> throw new NoWhenBranchMatchedException();
            case APPLE -> "apples.json";
            case ORANGE -> "oranges.json";
            case PEACH -> "peach.json";
            case PEAR -> "pears.json";
            case CHERRY -> "cherries.json";
        };
    }

    /**
     * The result's runtime type depends on the hobby: FISHING and BUG_CATCHING give a String, and
     * every other listed hobby gives a boxed Integer. Callers must test with instanceof before
     * using it. The hemisphere is null-checked even though only BUG_CATCHING reads it.
     */
    @NotNull
    public static final Object hobbyIconSource(@NotNull Hobby hobby, @NotNull Hemisphere hemisphere) {
        Intrinsics.checkNotNullParameter(hobby, "<this>");
        Intrinsics.checkNotNullParameter(hemisphere, "hemisphere");
        // Either a drawable resource id or the name of a JSON asset.
        return switch (hobby) {
            default -> throw new NoWhenBranchMatchedException();
            case FISHING -> "fishing.json";
            // These int literals are autoboxed to Integer because the switch yields Object. They
            // are separate values from those hobbyIconRes returns for the same hobbies.
            case FOSSIL_COLLECTING -> 2131231467;
            case GARDENING -> 2131231472;
            case FURNITURE -> 2131231468;
            // Bug catching is the only hobby whose result depends on the hemisphere, so it needs a
            // nested switch that picks the northern or southern file.
            case BUG_CATCHING -> {
                switch (hemisphere) {
                    default:
                        throw new NoWhenBranchMatchedException();
                    case NORTHERN:
                        yield "bug_northern.json";
                    case SOUTHERN:
                        yield "bug_southern.json";
                }
            }
            case FASHION -> 2131231463;
        };
    }

    /**
     * Returns a fixed int literal for each hemisphere. These literals differ from the ones in
     * hemisphereImageRes, so the two functions are not interchangeable. Any unlisted constant
     * throws.
     */
    public static final int hemisphereIconRes(@NotNull Hemisphere hemisphere) {
        Intrinsics.checkNotNullParameter(hemisphere, "<this>");
        return switch (hemisphere) {
            default -> throw new NoWhenBranchMatchedException();
            case NORTHERN -> 2131231269;
            case SOUTHERN -> 2131231270;
        };
    }

    /**
     * Returns an int for every hobby, including FISHING and BUG_CATCHING, which hobbyIconSource
     * maps to file names. FOSSIL_COLLECTING, GARDENING, FURNITURE and FASHION yield different
     * literals here than there. Any unlisted constant throws.
     */
    public static final int hobbyIconRes(@NotNull Hobby hobby) {
        Intrinsics.checkNotNullParameter(hobby, "<this>");
        return switch (hobby) {
            default -> throw new NoWhenBranchMatchedException();
            case FISHING -> 2131231249;
            case FOSSIL_COLLECTING -> 2131231250;
            case GARDENING -> 2131231258;
            case FURNITURE -> 2131231257;
            case BUG_CATCHING -> 2131231138;
            case FASHION -> 2131231245;
        };
    }

    /**
     * One int literal for each of the five fruits handled by fruitJsonFile and fruitNameRes.
     * Adding a fruit means updating all three functions, or the missing case throws.
     */
    public static final int fruitIconRes(@NotNull NativeFruit fruit) {
        Intrinsics.checkNotNullParameter(fruit, "<this>");
        return switch (fruit) {
            default -> throw new NoWhenBranchMatchedException();
            case APPLE -> 2131231125;
            case ORANGE -> 2131231329;
            case PEACH -> 2131231338;
            case PEAR -> 2131231340;
            case CHERRY -> 2131231205;
        };
    }

    /**
     * One int literal for each of the five roles that roleNameRes also covers. Any unlisted role
     * throws NoWhenBranchMatchedException.
     */
    public static final int roleIconRes(@NotNull SummonerRole role) {
        Intrinsics.checkNotNullParameter(role, "<this>");
        return switch (role) {
            default -> throw new NoWhenBranchMatchedException();
            case TOP -> 2131231407;
            case JUNGLE -> 2131231278;
            case MID -> 2131231308;
            case BOTTOM -> 2131231137;
            case SUPPORT -> 2131231390;
        };
    }

    /**
     * Covers the same eight switch colors as switchColorBackgroundRes and switchColorNameRes. Each
     * color has its own literal, distinct from its background literal. Any unlisted color throws.
     */
    public static final int switchColorIconRes(@NotNull SwitchColor color) {
        Intrinsics.checkNotNullParameter(color, "<this>");
        return switch (color) {
            default -> throw new NoWhenBranchMatchedException();
            case RED_BLUE -> 2131231396;
            case GREEN_PINK -> 2131231394;
            case BLACK -> 2131231391;
            case MINT_BLUE -> 2131231395;
            case LITE_TURQOISE -> 2131231397;
            case LITE_PINK -> 2131231392;
            case LITE_YELLOW -> 2131231398;
            case LITE_GRAY -> 2131231393;
        };
    }

    /**
     * The second int set for hemispheres, separate from hemisphereIconRes. Any unlisted constant
     * throws.
     */
    public static final int hemisphereImageRes(@NotNull Hemisphere hemisphere) {
        Intrinsics.checkNotNullParameter(hemisphere, "<this>");
        return switch (hemisphere) {
            default -> throw new NoWhenBranchMatchedException();
            case NORTHERN -> 2131231541;
            case SOUTHERN -> 2131231583;
        };
    }

    /**
     * A per-champion lookup with one literal per constant. The champions listed here match
     * championNameRes, so a new champion needs an entry in both, or the missing one throws.
     */
    public static final int championIconRes(@NotNull SummonerChampion champion) {
        Intrinsics.checkNotNullParameter(champion, "<this>");
        return switch (champion) {
            default -> throw new NoWhenBranchMatchedException();
            case AATROX -> 2131231421;
            case AHRI -> 2131231422;
            case AKALI -> 2131231423;
            case ALISTAR -> 2131231424;
            case AMUMU -> 2131231425;
            case ANIVIA -> 2131231426;
            case ANNIE -> 2131231427;
            case APHELIOS -> 2131231428;
            case ASHE -> 2131231429;
            case AURELION_SOL -> 2131231430;
            case AZIR -> 2131231431;
            case BARD -> 2131231433;
            case BLITZCRANK -> 2131231434;
            case BRAND -> 2131231435;
            case BRAUM -> 2131231436;
            case CAITLYN -> 2131231439;
            case CAMILLE -> 2131231440;
            case CASSIOPEIA -> 2131231441;
            case CHO_GATH -> 2131231445;
            case CORKI -> 2131231452;
            case DARIUS -> 2131231453;
            case DIANA -> 2131231455;
            case DRAVEN -> 2131231456;
            case DR_MUNDO -> 2131231457;
            case EKKO -> 2131231458;
            case ELISE -> 2131231459;
            case EVELYNN -> 2131231461;
            case EZREAL -> 2131231462;
            case FIDDLESTICKS -> 2131231464;
            case FIORA -> 2131231465;
            case FIZZ -> 2131231466;
            case GALIO -> 2131231469;
            case GANGPLANK -> 2131231471;
            case GAREN -> 2131231473;
            case GNAR -> 2131231474;
            case GRAGAS -> 2131231476;
            case GRAVES -> 2131231478;
            case HECARIM -> 2131231484;
            case HEIMERDINGER -> 2131231485;
            case ILLAOI -> 2131231487;
            case IRELIA -> 2131231490;
            case IVERN -> 2131231492;
            case JANNA -> 2131231493;
            case JARVAN_IV -> 2131231494;
            case JAX -> 2131231496;
            case JAYCE -> 2131231497;
            case JHIN -> 2131231498;
            case JINX -> 2131231499;
            case KAISA -> 2131231500;
            case KALISTA -> 2131231501;
            case KARMA -> 2131231502;
            case KARTHUS -> 2131231503;
            case KASSADIN -> 2131231504;
            case KATARINA -> 2131231505;
            case KAYLE -> 2131231506;
            case KAYN -> 2131231507;
            case KENNEN -> 2131231508;
            case KHA_ZIX -> 2131231509;
            case KINDRED -> 2131231511;
            case KLED -> 2131231512;
            case KOG_MAW -> 2131231514;
            case LEBLANC -> 2131231515;
            case LEE_SIN -> 2131231516;
            case LEONA -> 2131231517;
            case LILLIA -> 2131231518;
            case LISSANDRA -> 2131231522;
            case LUCIAN -> 2131231523;
            case LULU -> 2131231524;
            case LUX -> 2131231525;
            case MALPHITE -> 2131231526;
            case MALZAHAR -> 2131231527;
            case MAOKAI -> 2131231528;
            case MASTER_YI -> 2131231530;
            case MISS_FORTUNE -> 2131231531;
            case MORDEKAISER -> 2131231532;
            case MORGANA -> 2131231533;
            case NAMI -> 2131231534;
            case NASUS -> 2131231535;
            case NAUTILUS -> 2131231536;
            case NEEKO -> 2131231537;
            case NIDALEE -> 2131231539;
            case NOCTURNE -> 2131231540;
            case NUNU -> 2131231542;
            case OLAF -> 2131231543;
            case ORIANNA -> 2131231544;
            case ORNN -> 2131231545;
            case PANTHEON -> 2131231546;
            case POPPY -> 2131231553;
            case PYKE -> 2131231554;
            case QIYANA -> 2131231555;
            case QUINN -> 2131231556;
            case RAKAN -> 2131231557;
            case RAMMUS -> 2131231558;
            case REK_SAI -> 2131231560;
            case RENEKTON -> 2131231561;
            case RENGAR -> 2131231562;
            case RIVEN -> 2131231563;
            case RUMBLE -> 2131231565;
            case RYZE -> 2131231566;
            case SAMIRA -> 2131231567;
            case SEJUANI -> 2131231568;
            case SENNA -> 2131231569;
            case SERAPHINE -> 2131231570;
            case SETT -> 2131231571;
            case SHACO -> 2131231572;
            case SHEN -> 2131231573;
            case SHYVANA -> 2131231574;
            case SINGED -> 2131231576;
            case SION -> 2131231577;
            case SIVIR -> 2131231578;
            case SKARNER -> 2131231579;
            case SONA -> 2131231581;
            case SORAKA -> 2131231582;
            case SWAIN -> 2131231585;
            case SYLAS -> 2131231594;
            case SYNDRA -> 2131231595;
            case TAHM_KENCH -> 2131231596;
            case TALIYAH -> 2131231597;
            case TALON -> 2131231598;
            case TARIC -> 2131231599;
            case TEEMO -> 2131231600;
            case THRESH -> 2131231602;
            case TRISTANA -> 2131231603;
            case TRUNDLE -> 2131231604;
            case TRYNDAMERE -> 2131231605;
            case TWISTED_FATE -> 2131231611;
            case TWITCH -> 2131231612;
            case UDYR -> 2131231613;
            case URGOT -> 2131231614;
            case VARUS -> 2131231615;
            case VAYNE -> 2131231616;
            case VEIGAR -> 2131231617;
            case VEL_KOZ -> 2131231618;
            case VI -> 2131231619;
            case VIKTOR -> 2131231621;
            case VLADIMIR -> 2131231622;
            case VOLIBEAR -> 2131231623;
            case WARWICK -> 2131231624;
            case WUKONG -> 2131231626;
            case XAYAH -> 2131231627;
            case XERATH -> 2131231628;
            case XIN_ZHAO -> 2131231629;
            case YASUO -> 2131231630;
            case YONE -> 2131231631;
            case YORICK -> 2131231632;
            case YUUMI -> 2131231633;
            case ZAC -> 2131231634;
            case ZED -> 2131231635;
            case ZIGGS -> 2131231636;
            case ZILEAN -> 2131231637;
            case ZOE -> 2131231638;
            case ZYRA -> 2131231639;
        };
    }

    /**
     * One literal for each of the nine ranks that rankNameRes also lists. Any other rank throws
     * NoWhenBranchMatchedException.
     */
    public static final int rankIconRes(@NotNull SummonerRank rank) {
        Intrinsics.checkNotNullParameter(rank, "<this>");
        return switch (rank) {
            default -> throw new NoWhenBranchMatchedException();
            case IRON -> 2131231491;
            case BRONZE -> 2131231437;
            case SILVER -> 2131231575;
            case GOLD -> 2131231475;
            case PLATINUM -> 2131231552;
            case DIAMOND -> 2131231454;
            case MASTER -> 2131231529;
            case GRANDMASTER -> 2131231477;
            case CHALLENGER -> 2131231444;
        };
    }

    /**
     * The background counterpart of switchColorIconRes for the same eight colors. Each color has
     * its own literal here, and any unlisted color throws.
     */
    public static final int switchColorBackgroundRes(@NotNull SwitchColor color) {
        Intrinsics.checkNotNullParameter(color, "<this>");
        return switch (color) {
            default -> throw new NoWhenBranchMatchedException();
            case RED_BLUE -> 2131231591;
            case GREEN_PINK -> 2131231589;
            case BLACK -> 2131231586;
            case MINT_BLUE -> 2131231590;
            case LITE_TURQOISE -> 2131231592;
            case LITE_PINK -> 2131231587;
            case LITE_YELLOW -> 2131231593;
            case LITE_GRAY -> 2131231588;
        };
    }

    /**
     * Returns R.color values. ORANGE, GREEN, YELLOW, TEAL and BLUE share their resource with
     * chatColorForegroundRes, while CYAN, PURPLE and DEFAULT do not: DEFAULT pairs reddish_pink
     * here with white there. Any unlisted color throws.
     */
    public static final int chatColorBackgroundRes(@NotNull ChatColor color) {
        Intrinsics.checkNotNullParameter(color, "<this>");
        return switch (color) {
            default -> throw new NoWhenBranchMatchedException();
            case ORANGE -> R.color.orange;
            case GREEN -> R.color.green;
            case YELLOW -> R.color.marigold;
            case TEAL -> R.color.teal;
            case CYAN -> R.color.cyan;
            case PURPLE -> R.color.pink_purple;
            case BLUE -> R.color.dark_sky_blue;
            case DEFAULT -> R.color.reddish_pink;
        };
    }

    /**
     * Matches chatColorBackgroundRes except for CYAN (tiffany_blue), PURPLE (bright_magenta) and
     * DEFAULT (white). Any unlisted color throws.
     */
    public static final int chatColorForegroundRes(@NotNull ChatColor color) {
        Intrinsics.checkNotNullParameter(color, "<this>");
        return switch (color) {
            default -> throw new NoWhenBranchMatchedException();
            case ORANGE -> R.color.orange;
            case GREEN -> R.color.green;
            case YELLOW -> R.color.marigold;
            case TEAL -> R.color.teal;
            case CYAN -> R.color.tiffany_blue;
            case PURPLE -> R.color.bright_magenta;
            case BLUE -> R.color.dark_sky_blue;
            case DEFAULT -> R.color.white;
        };
    }

    /**
     * Unlike its neighbours, this never throws on an unlisted constant. YELLOW, GREEN, TEAL and
     * CYAN get black, and every other value falls to the default branch and gets white.
     */
    public static final int chatColorContrastRes(@NotNull ChatColor color) {
        Intrinsics.checkNotNullParameter(color, "<this>");
        return switch (color) {
            default -> R.color.white;
            case YELLOW, GREEN, TEAL, CYAN -> R.color.black;
        };
    }

    /**
     * Ignores which color it is given and returns dark_charcoal for every value. The argument is
     * still null-checked, so a null throws.
     */
    public static final int chatColorAccentRes(@NotNull ChatColor color) {
        Intrinsics.checkNotNullParameter(color, "<this>");
        return R.color.dark_charcoal;
    }

    /**
     * Returns the string resource for the hemisphere's display name. Any unlisted constant throws.
     */
    public static final int hemisphereNameRes(@NotNull Hemisphere hemisphere) {
        Intrinsics.checkNotNullParameter(hemisphere, "<this>");
        return switch (hemisphere) {
            default -> throw new NoWhenBranchMatchedException();
            case NORTHERN -> R.string.northern;
            case SOUTHERN -> R.string.southern;
        };
    }

    /**
     * String resources for the same six hobbies as hobbyIconRes and hobbyIconSource. Any unlisted
     * hobby throws.
     */
    public static final int hobbyNameRes(@NotNull Hobby hobby) {
        Intrinsics.checkNotNullParameter(hobby, "<this>");
        return switch (hobby) {
            default -> throw new NoWhenBranchMatchedException();
            case FISHING -> R.string.fishing;
            case FOSSIL_COLLECTING -> R.string.fossil_collecting;
            case GARDENING -> R.string.gardening;
            case FURNITURE -> R.string.furniture;
            case BUG_CATCHING -> R.string.bug_catching;
            case FASHION -> R.string.fashion;
        };
    }

    /**
     * Display-name strings for the five fruits. Any unlisted fruit throws
     * NoWhenBranchMatchedException.
     */
    public static final int fruitNameRes(@NotNull NativeFruit fruit) {
        Intrinsics.checkNotNullParameter(fruit, "<this>");
        return switch (fruit) {
            default -> throw new NoWhenBranchMatchedException();
            case APPLE -> R.string.apple;
            case ORANGE -> R.string.orange;
            case PEACH -> R.string.peach;
            case PEAR -> R.string.pear;
            case CHERRY -> R.string.cherry;
        };
    }

    /**
     * Resource names mostly lowercase the constant and add "_champion", but not always: JARVAN_IV
     * maps to jarvanIV_champion. The mapping therefore has to stay explicit rather than be built
     * from the enum name. Any unlisted champion throws.
     */
    public static final int championNameRes(@NotNull SummonerChampion champion) {
        Intrinsics.checkNotNullParameter(champion, "<this>");
        return switch (champion) {
            default -> throw new NoWhenBranchMatchedException();
            case AATROX -> R.string.aatrox_champion;
            case AHRI -> R.string.ahri_champion;
            case AKALI -> R.string.akali_champion;
            case ALISTAR -> R.string.alistar_champion;
            case AMUMU -> R.string.amumu_champion;
            case ANIVIA -> R.string.anivia_champion;
            case ANNIE -> R.string.annie_champion;
            case APHELIOS -> R.string.aphelios_champion;
            case ASHE -> R.string.ashe_champion;
            case AURELION_SOL -> R.string.aurelion_sol_champion;
            case AZIR -> R.string.azir_champion;
            case BARD -> R.string.bard_champion;
            case BLITZCRANK -> R.string.blitzcrank_champion;
            case BRAND -> R.string.brand_champion;
            case BRAUM -> R.string.braum_champion;
            case CAITLYN -> R.string.caitlyn_champion;
            case CAMILLE -> R.string.camille_champion;
            case CASSIOPEIA -> R.string.cassiopeia_champion;
            case CHO_GATH -> R.string.cho_gath_champion;
            case CORKI -> R.string.corki_champion;
            case DARIUS -> R.string.darius_champion;
            case DIANA -> R.string.diana_champion;
            case DRAVEN -> R.string.draven_champion;
            case DR_MUNDO -> R.string.dr_mundo_champion;
            case EKKO -> R.string.ekko_champion;
            case ELISE -> R.string.elise_champion;
            case EVELYNN -> R.string.evelynn_champion;
            case EZREAL -> R.string.ezreal_champion;
            case FIDDLESTICKS -> R.string.fiddlesticks_champion;
            case FIORA -> R.string.fiora_champion;
            case FIZZ -> R.string.fizz_champion;
            case GALIO -> R.string.galio_champion;
            case GANGPLANK -> R.string.gangplank_champion;
            case GAREN -> R.string.garen_champion;
            case GNAR -> R.string.gnar_champion;
            case GRAGAS -> R.string.gragas_champion;
            case GRAVES -> R.string.graves_champion;
            case HECARIM -> R.string.hecarim_champion;
            case HEIMERDINGER -> R.string.heimerdinger_champion;
            case ILLAOI -> R.string.illaoi_champion;
            case IRELIA -> R.string.irelia_champion;
            case IVERN -> R.string.ivern_champion;
            case JANNA -> R.string.janna_champion;
            case JARVAN_IV -> R.string.jarvanIV_champion;
            case JAX -> R.string.jax_champion;
            case JAYCE -> R.string.jayce_champion;
            case JHIN -> R.string.jhin_champion;
            case JINX -> R.string.jinx_champion;
            case KAISA -> R.string.kaisa_champion;
            case KALISTA -> R.string.kalista_champion;
            case KARMA -> R.string.karma_champion;
            case KARTHUS -> R.string.karthus_champion;
            case KASSADIN -> R.string.kassadin_champion;
            case KATARINA -> R.string.katarina_champion;
            case KAYLE -> R.string.kayle_champion;
            case KAYN -> R.string.kayn_champion;
            case KENNEN -> R.string.kennen_champion;
            case KHA_ZIX -> R.string.kha_zix_champion;
            case KINDRED -> R.string.kindred_champion;
            case KLED -> R.string.kled_champion;
            case KOG_MAW -> R.string.kog_maw_champion;
            case LEBLANC -> R.string.leblanc_champion;
            case LEE_SIN -> R.string.lee_sin_champion;
            case LEONA -> R.string.leona_champion;
            case LILLIA -> R.string.lillia_champion;
            case LISSANDRA -> R.string.lissandra_champion;
            case LUCIAN -> R.string.lucian_champion;
            case LULU -> R.string.lulu_champion;
            case LUX -> R.string.lux_champion;
            case MALPHITE -> R.string.malphite_champion;
            case MALZAHAR -> R.string.malzahar_champion;
            case MAOKAI -> R.string.maokai_champion;
            case MASTER_YI -> R.string.master_yi_champion;
            case MISS_FORTUNE -> R.string.miss_fortune_champion;
            case MORDEKAISER -> R.string.mordekaiser_champion;
            case MORGANA -> R.string.morgana_champion;
            case NAMI -> R.string.nami_champion;
            case NASUS -> R.string.nasus_champion;
            case NAUTILUS -> R.string.nautilus_champion;
            case NEEKO -> R.string.neeko_champion;
            case NIDALEE -> R.string.nidalee_champion;
            case NOCTURNE -> R.string.nocturne_champion;
            case NUNU -> R.string.nunu_champion;
            case OLAF -> R.string.olaf_champion;
            case ORIANNA -> R.string.orianna_champion;
            case ORNN -> R.string.ornn_champion;
            case PANTHEON -> R.string.pantheon_champion;
            case POPPY -> R.string.poppy_champion;
            case PYKE -> R.string.pyke_champion;
            case QIYANA -> R.string.qiyana_champion;
            case QUINN -> R.string.quinn_champion;
            case RAKAN -> R.string.rakan_champion;
            case RAMMUS -> R.string.rammus_champion;
            case REK_SAI -> R.string.rek_sai_champion;
            case RENEKTON -> R.string.renekton_champion;
            case RENGAR -> R.string.rengar_champion;
            case RIVEN -> R.string.riven_champion;
            case RUMBLE -> R.string.rumble_champion;
            case RYZE -> R.string.ryze_champion;
            case SAMIRA -> R.string.samira_champion;
            case SEJUANI -> R.string.sejuani_champion;
            case SENNA -> R.string.senna_champion;
            case SERAPHINE -> R.string.seraphine_champion;
            case SETT -> R.string.sett_champion;
            case SHACO -> R.string.shaco_champion;
            case SHEN -> R.string.shen_champion;
            case SHYVANA -> R.string.shyvana_champion;
            case SINGED -> R.string.singed_champion;
            case SION -> R.string.sion_champion;
            case SIVIR -> R.string.sivir_champion;
            case SKARNER -> R.string.skarner_champion;
            case SONA -> R.string.sona_champion;
            case SORAKA -> R.string.soraka_champion;
            case SWAIN -> R.string.swain_champion;
            case SYLAS -> R.string.sylas_champion;
            case SYNDRA -> R.string.syndra_champion;
            case TAHM_KENCH -> R.string.tahm_kench_champion;
            case TALIYAH -> R.string.taliyah_champion;
            case TALON -> R.string.talon_champion;
            case TARIC -> R.string.taric_champion;
            case TEEMO -> R.string.teemo_champion;
            case THRESH -> R.string.thresh_champion;
            case TRISTANA -> R.string.tristana_champion;
            case TRUNDLE -> R.string.trundle_champion;
            case TRYNDAMERE -> R.string.tryndamere_champion;
            case TWISTED_FATE -> R.string.twisted_fate_champion;
            case TWITCH -> R.string.twitch_champion;
            case UDYR -> R.string.udyr_champion;
            case URGOT -> R.string.urgot_champion;
            case VARUS -> R.string.varus_champion;
            case VAYNE -> R.string.vayne_champion;
            case VEIGAR -> R.string.veigar_champion;
            case VEL_KOZ -> R.string.vel_koz_champion;
            case VI -> R.string.vi_champion;
            case VIKTOR -> R.string.viktor_champion;
            case VLADIMIR -> R.string.vladimir_champion;
            case VOLIBEAR -> R.string.volibear_champion;
            case WARWICK -> R.string.warwick_champion;
            case WUKONG -> R.string.wukong_champion;
            case XAYAH -> R.string.xayah_champion;
            case XERATH -> R.string.xerath_champion;
            case XIN_ZHAO -> R.string.xin_zhao_champion;
            case YASUO -> R.string.yasuo_champion;
            case YONE -> R.string.yone_champion;
            case YORICK -> R.string.yorick_champion;
            case YUUMI -> R.string.yuumi_champion;
            case ZAC -> R.string.zac_champion;
            case ZED -> R.string.zed_champion;
            case ZIGGS -> R.string.ziggs_champion;
            case ZILEAN -> R.string.zilean_champion;
            case ZOE -> R.string.zoe_champion;
            case ZYRA -> R.string.zyra_champion;
        };
    }

    /**
     * Display names for the nine ranks, in the same order as rankIconRes. Any unlisted rank
     * throws.
     */
    public static final int rankNameRes(@NotNull SummonerRank rank) {
        Intrinsics.checkNotNullParameter(rank, "<this>");
        return switch (rank) {
            default -> throw new NoWhenBranchMatchedException();
            case IRON -> R.string.iron_rank;
            case BRONZE -> R.string.bronze_rank;
            case SILVER -> R.string.silver_rank;
            case GOLD -> R.string.gold_rank;
            case PLATINUM -> R.string.platinum_rank;
            case DIAMOND -> R.string.diamond_rank;
            case MASTER -> R.string.master_rank;
            case GRANDMASTER -> R.string.grandmaster_rank;
            case CHALLENGER -> R.string.challenger_rank;
        };
    }

    /**
     * Seventeen regions, each mapped to its own string resource. Unlike ranks and roles, regions
     * have no icon function. Any unlisted region throws.
     */
    public static final int regionNameRes(@NotNull SummonerRegion region) {
        Intrinsics.checkNotNullParameter(region, "<this>");
        return switch (region) {
            default -> throw new NoWhenBranchMatchedException();
            case NA -> R.string.na_region;
            case EUNE -> R.string.eune_region;
            case EUW -> R.string.euw_region;
            case BR -> R.string.br_region;
            case KR -> R.string.kr_region;
            case LAN -> R.string.lan_region;
            case LAS -> R.string.las_region;
            case OCE -> R.string.oce_region;
            case RU -> R.string.ru_region;
            case TR -> R.string.tr_region;
            case JP -> R.string.jp_region;
            case PH -> R.string.ph_region;
            case SG -> R.string.sg_region;
            case TW -> R.string.tw_region;
            case VN -> R.string.vn_region;
            case TH -> R.string.th_region;
            case CN -> R.string.cn_region;
        };
    }

    /**
     * Display names for the five roles covered by roleIconRes. Any unlisted role throws.
     */
    public static final int roleNameRes(@NotNull SummonerRole role) {
        Intrinsics.checkNotNullParameter(role, "<this>");
        return switch (role) {
            default -> throw new NoWhenBranchMatchedException();
            case TOP -> R.string.top_role;
            case JUNGLE -> R.string.jungle_role;
            case MID -> R.string.mid_role;
            case BOTTOM -> R.string.bottom_role;
            case SUPPORT -> R.string.support_role;
        };
    }

    /**
     * The resource name does not follow the constant name for the LITE_ colors: LITE_TURQOISE
     * gives switch_teal_lite, and the others put the color before "lite". Any unlisted color
     * throws.
     */
    public static final int switchColorNameRes(@NotNull SwitchColor color) {
        Intrinsics.checkNotNullParameter(color, "<this>");
        return switch (color) {
            default -> throw new NoWhenBranchMatchedException();
            case RED_BLUE -> R.string.switch_red_blue;
            case GREEN_PINK -> R.string.switch_green_pink;
            case BLACK -> R.string.switch_black;
            case MINT_BLUE -> R.string.switch_mint_blue;
            case LITE_TURQOISE -> R.string.switch_teal_lite;
            case LITE_PINK -> R.string.switch_pink_lite;
            case LITE_YELLOW -> R.string.switch_yellow_lite;
            case LITE_GRAY -> R.string.switch_gray_lite;
        };
    }

    /**
     * Copies the five axes in a fixed argument order that toMbtiCard repeats. Keep the two orders
     * identical so that a card mapped out and back returns the same values.
     */
    @NotNull
    public static final CardViewData.Mbti toMbtiViewData(@NotNull MbtiCard card) {
        Intrinsics.checkNotNullParameter(card, "<this>");
        return new CardViewData.Mbti(card.getJudgingPerceiving(), card.getAssertiveTurbulent(), card.getThinkingFeeling(), card.getExtravertIntrovert(), card.getIntuitiveSensing());
    }

    /**
     * Copies all nine fields one by one; toNewHorizonsCard reverses this in the same argument
     * order. A field added to the card must be added to both functions, or it is lost on a round
     * trip.
     */
    @NotNull
    public static final CardViewData.NewHorizons toNewHorizonsViewData(@NotNull NewHorizonsCard card) {
        Intrinsics.checkNotNullParameter(card, "<this>");
        return new CardViewData.NewHorizons(card.getSwitchColor(), card.getProfileImage(), card.getVillagerName(), card.getDateIssue(), card.getHobby(), card.getHemisphere(), card.getNativeFruit(), card.getIslandName(), card.getFriendCode());
    }

    /**
     * The three extra signs depend on the current day, so the same card gives different view data
     * on different days, and the result cannot be reproduced in a test without controlling the
     * clock. Only the card's own sign survives toStarSignCard, so the extras are recomputed on
     * every mapping.
     */
    @NotNull
    public static final CardViewData.StarSign toStarSignViewData(@NotNull StarSignCard card) {
        Intrinsics.checkNotNullParameter(card, "<this>");
        // Three other signs derived from the card's sign and a value from b20.g_2.v0().
        final int oneTwoToOne = org.threeten.bp.LocalDate.now().getDayOfMonth();
        // Adding 1 keeps position between 1 and 12 for the first twelve constants. With 0, the
        // three indices would always be 6, 7 and 8 whatever the day.
        final int position = card.getSign().ordinal() + 1;
        // Every index is taken modulo 12, so StarSign.values() needs at least 12 constants.
        // Example: ordinal 0 (position 1) on day 10 gives (1*10+6)%12 = 4 here, (12*1+7)%12 = 7
        // next and (14*1+8)%12 = 10 last. The largest sum, 12*35+8 = 428, is far from int
        // overflow, and no sum is negative.
        final StarSign first = StarSign.values()[(position * oneTwoToOne + 6) % 12];
        final StarSign second = StarSign.values()[((oneTwoToOne + 2) * position + 7) % 12];
        final StarSign third = StarSign.values()[((oneTwoToOne + 4) * position + 8) % 12];
        return new CardViewData.StarSign(card.getSign(), first, second, third);
    }

    /**
     * Copies the prompt and response pair; toTextPromptCard undoes it with the same argument
     * order.
     */
    @NotNull
    public static final CardViewData.TextPrompt toTextPromptViewData(@NotNull TextPromptCard card) {
        Intrinsics.checkNotNullParameter(card, "<this>");
        return new CardViewData.TextPrompt(card.getPrompt(), card.getResponse());
    }

    /**
     * Tests the module against each card class in turn and converts it with the matching helper or
     * constructor. The three this-or-that kinds each take their own option list field from the
     * provider. A module matching none of the classes reaches the final branch and throws. Callers
     * still have to handle the nullable return the signature declares.
     */
    @Nullable
    public static final CardViewData toCardViewData(@NotNull CardModule module, @NotNull ThisOrThatOptionsProvider cardModulesOptionsProvider) {
        Intrinsics.checkNotNullParameter(module, "<this>");
        Intrinsics.checkNotNullParameter(cardModulesOptionsProvider, "cardModulesOptionsProvider");
        CardViewData cardViewData;
        if (module instanceof ThisOrThatOriginalCard) {
            // originalOptions has to be ordered like the card's groups, because
            // toOriginalGroupViewData pairs them by index.
            cardViewData = new CardViewData.ThisOrThat.Original(toOriginalGroupViewData((ThisOrThatOriginalCard) module, cardModulesOptionsProvider.originalOptions));
        }
        else if (module instanceof ThisOrThatGamerCard) {
            // gamerOptions is paired with the gamer card's groups by index in the same way.
            cardViewData = new CardViewData.ThisOrThat.Gamer(toGamerGroupViewData((ThisOrThatGamerCard) module, cardModulesOptionsProvider.gamerOptions));
        }
        else if (module instanceof ThisOrThatPokemonCard) {
            // pokemonOptions is paired by index; too few lists makes List.get throw.
            cardViewData = new CardViewData.ThisOrThat.Pokemon(toPokemonGroupViewData((ThisOrThatPokemonCard) module, cardModulesOptionsProvider.pokemonOptions));
        }
        else if (module instanceof StayHomeCard) {
            // A stay-home card carries no fields, so one shared view instance serves every such
            // module.
            cardViewData = CardViewData.StayHome.INSTANCE;
        }
        else if (module instanceof PetProfileCard) {
            // Pet profile, MBTI, star sign, summoner, New Horizons and text prompt cards are
            // copied field by field into new view objects by their helpers.
            cardViewData = toPetProfileViewData((PetProfileCard) module);
        }
        else if (module instanceof MbtiCard) {
            cardViewData = toMbtiViewData((MbtiCard) module);
        }
        else if (module instanceof WelsaZaCard) {
            // WelsaZa, WizardingWorld, ConsoleCollection, CompatibilityProfile and Anime
            // view data wrap the whole card. toCardModule turns them back through getData() rather
            // than field by field.
            cardViewData = new CardViewData.WelsaZa((WelsaZaCard) module);
        }
        else if (module instanceof StarSignCard) {
            cardViewData = toStarSignViewData((StarSignCard) module);
        }
        else if (module instanceof SummonerProfileCard) {
            cardViewData = toSummonerProfileViewData((SummonerProfileCard) module);
        }
        else if (module instanceof WizardingWorldCard) {
            cardViewData = new CardViewData.WizardingWorld((WizardingWorldCard) module);
        }
        else if (module instanceof NewHorizonsCard) {
            cardViewData = toNewHorizonsViewData((NewHorizonsCard) module);
        }
        else if (module instanceof TextPromptCard) {
            cardViewData = toTextPromptViewData((TextPromptCard) module);
        }
        else if (module instanceof ConsoleCollectionCard) {
            cardViewData = toConsoleCollectionViewData((ConsoleCollectionCard) module);
        }
        else if (module instanceof CompatibilityProfileCard) {
            cardViewData = toCompatibilityProfileViewData((CompatibilityProfileCard) module);
        }
        else {
            // Anime is the last class tried, so any other CardModule type throws
            // NoWhenBranchMatchedException instead of returning null.
            if (!(module instanceof AnimeCard)) {
                throw new NoWhenBranchMatchedException();
            }
            cardViewData = toAnimeViewData((AnimeCard) module);
        }
        return cardViewData;
    }

    /**
     * Rebuilds an MbtiCard from the five view fields in the same order toMbtiViewData used.
     */
    @NotNull
    public static final CardModule toMbtiCard(@NotNull CardViewData.Mbti mbti) {
        Intrinsics.checkNotNullParameter(mbti, "<this>");
        return new MbtiCard(mbti.getJudgingPerceiving(), mbti.getAssertiveTurbulent(), mbti.getThinkingFeeling(), mbti.getExtravertIntrovert(), mbti.getIntuitiveSensing());
    }

    /**
     * Reverses toCardViewData with the same dispatch order. The round trip loses data in places:
     * option data other than the text is dropped by toThisOrThatOption, and the star sign keeps
     * only its main sign. Any unknown view type throws.
     */
    @NotNull
    public static final CardModule toCardModule(@NotNull CardViewData data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        CardModule cardModule;
        if (data instanceof CardViewData.ThisOrThat.Original) {
            // Groups are converted in their current order, so positions still line up with the
            // provider's option lists the next time toCardViewData runs.
            final Iterable<ThisOrThatGroupViewData> groups = ((CardViewData.ThisOrThat.Original) data).getGroups();
            final ArrayList<ThisOrThatGroup> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
            for (final ThisOrThatGroupViewData group : groups) {
                list.add(toThisOrThatGroup(group));
            }
            cardModule = new ThisOrThatOriginalCard(list);
        }
        else if (data instanceof CardViewData.ThisOrThat.Gamer) {
            // Same group-by-group conversion for the gamer variant, keeping the order.
            final Iterable<ThisOrThatGroupViewData> groups = ((CardViewData.ThisOrThat.Gamer) data).getGroups();
            final ArrayList<ThisOrThatGroup> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
            for (final ThisOrThatGroupViewData group : groups) {
                list.add(toThisOrThatGroup(group));
            }
            cardModule = new ThisOrThatGamerCard(list);
        }
        else if (data instanceof CardViewData.ThisOrThat.Pokemon) {
            // Same conversion for the Pokemon variant, keeping the order.
            final Iterable<ThisOrThatGroupViewData> groups = ((CardViewData.ThisOrThat.Pokemon) data).getGroups();
            final ArrayList<ThisOrThatGroup> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
            for (final ThisOrThatGroupViewData group : groups) {
                list.add(toThisOrThatGroup(group));
            }
            cardModule = new ThisOrThatPokemonCard(list);
        }
        else if (data instanceof CardViewData.StayHome) {
            // Unlike the forward direction, which reuses one view instance, each call builds a new
            // StayHomeCard.
            cardModule = new StayHomeCard();
        }
        else if (data instanceof CardViewData.PetProfile) {
            cardModule = toPetProfileCard((CardViewData.PetProfile) data);
        }
        else if (data instanceof CardViewData.Mbti) {
            cardModule = toMbtiCard((CardViewData.Mbti) data);
        }
        else if (data instanceof CardViewData.WelsaZa) {
            // WelsaZa, wizarding world, console collection, compatibility and anime view data are
            // turned back by returning their stored card through getData().
            cardModule = toWelsaZaCard((CardViewData.WelsaZa) data);
        }
        else if (data instanceof CardViewData.StarSign) {
            cardModule = toStarSignCard((CardViewData.StarSign) data);
        }
        else if (data instanceof CardViewData.SummonerProfile) {
            cardModule = toSummonerProfileCard((CardViewData.SummonerProfile) data);
        }
        else if (data instanceof CardViewData.WizardingWorld) {
            cardModule = toWizardingWorldCard((CardViewData.WizardingWorld) data);
        }
        else if (data instanceof CardViewData.NewHorizons) {
            cardModule = toNewHorizonsCard((CardViewData.NewHorizons) data);
        }
        else if (data instanceof CardViewData.TextPrompt) {
            cardModule = toTextPromptCard((CardViewData.TextPrompt) data);
        }
        else if (data instanceof CardViewData.ConsoleCollection) {
            cardModule = toConsoleCollectionCard((CardViewData.ConsoleCollection) data);
        }
        else if (data instanceof CardViewData.CompatibilityProfile) {
            cardModule = toCompatibilityProfileCard((CardViewData.CompatibilityProfile) data);
        }
        else {
            // Anime is again the last case, so any unlisted CardViewData subtype throws.
            if (!(data instanceof CardViewData.Anime)) {
                throw new NoWhenBranchMatchedException();
            }
            cardModule = toAnimeCard((CardViewData.Anime) data);
        }
        return cardModule;
    }

    /**
     * Builds a new ArrayList holding the same element references in the same order. Adding to or
     * removing from either list afterwards does not change the other, but the elements themselves
     * are shared.
     */
    @NotNull
    public static final <T> ArrayList<T> copyToArrayList(@NotNull List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return new ArrayList<>(list);
    }

    /**
     * Reads the id, name and path fields directly and ignores the derived image string. Mapping
     * back with toGameSummary rebuilds that string from the path.
     */
    @NotNull
    public static final Game toGame(@NotNull GameViewData game) {
        Intrinsics.checkNotNullParameter(game, "<this>");
        return new Game(game.id, game.name, game.path);
    }

    /**
     * Caps the text at "99+" for any count above 99. Example: 100 gives "99+", 99 gives "99", and
     * negative counts are printed as they are, so -3 gives "-3".
     */
    @NotNull
    public static final String toCappedCountString(int count) {
        return (count > 99) ? "99+" : String.valueOf(count);
    }

    /**
     * Mirror of toNewHorizonsViewData and takes the nine getters in the same order.
     */
    @NotNull
    public static final NewHorizonsCard toNewHorizonsCard(@NotNull CardViewData.NewHorizons horizons) {
        Intrinsics.checkNotNullParameter(horizons, "<this>");
        return new NewHorizonsCard(horizons.getSwitchColor(), horizons.getProfileImage(), horizons.getVillagerName(), horizons.getDateIssue(), horizons.getHobby(), horizons.getHemisphere(), horizons.getNativeFruit(), horizons.getIslandName(), horizons.getFriendCode());
    }

    /**
     * Mirror of toTextPromptViewData and keeps the prompt and response order.
     */
    @NotNull
    public static final TextPromptCard toTextPromptCard(@NotNull CardViewData.TextPrompt prompt) {
        Intrinsics.checkNotNullParameter(prompt, "<this>");
        return new TextPromptCard(prompt.getPrompt(), prompt.getResponse());
    }

    /**
     * Keeps the chosen index and converts each option in order. A chosen index that does not fit
     * the option list is passed on unchecked.
     */
    @NotNull
    public static final ThisOrThatGroup toThisOrThatGroup(@NotNull ThisOrThatGroupViewData data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        final int choosen = data.getChoosen();
        final Iterable<ThisOrThatOptionViewData> options = data.getOptions();
        final ArrayList<ThisOrThatOption> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
        for (final ThisOrThatOptionViewData option : options) {
            list.add(toThisOrThatOption(option));
        }
        return new ThisOrThatGroup(choosen, list);
    }

    /**
     * The third copy of the positional pairing, for gamer cards. It needs at least as many option
     * lists as there are groups, just like the Original and Pokemon versions.
     */
    @NotNull
    public static final List<ThisOrThatGroupViewData> toGamerGroupViewData(@NotNull ThisOrThatGamerCard card, @NotNull List<? extends List<ThisOrThatOptionViewData>> options) {
        Intrinsics.checkNotNullParameter(card, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        Iterable<ThisOrThatGroup> groups = card.getGroups();
        ArrayList<ThisOrThatGroupViewData> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        int index = 0;
        for (ThisOrThatGroup group : groups) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            list.add(new ThisOrThatGroupViewData(group.getChoosen(), options.get(index)));
            index = next;
        }
        return list;
    }

    /**
     * Carries only the option's text. The other constructor argument is a fixed literal, so
     * anything else the view option held is not kept on the way back to the domain.
     */
    @NotNull
    public static final ThisOrThatOption toThisOrThatOption(@NotNull ThisOrThatOptionViewData data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        return new ThisOrThatOption("", data.getText());
    }

    /**
     * Appends "+" to counts up to 99 and returns "99+" above that. Example: 5 gives "5+", 0 gives
     * "0+", and both 99 and 100 give "99+", so the text cannot tell them apart.
     */
    @NotNull
    public static final String toCappedPlusString(int count) {
        return (count > 99) ? "99+" : (count + "+");
    }

    /**
     * Wraps the whole card instead of copying its fields; toAnimeCard gets it back through
     * getData().
     */
    @NotNull
    public static final CardViewData.Anime toAnimeViewData(@NotNull AnimeCard card) {
        Intrinsics.checkNotNullParameter(card, "<this>");
        return new CardViewData.Anime(card);
    }

    /**
     * Counts seconds from the epoch, treating the local date-time as if it were already in UTC, so
     * no zone shift is applied. Fractions of a second are dropped. Example: a value one minute and
     * thirty seconds past the epoch start gives 90.
     */
    public static final long getSettingLong(@NotNull LocalDateTime value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        return value.toEpochSecond(org.threeten.bp.ZoneOffset.UTC);
    }

    /**
     * Returns whatever card the view wrapper holds, with no field-by-field rebuild.
     */
    @NotNull
    public static final AnimeCard toAnimeCard(@NotNull CardViewData.Anime anime) {
        Intrinsics.checkNotNullParameter(anime, "<this>");
        return anime.getData();
    }

    /**
     * Wraps the console collection card whole, like the anime mapping.
     */
    @NotNull
    public static final CardViewData.ConsoleCollection toConsoleCollectionViewData(@NotNull ConsoleCollectionCard card) {
        Intrinsics.checkNotNullParameter(card, "<this>");
        return new CardViewData.ConsoleCollection(card);
    }

    /**
     * Wraps the compatibility card whole; toCompatibilityProfileCard returns it through getData().
     */
    @NotNull
    public static final CardViewData.CompatibilityProfile toCompatibilityProfileViewData(@NotNull CompatibilityProfileCard card) {
        Intrinsics.checkNotNullParameter(card, "<this>");
        return new CardViewData.CompatibilityProfile(card);
    }

    /**
     * Copies the seven pet fields in an order that toPetProfileCard repeats exactly.
     */
    @NotNull
    public static final CardViewData.PetProfile toPetProfileViewData(@NotNull PetProfileCard card) {
        Intrinsics.checkNotNullParameter(card, "<this>");
        return new CardViewData.PetProfile(card.getName(), card.getAge(), card.getImage(), card.getAbility1(), card.getAbility2(), card.getLoyalty(), card.getIntelligence());
    }

    /**
     * Copies region, favorite champion, rank and role; toSummonerProfileCard uses the same order.
     */
    @NotNull
    public static final CardViewData.SummonerProfile toSummonerProfileViewData(@NotNull SummonerProfileCard card) {
        Intrinsics.checkNotNullParameter(card, "<this>");
        return new CardViewData.SummonerProfile(card.getRegion(), card.getFavoriteChampion(), card.getRank(), card.getRole());
    }

    /**
     * Returns the wrapped console collection card unchanged.
     */
    @NotNull
    public static final ConsoleCollectionCard toConsoleCollectionCard(@NotNull CardViewData.ConsoleCollection collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        return collection.getData();
    }

    /**
     * Returns the wrapped compatibility card unchanged.
     */
    @NotNull
    public static final CompatibilityProfileCard toCompatibilityProfileCard(@NotNull CardViewData.CompatibilityProfile profile) {
        Intrinsics.checkNotNullParameter(profile, "<this>");
        return profile.getData();
    }

    /**
     * Returns the WelsaZa view's stored card, typed as CardModule, which is what toCardModule
     * expects.
     */
    @NotNull
    public static final CardModule toWelsaZaCard(@NotNull CardViewData.WelsaZa languages) {
        Intrinsics.checkNotNullParameter(languages, "<this>");
        return languages.getData();
    }

    /**
     * Parses with Kotlin's toIntOrNull and falls back to 0 on failure. Example: "12" gives 12,
     * while "abc", an empty string and a number beyond the int range all give 0, the same as the
     * text "0". Callers cannot tell a failed parse from a real zero.
     */
    public static final int parseIntOrZero(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        final Integer parsed = StringsKt.toIntOrNull(text);
        return (parsed != null) ? parsed.intValue() : 0;
    }

    /**
     * Rebuilds a pet card from the seven view fields in the order toPetProfileViewData produced
     * them.
     */
    @NotNull
    public static final CardModule toPetProfileCard(@NotNull CardViewData.PetProfile profile) {
        Intrinsics.checkNotNullParameter(profile, "<this>");
        return new PetProfileCard(profile.getName(), profile.getAge(), profile.getImage(), profile.getAbility1(), profile.getAbility2(), profile.getLoyalty(), profile.getIntelligence());
    }

    /**
     * Keeps only the main sign. The three day-based signs from toStarSignViewData are dropped and
     * recomputed on the next forward mapping.
     */
    @NotNull
    public static final CardModule toStarSignCard(@NotNull CardViewData.StarSign sign) {
        Intrinsics.checkNotNullParameter(sign, "<this>");
        return new StarSignCard(sign.getSign());
    }

    /**
     * Rebuilds the summoner card from region, champion, rank and role, in the order they were
     * copied out.
     */
    @NotNull
    public static final CardModule toSummonerProfileCard(@NotNull CardViewData.SummonerProfile profile) {
        Intrinsics.checkNotNullParameter(profile, "<this>");
        return new SummonerProfileCard(profile.getRegion(), profile.getFavoriteChampion(), profile.getRank(), profile.getRole());
    }

    /**
     * Returns the wizarding world card that the view data wraps, with no rebuild.
     */
    @NotNull
    public static final CardModule toWizardingWorldCard(@NotNull CardViewData.WizardingWorld world) {
        Intrinsics.checkNotNullParameter(world, "<this>");
        return world.getData();
    }
}
