package app.cards;

import com.selvavel.kippo.backend.api.main.models.CardModules;
import com.selvavel.kippo.backend.entities.AnimalCrossing;
import com.selvavel.kippo.backend.entities.AnimeProfile;
import com.selvavel.kippo.backend.entities.CompatibilityProfile;
import com.selvavel.kippo.backend.entities.CompatibilityProfileCard;
import com.selvavel.kippo.backend.entities.ConsoleCollection;
import com.selvavel.kippo.backend.entities.WelsaZa;
import com.selvavel.kippo.backend.entities.WelsaZaOptions;
import com.selvavel.kippo.backend.entities.Mbti;
import com.selvavel.kippo.backend.entities.NewHorizons;
import com.selvavel.kippo.backend.entities.Personality;
import com.selvavel.kippo.backend.entities.Pet;
import com.selvavel.kippo.backend.entities.PetProfile;
import com.selvavel.kippo.backend.entities.Prompt;
import com.selvavel.kippo.backend.entities.SignName;
import com.selvavel.kippo.backend.entities.StarSign;
import com.selvavel.kippo.backend.entities.StayHome;
import com.selvavel.kippo.backend.entities.Summoner;
import com.selvavel.kippo.backend.entities.SummonerProfile;
import com.selvavel.kippo.backend.entities.TextPrompt;
import com.selvavel.kippo.backend.entities.ThisOrThatGamer;
import com.selvavel.kippo.backend.entities.ThisOrThatGroup;
import com.selvavel.kippo.backend.entities.ThisOrThatOriginal;
import com.selvavel.kippo.backend.entities.ThisOrThatPokemon;
import com.selvavel.kippo.backend.entities.WizardingOptions;
import com.selvavel.kippo.backend.entities.WizardingWorld;
import com.selvavel.kippo.domain.entities.AnimeCard;
import com.selvavel.kippo.domain.entities.CardModule;
import com.selvavel.kippo.domain.entities.CompatibilityGender;
import com.selvavel.kippo.domain.entities.CompatibilityRelationshipType;
import com.selvavel.kippo.domain.entities.ConsoleCollectionCard;
import com.selvavel.kippo.domain.entities.ConsoleType;
import com.selvavel.kippo.domain.entities.EducationLevel;
import com.selvavel.kippo.domain.entities.Ethnicity;
import com.selvavel.kippo.domain.entities.FamilyWantsKids;
import com.selvavel.kippo.domain.entities.Hemisphere;
import com.selvavel.kippo.domain.entities.Hobby;
import com.selvavel.kippo.domain.entities.LanguagesSpoken;
import com.selvavel.kippo.domain.entities.LifestyleDiet;
import com.selvavel.kippo.domain.entities.WelsaZaCard;
import com.selvavel.kippo.domain.entities.MbtiCard;
import com.selvavel.kippo.domain.entities.NativeFruit;
import com.selvavel.kippo.domain.entities.NewHorizonsCard;
import com.selvavel.kippo.domain.entities.PetAbility;
import com.selvavel.kippo.domain.entities.PetProfileCard;
import com.selvavel.kippo.domain.entities.Pronouns;
import com.selvavel.kippo.domain.entities.Religion;
import com.selvavel.kippo.domain.entities.SexualOrientation;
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
import com.selvavel.kippo.domain.entities.ThisOrThatOption;
import com.selvavel.kippo.domain.entities.ThisOrThatOriginalCard;
import com.selvavel.kippo.domain.entities.ThisOrThatPokemonCard;
import com.selvavel.kippo.domain.entities.WWHallow;
import com.selvavel.kippo.domain.entities.WWHouse;
import com.selvavel.kippo.domain.entities.WWPet;
import com.selvavel.kippo.domain.entities.WWQuidditchPosition;
import com.selvavel.kippo.domain.entities.WizardingWorldCard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import logging.Logger2;

/**
 * Holds only static conversion functions and no fields of its own. All label data comes from the
 * ProfileLabels maps and the name functions below.
 */
public final class CardMapperKt {
    /**
     * Tests the backend module against each known subtype in turn and returns that converter's
     * domain card, or null when the converter returns null. Only Error is caught.
     * NoWhenBranchMatchedException is a RuntimeException, so an unlisted module type propagates to
     * the caller. So does any runtime exception from a converter that has no catch of its own.
     */
    public static final CardModule toDomainCardModule(com.selvavel.kippo.backend.entities.CardModule<?> cardModule) {
        CardModule thisOrThatCard;
        try {
            boolean isThisOrThatOriginal = cardModule instanceof ThisOrThatOriginal;
            // Scratch list shared by the three this-or-that branches; whichever branch runs
            // assigns it before use.
            ArrayList arrayList = null;
            if (isThisOrThatOriginal) {
                List<ThisOrThatGroup> groups = ((ThisOrThatOriginal) cardModule).groups;
                // A null group list yields no card at all. An empty list still yields a card with
                // zero groups.
                if (groups == null) {
                    thisOrThatCard = null;
                } else {
                    List<ThisOrThatGroup> list = groups;
                    // collectionSizeOrDefault presizes the list to the group count and falls back
                    // to 10 only when the value is not a Collection.
                    arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (ThisOrThatGroup thisOrThatGroup : list) {
                        // Groups are converted one by one in their original order, so the card
                        // keeps the backend's group sequence.
                        arrayList.add(toDomainThisOrThatGroup(thisOrThatGroup));
                    }
                    thisOrThatCard = new ThisOrThatOriginalCard(arrayList);
                }
                return thisOrThatCard;
            }
            // Same conversion as the original variant, differing only in the card type built. This
            // branch, the ThisOrThatPokemon branch and the matching branches in
            // toBackendCardModules must stay in step.
            if (cardModule instanceof ThisOrThatGamer) {
                List<ThisOrThatGroup> groups2 = ((ThisOrThatGamer) cardModule).groups;
                if (groups2 != null) {
                    List<ThisOrThatGroup> list2 = groups2;
                    arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    for (ThisOrThatGroup thisOrThatGroup2 : list2) {
                        arrayList.add(toDomainThisOrThatGroup(thisOrThatGroup2));
                    }
                    thisOrThatCard = new ThisOrThatGamerCard(arrayList);
                    return thisOrThatCard;
                }
                return null;
            }
            // Identical to the two branches above apart from producing a ThisOrThatPokemonCard.
            if (cardModule instanceof ThisOrThatPokemon) {
                List<ThisOrThatGroup> groups3 = ((ThisOrThatPokemon) cardModule).groups;
                if (groups3 != null) {
                    List<ThisOrThatGroup> list3 = groups3;
                    arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                    for (ThisOrThatGroup thisOrThatGroup3 : list3) {
                        arrayList.add(toDomainThisOrThatGroup(thisOrThatGroup3));
                    }
                    thisOrThatCard = new ThisOrThatPokemonCard(arrayList);
                    return thisOrThatCard;
                }
                return null;
            }
            // Each remaining branch hands the module to one converter. Its null result, from a
            // missing payload or a logged parse failure, becomes this method's result unchanged.
            if (cardModule instanceof WizardingWorld) {
                return toWizardingWorldCard((WizardingWorld) cardModule);
            }
            if (cardModule instanceof Mbti) {
                return toMbtiCard((Mbti) cardModule);
            }
            if (cardModule instanceof SummonerProfile) {
                return toSummonerProfileCard((SummonerProfile) cardModule);
            }
            if (cardModule instanceof StarSign) {
                return toStarSignCard((StarSign) cardModule);
            }
            if (cardModule instanceof StayHome) {
                return toStayHomeCard((StayHome) cardModule);
            }
            if (cardModule instanceof PetProfile) {
                return toPetProfileCard((PetProfile) cardModule);
            }
            if (cardModule instanceof WelsaZa) {
                return toCardWelsaZa((WelsaZa) cardModule);
            }
            if (cardModule instanceof NewHorizons) {
                return toNewHorizonsCard((NewHorizons) cardModule);
            }
            if (cardModule instanceof TextPrompt) {
                return toTextPromptCard((TextPrompt) cardModule);
            }
            if (cardModule instanceof ConsoleCollection) {
                return toDomainConsoleCollectionCard((ConsoleCollection) cardModule);
            }
            if (cardModule instanceof CompatibilityProfile) {
                return toDomainCompatibilityProfileCard((CompatibilityProfile) cardModule);
            }
            if (cardModule instanceof AnimeProfile) {
                return AnimeMapperKt.toDomainAnimeCard((AnimeProfile) cardModule);
            }
            // Reached only for a backend subtype with no branch above. A new module type needs a
            // branch here and a matching one in toBackendCardModules.
            throw new NoWhenBranchMatchedException();
        } catch (Error error) {
            // stringPlus appends the Error's toString, so the log line carries its class and
            // message.
            String stringPlus = Intrinsics.stringPlus("Error is ", error);
            Logger2.log(stringPlus);
            return null;
        }
    }

    /**
     * Returns null when the backend has no options. Otherwise hallow, quidditch position, pet and
     * house are each looked up with their enum's byBackendName, the inverse of the getBackendName
     * calls in toBackendWizardingWorld. Patronus passes through as a plain string.
     */
    public static final WizardingWorldCard toWizardingWorldCard(WizardingWorld wizardingWorld) {
        WizardingOptions wizardingOptions = wizardingWorld.options;
        if (wizardingOptions == null) {
            return null;
        }
        WWHallow.Companion companion = WWHallow.Companion;
        String str = wizardingOptions.hallow;
        String str2 = wizardingOptions.quidditchPosition;
        String str3 = wizardingOptions.patronus;
        String str4 = wizardingOptions.pet;
        String str5 = wizardingOptions.house;
        WWHallow byBackendName = companion.byBackendName(str);
        WWQuidditchPosition byBackendName2 = WWQuidditchPosition.Companion.byBackendName(str2);
        String str6 = str3;
        WWPet byBackendName3 = WWPet.Companion.byBackendName(str4);
        WWHouse byBackendName4 = WWHouse.Companion.byBackendName(str5);
        // Argument order is hallow, quidditch position, patronus, pet, house. This is the same
        // order toBackendWizardingWorld passes to WizardingOptions.
        return new WizardingWorldCard(byBackendName, byBackendName2, str6, byBackendName3, byBackendName4);
    }

    /**
     * Copies image and text unchanged; toBackendThisOrThatOption is its exact inverse.
     */
    public static final ThisOrThatOption toDomainOption(com.selvavel.kippo.backend.entities.ThisOrThatOption thisOrThatOption) {
        return new ThisOrThatOption(thisOrThatOption.image, thisOrThatOption.text);
    }

    /**
     * Copies the choosen value as is and converts each option in its original order. The domain
     * group therefore has the same number of options, in the same positions, as the backend group.
     */
    public static final com.selvavel.kippo.domain.entities.ThisOrThatGroup toDomainThisOrThatGroup(ThisOrThatGroup thisOrThatGroup) {
        int i = thisOrThatGroup.choosen;
        List<com.selvavel.kippo.backend.entities.ThisOrThatOption> list = thisOrThatGroup.options;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (com.selvavel.kippo.backend.entities.ThisOrThatOption thisOrThatOption : list) {
            arrayList.add(toDomainOption(thisOrThatOption));
        }
        return new com.selvavel.kippo.domain.entities.ThisOrThatGroup(i, arrayList);
    }

    /**
     * The two hobbies whose labels contain spaces are matched exactly. Every other label is
     * uppercased and passed to Hobby.valueOf, so "Fishing" becomes FISHING. A label with no
     * matching constant makes valueOf throw IllegalArgumentException. The accepted labels are the
     * ones hobbyName writes.
     */
    public static final Hobby parseHobby(String str) {
        if (Intrinsics.areEqual(str, "Bug Catching")) {
            return Hobby.BUG_CATCHING;
        }
        if (Intrinsics.areEqual(str, "Fossil Collecting")) {
            return Hobby.FOSSIL_COLLECTING;
        }
        // Uppercasing with Locale.ROOT keeps the result independent of the device language, so
        // letters map to the plain ASCII capitals the constant names use.
        Locale ROOT = Locale.ROOT;
        String upperCase = str.toUpperCase(ROOT);
        return Hobby.valueOf(upperCase);
    }

    public static final List<CompatibilityGender> toCompatibilityGenders(CompatibilityProfileCard compatibilityProfileCard) {
        List<CompatibilityGender> list;
        List<String> list2 = compatibilityProfileCard.interestedInGender;
        // "Everyone" stands for every gender
        if (list2 != null && list2.contains("Everyone")) {
            return ArraysKt.toList(CompatibilityGender.values());
        }
        List<String> list3 = compatibilityProfileCard.interestedInGender;
        if (list3 != null) {
            Iterable<String> iterable = list3;
            // With two known labels the result has two entries in input order; duplicate labels
            // are kept as duplicates.
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<String> iterator2 = iterable.iterator();
            while (iterator2.hasNext()) {
                String str = iterator2.next();
                CompatibilityGender compatibilityGender = (CompatibilityGender) ProfileLabels.genderByLabel.get(str);
                // checkNotNull throws NullPointerException for a label missing from genderByLabel.
                Intrinsics.checkNotNull(compatibilityGender);
                list.add(compatibilityGender);
            }
        } else {
            list = null;
        }
        return list;
    }

    /**
     * Same rules as toCompatibilityGenders, applied to interestedInOrientation with
     * orientationByLabel. Null gives null, "Everyone" gives all SexualOrientation constants, and
     * an unknown label throws.
     */
    public static final List<SexualOrientation> toSexualOrientations(CompatibilityProfileCard compatibilityProfileCard) {
        List<SexualOrientation> list;
        List<String> list2 = compatibilityProfileCard.interestedInOrientation;
        // "Everyone" stands for every orientation
        if (list2 != null && list2.contains("Everyone")) {
            return ArraysKt.toList(SexualOrientation.values());
        }
        List<String> list3 = compatibilityProfileCard.interestedInOrientation;
        if (list3 != null) {
            Iterable<String> iterable = list3;
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<String> iterator2 = iterable.iterator();
            while (iterator2.hasNext()) {
                String str = iterator2.next();
                SexualOrientation sexualOrientation = (SexualOrientation) ProfileLabels.orientationByLabel.get(str);
                // A label with no entry in orientationByLabel throws NullPointerException here.
                Intrinsics.checkNotNull(sexualOrientation);
                list.add(sexualOrientation);
            }
        } else {
            list = null;
        }
        return list;
    }

    /**
     * Matches the exact labels written by switchColorName. Any other string, including "Gray
     * (Lite)", falls to the default LITE_GRAY. So every color round-trips and an unknown label
     * never throws. A null string makes the string switch throw NullPointerException.
     */
    public static final SwitchColor parseSwitchColor(String str) {
        switch (str) {
            case "Coral (Lite)":
                return SwitchColor.LITE_PINK;
            case "Mint-Blue":
                return SwitchColor.MINT_BLUE;
            case "Green-Pink":
                return SwitchColor.GREEN_PINK;
            case "Turquoise (Lite)":
                return SwitchColor.LITE_TURQOISE;
            case "Black":
                return SwitchColor.BLACK;
            case "Red-Blue":
                return SwitchColor.RED_BLUE;
            case "Yellow (Lite)":
                return SwitchColor.LITE_YELLOW;
            default:
                return SwitchColor.LITE_GRAY;
        }
    }

    /**
     * The switch on hashCode only narrows the candidates; each case still checks equals, so
     * another string with a colliding hash falls through. Any string other than the three exact
     * labels, including a differently spaced one, becomes Pronouns.Other holding the raw text.
     * pronounsName writes that text back unchanged.
     */
    public static final Pronouns parsePronouns(Pronouns.Companion companion, String str) {
        switch (str.hashCode()) {
            case 760490018:
                if (str.equals("He \u2219 Him")) {
                    return Pronouns.HeHim.INSTANCE;
                }
                break;
            case 1000980702:
                if (str.equals("She \u2219 Her")) {
                    return Pronouns.SheHer.INSTANCE;
                }
                break;
            case 2137980091:
                if (str.equals("They \u2219 Them")) {
                    return Pronouns.TheyThem.INSTANCE;
                }
                break;
        }
        // Reached for every non-matching string, so parsing pronouns never fails.
        return new Pronouns.Other(str);
    }

    /**
     * Returns the display label written to the backend for a champion. Labels containing spaces,
     * apostrophes or a period parse back only through the explicit cases in toSummonerProfileCard.
     * The rest parse back by uppercasing, so "Aatrox" becomes AATROX. A constant with no case here
     * reaches the default and throws NoWhenBranchMatchedException.
     */
    public static final String championName(SummonerChampion summonerChampion) {
        switch (summonerChampion) {
            case AATROX: return "Aatrox";
            case AHRI: return "Ahri";
            case AKALI: return "Akali";
            case ALISTAR: return "Alistar";
            case AMUMU: return "Amumu";
            case ANIVIA: return "Anivia";
            case ANNIE: return "Annie";
            case ASHE: return "Ashe";
            case AURELION_SOL: return "Aurelion Sol";
            case AZIR: return "Azir";
            case BARD: return "Bard";
            case BLITZCRANK: return "Blitzcrank";
            case BRAND: return "Brand";
            case BRAUM: return "Braum";
            case CAITLYN: return "Caitlyn";
            case CAMILLE: return "Camille";
            case CASSIOPEIA: return "Cassiopeia";
            case CHO_GATH: return "Cho'Gath";
            case CORKI: return "Corki";
            case DARIUS: return "Darius";
            case DIANA: return "Diana";
            case DR_MUNDO: return "Dr. Mundo";
            case DRAVEN: return "Draven";
            case EKKO: return "Ekko";
            case ELISE: return "Elise";
            case EVELYNN: return "Evelynn";
            case EZREAL: return "Ezreal";
            case FIDDLESTICKS: return "Fiddlesticks";
            case FIORA: return "Fiora";
            case FIZZ: return "Fizz";
            case GALIO: return "Galio";
            case GANGPLANK: return "Gangplank";
            case GAREN: return "Garen";
            case GNAR: return "Gnar";
            case GRAGAS: return "Gragas";
            case GRAVES: return "Graves";
            case HECARIM: return "Hecarim";
            case HEIMERDINGER: return "Heimerdinger";
            case ILLAOI: return "Illaoi";
            case IRELIA: return "Irelia";
            case IVERN: return "Ivern";
            case JANNA: return "Janna";
            case JARVAN_IV: return "Jarvan IV";
            case JAX: return "Jax";
            case JAYCE: return "Jayce";
            case JHIN: return "Jhin";
            case JINX: return "Jinx";
            case KAISA: return "Kaisa";
            case KALISTA: return "Kalista";
            case KARMA: return "Karma";
            case KARTHUS: return "Karthus";
            case KASSADIN: return "Kassadin";
            case KATARINA: return "Katarina";
            case KAYLE: return "Kayle";
            case KAYN: return "Kayn";
            case KENNEN: return "Kennen";
            case KHA_ZIX: return "Kha'Zix";
            case KINDRED: return "Kindred";
            case KLED: return "Kled";
            case KOG_MAW: return "Kog'Maw";
            case LEBLANC: return "Leblanc";
            case LEE_SIN: return "Lee Sin";
            case LEONA: return "Leona";
            case LILLIA: return "Lillia";
            case LISSANDRA: return "Lissandra";
            case LUCIAN: return "Lucian";
            case LULU: return "Lulu";
            case LUX: return "Lux";
            case MALPHITE: return "Malphite";
            case MALZAHAR: return "Malzahar";
            case MAOKAI: return "Maokai";
            case MASTER_YI: return "Master Yi";
            case MISS_FORTUNE: return "Miss Fortune";
            case MORDEKAISER: return "Mordekaiser";
            case MORGANA: return "Morgana";
            case NAMI: return "Nami";
            case NASUS: return "Nasus";
            case NAUTILUS: return "Nautilus";
            case NEEKO: return "Neeko";
            case NIDALEE: return "Nidalee";
            case NOCTURNE: return "Nocturne";
            case NUNU: return "Nunu";
            case OLAF: return "Olaf";
            case ORIANNA: return "Orianna";
            case ORNN: return "Ornn";
            case PANTHEON: return "Pantheon";
            case POPPY: return "Poppy";
            case PYKE: return "Pyke";
            case QIYANA: return "Qiyana";
            case QUINN: return "Quinn";
            case RAKAN: return "Rakan";
            case RAMMUS: return "Rammus";
            case REK_SAI: return "Rek'Sai";
            case RENEKTON: return "Renekton";
            case RENGAR: return "Rengar";
            case RIVEN: return "Riven";
            case RUMBLE: return "Rumble";
            case RYZE: return "Ryze";
            case SEJUANI: return "Sejuani";
            case SETT: return "Sett";
            case SHACO: return "Shaco";
            case SHEN: return "Shen";
            case SHYVANA: return "Shyvana";
            case SINGED: return "Singed";
            case SION: return "Sion";
            case SIVIR: return "Sivir";
            case SKARNER: return "Skarner";
            case SONA: return "Sona";
            case SORAKA: return "Soraka";
            case SWAIN: return "Swain";
            case SYLAS: return "Sylas";
            case SYNDRA: return "Syndra";
            case TAHM_KENCH: return "Tahm Kench";
            case TALIYAH: return "Taliyah";
            case TALON: return "Talon";
            case TARIC: return "Taric";
            case TEEMO: return "Teemo";
            case THRESH: return "Thresh";
            case TRISTANA: return "Tristana";
            case TRUNDLE: return "Trundle";
            case TRYNDAMERE: return "Tryndamere";
            case TWISTED_FATE: return "Twisted Fate";
            case TWITCH: return "Twitch";
            case UDYR: return "Udyr";
            case URGOT: return "Urgot";
            case VARUS: return "Varus";
            case VAYNE: return "Vayne";
            case VEIGAR: return "Veigar";
            case VEL_KOZ: return "Vel'Koz";
            case VI: return "Vi";
            case VIKTOR: return "Viktor";
            case VLADIMIR: return "Vladimir";
            case VOLIBEAR: return "Volibear";
            case WARWICK: return "Warwick";
            case WUKONG: return "Wukong";
            case XAYAH: return "Xayah";
            case XERATH: return "Xerath";
            case XIN_ZHAO: return "Xin Zhao";
            case YASUO: return "Yasuo";
            case YONE: return "Yone";
            case YORICK: return "Yorick";
            case YUUMI: return "Yuumi";
            case ZAC: return "Zac";
            case ZED: return "Zed";
            case ZIGGS: return "Ziggs";
            case ZILEAN: return "Zilean";
            case ZOE: return "Zoe";
            case ZYRA: return "Zyra";
            case APHELIOS: return "Aphelios";
            case SAMIRA: return "Samira";
            case SERAPHINE: return "Seraphine";
            case SENNA: return "Senna";
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Inverse of the uppercase valueOf in toNewHorizonsCard: "Southern" uppercases to SOUTHERN.
     */
    public static final String hemisphereName(Hemisphere hemisphere) {
        switch (hemisphere) {
            case NORTHERN: return "Northern";
            case SOUTHERN: return "Southern";
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The two labels with spaces are the ones parseHobby matches explicitly; the others parse back
     * by uppercasing.
     */
    public static final String hobbyName(Hobby hobby) {
        switch (hobby) {
            case BUG_CATCHING: return "Bug Catching";
            case FASHION: return "Fashion";
            case FISHING: return "Fishing";
            case FOSSIL_COLLECTING: return "Fossil Collecting";
            case FURNITURE: return "Furniture";
            case GARDENING: return "Gardening";
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Each label uppercases back to its constant in toNewHorizonsCard, so "Peach" becomes PEACH.
     */
    public static final String nativeFruitName(NativeFruit nativeFruit) {
        switch (nativeFruit) {
            case ORANGE: return "Orange";
            case PEAR: return "Pear";
            case CHERRY: return "Cherry";
            case PEACH: return "Peach";
            case APPLE: return "Apple";
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Inverse of parsePronouns. The three singleton cases get their fixed labels, and Other
     * returns its stored text. areEqual is null-tolerant and otherwise delegates to equals.
     */
    public static final String pronounsName(Pronouns pronouns) {
        if (Intrinsics.areEqual(pronouns, Pronouns.HeHim.INSTANCE)) {
            return "He \u2219 Him";
        }
        if (Intrinsics.areEqual(pronouns, Pronouns.SheHer.INSTANCE)) {
            return "She \u2219 Her";
        }
        if (Intrinsics.areEqual(pronouns, Pronouns.TheyThem.INSTANCE)) {
            return "They \u2219 Them";
        }
        if (pronouns instanceof Pronouns.Other) {
            return ((Pronouns.Other) pronouns).getValue();
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * toSummonerProfileCard reverses this by uppercasing and calling valueOf, so "Grandmaster"
     * becomes GRANDMASTER.
     */
    public static final String rankName(SummonerRank summonerRank) {
        switch (summonerRank) {
            case IRON: return "Iron";
            case BRONZE: return "Bronze";
            case SILVER: return "Silver";
            case GOLD: return "Gold";
            case PLATINUM: return "Platinum";
            case DIAMOND: return "Diamond";
            case MASTER: return "Master";
            case GRANDMASTER: return "Grandmaster";
            case CHALLENGER: return "Challenger";
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Each label uppercases to its constant name, which is how toSummonerProfileCard parses the
     * role.
     */
    public static final String roleName(SummonerRole summonerRole) {
        switch (summonerRole) {
            case TOP: return "Top";
            case JUNGLE: return "Jungle";
            case MID: return "Mid";
            case BOTTOM: return "Bottom";
            case SUPPORT: return "Support";
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * LITE_GRAY's label "Gray (Lite)" has no case in parseSwitchColor and reaches LITE_GRAY
     * through that method's default branch.
     */
    public static final String switchColorName(SwitchColor switchColor) {
        switch (switchColor) {
            case RED_BLUE: return "Red-Blue";
            case GREEN_PINK: return "Green-Pink";
            case BLACK: return "Black";
            case MINT_BLUE: return "Mint-Blue";
            case LITE_TURQOISE: return "Turquoise (Lite)";
            case LITE_PINK: return "Coral (Lite)";
            case LITE_YELLOW: return "Yellow (Lite)";
            case LITE_GRAY: return "Gray (Lite)";
            default: throw new NoWhenBranchMatchedException();
        }
    }

    public static final CardModules toBackendCardModules(List<? extends CardModule> list) {
        // Presized to the card count; the result has exactly one backend module per input card.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (CardModule cardModule : list) {
            // Set by exactly one branch below for every card type, not only the original
            // this-or-that card.
            com.selvavel.kippo.backend.entities.CardModule backendThisOrThatOriginal;
            // The three this-or-that cards convert their groups identically and differ only in the
            // backend wrapper built.
            if (cardModule instanceof ThisOrThatOriginalCard) {
                List<com.selvavel.kippo.domain.entities.ThisOrThatGroup> groups = ((ThisOrThatOriginalCard) cardModule).getGroups();
                Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
                for (com.selvavel.kippo.domain.entities.ThisOrThatGroup thisOrThatGroup : groups) {
                    arrayList2.add(toBackendThisOrThatGroup(thisOrThatGroup));
                }
                backendThisOrThatOriginal = new ThisOrThatOriginal((List) arrayList2);
            } else if (cardModule instanceof ThisOrThatGamerCard) {
                List<com.selvavel.kippo.domain.entities.ThisOrThatGroup> groups2 = ((ThisOrThatGamerCard) cardModule).getGroups();
                Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups2, 10));
                for (com.selvavel.kippo.domain.entities.ThisOrThatGroup thisOrThatGroup2 : groups2) {
                    arrayList3.add(toBackendThisOrThatGroup(thisOrThatGroup2));
                }
                backendThisOrThatOriginal = new ThisOrThatGamer((List) arrayList3);
            } else if (cardModule instanceof ThisOrThatPokemonCard) {
                List<com.selvavel.kippo.domain.entities.ThisOrThatGroup> groups3 = ((ThisOrThatPokemonCard) cardModule).getGroups();
                Collection arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups3, 10));
                for (com.selvavel.kippo.domain.entities.ThisOrThatGroup thisOrThatGroup3 : groups3) {
                    arrayList4.add(toBackendThisOrThatGroup(thisOrThatGroup3));
                }
                backendThisOrThatOriginal = new ThisOrThatPokemon((List) arrayList4);
            } else if (cardModule instanceof WizardingWorldCard) {
                backendThisOrThatOriginal = toBackendWizardingWorld((WizardingWorldCard) cardModule);
            } else if (cardModule instanceof MbtiCard) {
                backendThisOrThatOriginal = toBackendMbti((MbtiCard) cardModule);
            } else if (cardModule instanceof SummonerProfileCard) {
                backendThisOrThatOriginal = toBackendSummonerProfile((SummonerProfileCard) cardModule);
            } else if (cardModule instanceof StarSignCard) {
                backendThisOrThatOriginal = toBackendStarSign((StarSignCard) cardModule);
            } else if (cardModule instanceof StayHomeCard) {
                backendThisOrThatOriginal = toBackendStayHome((StayHomeCard) cardModule);
            } else if (cardModule instanceof PetProfileCard) {
                backendThisOrThatOriginal = toBackendPetProfile((PetProfileCard) cardModule);
            } else if (cardModule instanceof WelsaZaCard) {
                backendThisOrThatOriginal = toBackendWelsaZa((WelsaZaCard) cardModule);
            } else if (cardModule instanceof NewHorizonsCard) {
                backendThisOrThatOriginal = toBackendNewHorizons((NewHorizonsCard) cardModule);
            } else if (cardModule instanceof TextPromptCard) {
                backendThisOrThatOriginal = toBackendTextPrompt((TextPromptCard) cardModule);
            } else if (cardModule instanceof ConsoleCollectionCard) {
                backendThisOrThatOriginal = toBackendConsoleCollection((ConsoleCollectionCard) cardModule);
            } else if (cardModule instanceof com.selvavel.kippo.domain.entities.CompatibilityProfileCard) {
                backendThisOrThatOriginal = toBackendCompatibilityProfile((com.selvavel.kippo.domain.entities.CompatibilityProfileCard) cardModule);
            } else if (cardModule instanceof AnimeCard) {
                backendThisOrThatOriginal = AnimeMapperKt.toBackendAnimeCard((AnimeCard) cardModule);
            } else {
                // Only a domain card subtype with no branch above reaches this throw.
                throw new NoWhenBranchMatchedException();
            }
            arrayList.add(backendThisOrThatOriginal);
        }
        return new CardModules(arrayList);
    }

    /**
     * Reads nothing from the card and builds an empty backend module. toStayHomeCard also builds
     * an empty card, so this card type carries no data in either direction here.
     */
    public static final StayHome toBackendStayHome(StayHomeCard stayHomeCard) {
        return new StayHome();
    }

    public static final StayHomeCard toStayHomeCard(StayHome stayHome) {
        return new StayHomeCard();
    }

    /**
     * Argument order must match the WelsaZaOptions constructor: physical touch, receiving gifts,
     * acts of service, quality time, words of affirmation.
     */
    public static final WelsaZa toBackendWelsaZa(WelsaZaCard welsaZaCard) {
        return new WelsaZa(new WelsaZaOptions(welsaZaCard.getPhysicalTouch(), welsaZaCard.getReceivingGifts(), welsaZaCard.getActsOfService(), welsaZaCard.getQualityTime(), welsaZaCard.getWordsOfAffirmation()));
    }

    public static final com.selvavel.kippo.backend.entities.ThisOrThatOption toBackendThisOrThatOption(ThisOrThatOption thisOrThatOption) {
        return new com.selvavel.kippo.backend.entities.ThisOrThatOption(thisOrThatOption.getImage(), thisOrThatOption.getText());
    }

    public static final ThisOrThatGroup toBackendThisOrThatGroup(com.selvavel.kippo.domain.entities.ThisOrThatGroup thisOrThatGroup) {
        int choosen = thisOrThatGroup.getChoosen();
        Iterable<ThisOrThatOption> options = thisOrThatGroup.getOptions();
        ArrayList<com.selvavel.kippo.backend.entities.ThisOrThatOption> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
        for (ThisOrThatOption thisOrThatOption : options) {
            arrayList.add(toBackendThisOrThatOption(thisOrThatOption));
        }
        return new ThisOrThatGroup(choosen, arrayList);
    }

    /**
     * Writes each enum through getBackendName, the form byBackendName reads in
     * toWizardingWorldCard. The argument order hallow, quidditch position, patronus, pet, house
     * must match WizardingOptions.
     */
    public static final WizardingWorld toBackendWizardingWorld(WizardingWorldCard wizardingWorldCard) {
        return new WizardingWorld(new WizardingOptions(wizardingWorldCard.getHallow().getBackendName(), wizardingWorldCard.getQuidditchPosition().getBackendName(), wizardingWorldCard.getPatronus(), wizardingWorldCard.getPet().getBackendName(), wizardingWorldCard.getHouse().getBackendName()));
    }

    /**
     * The five Personality arguments go in the order toMbtiCard reads them back:
     * judging-perceiving, assertive-turbulent, thinking-feeling, extravert-introvert,
     * intuitive-sensing.
     */
    public static final Mbti toBackendMbti(MbtiCard mbtiCard) {
        return new Mbti(new Personality(mbtiCard.getJudgingPerceiving(), mbtiCard.getAssertiveTurbulent(), mbtiCard.getThinkingFeeling(), mbtiCard.getExtravertIntrovert(), mbtiCard.getIntuitiveSensing()));
    }

    /**
     * Region is written as the raw constant name, while champion, rank and role use display
     * labels. toSummonerProfileCard uppercases all four before valueOf, so both forms parse back.
     */
    public static final SummonerProfile toBackendSummonerProfile(SummonerProfileCard summonerProfileCard) {
        return new SummonerProfile(new Summoner(summonerProfileCard.getRegion().name(), championName(summonerProfileCard.getFavoriteChampion()), rankName(summonerProfileCard.getRank()), roleName(summonerProfileCard.getRole())));
    }

    /**
     * Lowercases the constant name and then uppercases its first character, so a constant named
     * LEO would be sent as "Leo".
     */
    public static final StarSign toBackendStarSign(StarSignCard starSignCard) {
        String lowerCase = starSignCard.getSign().name().toLowerCase(Locale.ROOT);
        return new StarSign(new SignName(StringsKt.capitalize(lowerCase)));
    }

    /**
     * Flattens the two PetAbility objects into title and power pairs. toPetProfileCard rebuilds
     * them from ability1Name/ability1Value and ability2Name/ability2Value.
     */
    public static final PetProfile toBackendPetProfile(PetProfileCard petProfileCard) {
        return new PetProfile(new Pet(petProfileCard.getName(), petProfileCard.getAge(), petProfileCard.getImage(), petProfileCard.getAbility1().getTitle(), petProfileCard.getAbility1().getPower(), petProfileCard.getAbility2().getTitle(), petProfileCard.getAbility2().getPower(), petProfileCard.getLoyalty(), petProfileCard.getIntelligence()));
    }

    /**
     * Enum fields go out as display labels through the name functions, which toNewHorizonsCard
     * parses back. The order of the nine arguments must match the AnimalCrossing constructor.
     */
    public static final NewHorizons toBackendNewHorizons(NewHorizonsCard newHorizonsCard) {
        return new NewHorizons(new AnimalCrossing(switchColorName(newHorizonsCard.getSwitchColor()), newHorizonsCard.getProfileImage(), newHorizonsCard.getVillagerName(), newHorizonsCard.getDateIssue(), hobbyName(newHorizonsCard.getHobby()), hemisphereName(newHorizonsCard.getHemisphere()), nativeFruitName(newHorizonsCard.getNativeFruit()), newHorizonsCard.getIslandName(), newHorizonsCard.getFriendCode()));
    }

    /**
     * Turns each domain enum into its label from the ProfileLabels maps and passes strings,
     * Booleans, hasPets and pets through unchanged. Null lists and null single values stay null.
     * Every lookup is checked with checkNotNull, so a constant with no label throws
     * NullPointerException. Nothing here or in toBackendCardModules catches it.
     */
    public static final CompatibilityProfile toBackendCompatibilityProfile(com.selvavel.kippo.domain.entities.CompatibilityProfileCard compatibilityProfileCard) {
        List<SexualOrientation> orientation = compatibilityProfileCard.getOrientation();
        // Declared early and reused at the end to hold the wants-kids label.
        String str = null;
        ArrayList<String> sexualOrientations;
        if (orientation != null) {
            sexualOrientations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orientation, 10));
            for (SexualOrientation sexualOrientation : orientation) {
                String label = (String) ProfileLabels.orientationLabels.get(sexualOrientation);
                // A SexualOrientation with no entry in orientationLabels throws here.
                Intrinsics.checkNotNull(label);
                sexualOrientations.add(label);
            }
        } else {
            sexualOrientations = null;
        }
        List<CompatibilityGender> gender = compatibilityProfileCard.getGender();
        ArrayList<String> compatibilityGenders;
        if (gender != null) {
            compatibilityGenders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(gender, 10));
            for (CompatibilityGender compatibilityGender : gender) {
                String label = (String) ProfileLabels.genderLabels.get(compatibilityGender);
                Intrinsics.checkNotNull(label);
                compatibilityGenders.add(label);
            }
        } else {
            compatibilityGenders = null;
        }
        Pronouns pronouns = compatibilityProfileCard.getPronouns();
        // A null pronoun stays null. Other pronouns are written as their raw text.
        String pronounsName = pronouns == null ? null : pronounsName(pronouns);
        // If the card was read from a backend list containing "Everyone", this list now holds
        // every constant. It is written back as each individual label, not as "Everyone".
        List<SexualOrientation> interestedInOrientation = compatibilityProfileCard.getInterestedInOrientation();
        ArrayList<String> sexualOrientations2;
        if (interestedInOrientation != null) {
            sexualOrientations2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(interestedInOrientation, 10));
            for (SexualOrientation sexualOrientation : interestedInOrientation) {
                String label = (String) ProfileLabels.orientationLabels.get(sexualOrientation);
                Intrinsics.checkNotNull(label);
                sexualOrientations2.add(label);
            }
        } else {
            sexualOrientations2 = null;
        }
        List<CompatibilityGender> interestedInGender = compatibilityProfileCard.getInterestedInGender();
        ArrayList<String> compatibilityGenders2;
        if (interestedInGender != null) {
            compatibilityGenders2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(interestedInGender, 10));
            for (CompatibilityGender compatibilityGender : interestedInGender) {
                String label = (String) ProfileLabels.genderLabels.get(compatibilityGender);
                Intrinsics.checkNotNull(label);
                compatibilityGenders2.add(label);
            }
        } else {
            compatibilityGenders2 = null;
        }
        CompatibilityRelationshipType relationshipType = compatibilityProfileCard.getRelationshipType();
        String relationshipTypeLabel;
        // Single-valued enums follow one pattern: null stays null, and a present value must have a
        // label or checkNotNull throws.
        if (relationshipType == null) {
            relationshipTypeLabel = null;
        } else {
            relationshipTypeLabel = (String) ProfileLabels.relationshipTypeLabels.get(relationshipType);
            Intrinsics.checkNotNull(relationshipTypeLabel);
        }
        List<Ethnicity> ethnicity = compatibilityProfileCard.getEthnicity();
        // Ethnicity and languages use the same null-or-label-list rule, with the list left null
        // when the source is null.
        ArrayList<String> arrayList = null;
        if (ethnicity != null) {
            List<Ethnicity> list = ethnicity;
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Ethnicity ethnicity2 : list) {
                String str2 = (String) ProfileLabels.ethnicityLabels.get(ethnicity2);
                Intrinsics.checkNotNull(str2);
                arrayList.add(str2);
            }
        }
        Religion religion = compatibilityProfileCard.getReligion();
        String religionLabel;
        if (religion == null) {
            religionLabel = null;
        } else {
            religionLabel = (String) ProfileLabels.religionLabels.get(religion);
            Intrinsics.checkNotNull(religionLabel);
        }
        List<LanguagesSpoken> languages = compatibilityProfileCard.getLanguages();
        ArrayList<String> arrayList2 = null;
        if (languages != null) {
            List<LanguagesSpoken> list2 = languages;
            arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
            for (LanguagesSpoken languagesSpoken : list2) {
                String str3 = (String) ProfileLabels.languageLabels.get(languagesSpoken);
                Intrinsics.checkNotNull(str3);
                arrayList2.add(str3);
            }
        }
        EducationLevel education = compatibilityProfileCard.getEducation();
        String educationLabel;
        if (education == null) {
            educationLabel = null;
        } else {
            educationLabel = (String) ProfileLabels.educationLabels.get(education);
            Intrinsics.checkNotNull(educationLabel);
        }
        String jobTitle = compatibilityProfileCard.getJobTitle();
        String employer = compatibilityProfileCard.getEmployer();
        LifestyleDiet diet = compatibilityProfileCard.getDiet();
        String dietLabel;
        if (diet == null) {
            dietLabel = null;
        } else {
            dietLabel = (String) ProfileLabels.dietLabels.get(diet);
            Intrinsics.checkNotNull(dietLabel);
        }
        Boolean doesDrink = compatibilityProfileCard.getDoesDrink();
        Boolean doesSmoke = compatibilityProfileCard.getDoesSmoke();
        Boolean doesSmokeMarijuana = compatibilityProfileCard.getDoesSmokeMarijuana();
        Boolean hasKids = compatibilityProfileCard.getHasKids();
        FamilyWantsKids wantsKids = compatibilityProfileCard.getWantsKids();
        // A null wants-kids value leaves str null, as initialised above.
        if (wantsKids != null) {
            str = (String) ProfileLabels.kidsLabels.get(wantsKids);
            Intrinsics.checkNotNull(str);
        }
        return new CompatibilityProfile(new CompatibilityProfileCard(sexualOrientations, compatibilityGenders, pronounsName, sexualOrientations2, compatibilityGenders2, relationshipTypeLabel, arrayList, religionLabel, arrayList2, educationLabel, jobTitle, employer, dietLabel, doesDrink, doesSmoke, doesSmokeMarijuana, hasKids, str, compatibilityProfileCard.getHasPets(), compatibilityProfileCard.getPets()));
    }

    /**
     * Parses backend labels into domain enums. Orientation, gender, ethnicity and languages are
     * lenient: labels whose lookup returns null are skipped, so ["A", "unknown"] with only "A"
     * known yields one constant. The two interested-in lists and wants-kids are strict. Any
     * exception, including one caused by a null payload, is logged with the payload and makes the
     * result null.
     */
    public static final com.selvavel.kippo.domain.entities.CompatibilityProfileCard toDomainCompatibilityProfileCard(CompatibilityProfile compatibilityProfile) {
        com.selvavel.kippo.domain.entities.CompatibilityProfileCard domainCompatibilityProfileCard = null;
        try {
            CompatibilityProfileCard compatibilityProfileCard = compatibilityProfile.payload;
            List<String> list = compatibilityProfileCard.orientation;
            ArrayList<SexualOrientation> arrayList2;
            // A null backend list stays null, which is distinct from an empty list when all labels
            // are unknown.
            if (list != null) {
                arrayList2 = new ArrayList<>();
                Iterator<String> iterator2 = list.iterator();
                while (iterator2.hasNext()) {
                    String str = iterator2.next();
                    SexualOrientation sexualOrientation = (SexualOrientation) ProfileLabels.orientationByLabel.get(str);
                    if (sexualOrientation != null) {
                        arrayList2.add(sexualOrientation);
                    }
                }
            } else {
                arrayList2 = null;
            }
            List<String> list2 = compatibilityProfileCard.gender;
            ArrayList<CompatibilityGender> arrayList3;
            if (list2 != null) {
                arrayList3 = new ArrayList<>();
                Iterator<String> iterator3 = list2.iterator();
                while (iterator3.hasNext()) {
                    String str2 = iterator3.next();
                    CompatibilityGender compatibilityGender = (CompatibilityGender) ProfileLabels.genderByLabel.get(str2);
                    if (compatibilityGender != null) {
                        arrayList3.add(compatibilityGender);
                    }
                }
            } else {
                arrayList3 = null;
            }
            String str3 = compatibilityProfileCard.pronouns;
            Pronouns pronouns = null;
            // Any non-null string becomes pronouns; parsePronouns never fails, falling back to
            // Other.
            if (str3 != null) {
                Pronouns.Companion companion = Pronouns.Companion;
                pronouns = parsePronouns(companion, str3);
            }
            // Unlike the loops above, these two go through the strict helpers, which expand
            // "Everyone" and throw on an unknown label.
            List<SexualOrientation> sexualOrientations = toSexualOrientations(compatibilityProfileCard);
            List<CompatibilityGender> compatibilityGenders = toCompatibilityGenders(compatibilityProfileCard);
            String str4 = compatibilityProfileCard.relationshipType;
            CompatibilityRelationshipType relationshipType;
            // Single-valued lookups are not checked, so an unrecognized label leaves the field
            // null, the same as a missing field.
            if (str4 == null) {
                relationshipType = null;
            } else {
                relationshipType = (CompatibilityRelationshipType) ProfileLabels.relationshipTypeByLabel.get(str4);
            }
            List<String> list3 = compatibilityProfileCard.ethnicity;
            ArrayList<Ethnicity> arrayList = null;
            if (list3 != null) {
                arrayList = new ArrayList<>();
                Iterator<String> iterator4 = list3.iterator();
                while (iterator4.hasNext()) {
                    String str5 = iterator4.next();
                    Ethnicity ethnicity = (Ethnicity) ProfileLabels.ethnicityByLabel.get(str5);
                    if (ethnicity != null) {
                        arrayList.add(ethnicity);
                    }
                }
            }
            String str6 = compatibilityProfileCard.religion;
            Religion religion;
            if (str6 == null) {
                religion = null;
            } else {
                religion = (Religion) ProfileLabels.religionByLabel.get(str6);
            }
            List<String> list4 = compatibilityProfileCard.languages;
            ArrayList<LanguagesSpoken> list5;
            if (list4 != null) {
                list5 = new ArrayList<>();
                Iterator<String> iterator6 = list4.iterator();
                while (iterator6.hasNext()) {
                    String str7 = iterator6.next();
                    LanguagesSpoken languagesSpoken = (LanguagesSpoken) ProfileLabels.languageByLabel.get(str7);
                    if (languagesSpoken != null) {
                        list5.add(languagesSpoken);
                    }
                }
            } else {
                list5 = null;
            }
            String str8 = compatibilityProfileCard.education;
            EducationLevel educationLevel;
            if (str8 == null) {
                educationLevel = null;
            } else {
                educationLevel = (EducationLevel) ProfileLabels.educationByLabel.get(str8);
            }
            String str9 = compatibilityProfileCard.jobTitle;
            String str10 = compatibilityProfileCard.employer;
            String str11 = compatibilityProfileCard.diet;
            LifestyleDiet lifestyleDiet;
            if (str11 == null) {
                lifestyleDiet = null;
            } else {
                lifestyleDiet = (LifestyleDiet) ProfileLabels.dietByLabel.get(str11);
            }
            Boolean bool = compatibilityProfileCard.doesDrink;
            Boolean bool2 = compatibilityProfileCard.doesSmoke;
            Boolean bool3 = compatibilityProfileCard.doesSmokeMarijuana;
            Boolean bool4 = compatibilityProfileCard.hasKids;
            // Wants-kids is the one single-valued field that is checked. An unknown label throws,
            // and the catch below turns the whole card into null.
            String str12 = compatibilityProfileCard.wantsKids;
            FamilyWantsKids familyWantsKids = null;
            if (str12 != null) {
                Object obj2 = ProfileLabels.kidsByLabel.get(str12);
                Intrinsics.checkNotNull(obj2);
                familyWantsKids = (FamilyWantsKids) obj2;
            }
            Boolean bool5 = compatibilityProfileCard.hasPets;
            // Without an explicit flag, a non-blank pets description counts as having pets
            if (bool5 == null) {
                String str13 = compatibilityProfileCard.pets;
                // With pets "   " the flag becomes false, with "a cat" it becomes true, and with
                // pets null it stays null. An explicit hasPets flag is kept even when it disagrees
                // with pets.
                bool5 = str13 != null ? Boolean.valueOf(!StringsKt.isBlank(str13)) : (Boolean) null;
            }
            domainCompatibilityProfileCard = new com.selvavel.kippo.domain.entities.CompatibilityProfileCard(arrayList2, arrayList3, pronouns, sexualOrientations, compatibilityGenders, relationshipType, arrayList, religion, list5, educationLevel, str9, str10, lifestyleDiet, bool, bool2, bool3, bool4, familyWantsKids, bool5, compatibilityProfileCard.pets);
        } catch (Exception exception) {
            Logger2.error(exception, Intrinsics.stringPlus("Failed to parse CompatibilityProfile card from back-end: ", compatibilityProfile.payload));
        }
        return domainCompatibilityProfileCard;
    }

    /**
     * A console with no label is skipped instead of throwing, so the backend list can be shorter
     * than the set. Entries follow the set's iteration order.
     */
    public static final ConsoleCollection toBackendConsoleCollection(ConsoleCollectionCard consoleCollectionCard) {
        String name = consoleCollectionCard.getName();
        Iterable<ConsoleType> consoles = consoleCollectionCard.getConsoles();
        ArrayList<String> arrayList = new ArrayList<>();
        for (ConsoleType consoleType : consoles) {
            String str = (String) ProfileLabels.consoleLabels.get(consoleType);
            if (str != null) {
                arrayList.add(str);
            }
        }
        return new ConsoleCollection(new com.selvavel.kippo.backend.entities.ConsoleCollectionCard(name, arrayList));
    }

    /**
     * Strict, unlike the writer: an unknown console label throws from checkNotNull, and the catch
     * turns that into a logged null. A null payload is handled the same way.
     */
    public static final ConsoleCollectionCard toDomainConsoleCollectionCard(ConsoleCollection consoleCollection) {
        Set<ConsoleType> consoles;
        ConsoleCollectionCard consoleCollectionCard = null;
        try {
            com.selvavel.kippo.backend.entities.ConsoleCollectionCard consoleCollectionCard2 = consoleCollection.payload;
            String name = consoleCollectionCard2.name;
            List<String> consoleLabels = consoleCollectionCard2.consoles;
            Collection<ConsoleType> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(consoleLabels, 10));
            for (String label : consoleLabels) {
                Object consoleType = ProfileLabels.consoleByLabel.get(label);
                Intrinsics.checkNotNull(consoleType);
                arrayList.add((ConsoleType) consoleType);
            }
            // toSet drops duplicates and keeps first-seen order, so ["X", "X"] gives a one-element
            // set.
            consoles = CollectionsKt.toSet(arrayList);
            consoleCollectionCard = new ConsoleCollectionCard(name, consoles);
        } catch (Exception exception) {
            Logger2.error(exception, Intrinsics.stringPlus("Failed to parse ConsoleCollection card from back-end: ", consoleCollection.payload));
        }
        return consoleCollectionCard;
    }

    /**
     * A missing payload does not yield null: each of the five values defaults to 1.
     */
    public static final WelsaZaCard toCardWelsaZa(WelsaZa welsaZa) {
        WelsaZaOptions backendWelsaZa = welsaZa.payload;
        // The argument order must match the card constructor. toBackendWelsaZa writes the
        // same five fields in the same order.
        return new WelsaZaCard(backendWelsaZa == null ? 1 : backendWelsaZa.physicalTouch, backendWelsaZa == null ? 1 : backendWelsaZa.receivingGifts, backendWelsaZa == null ? 1 : backendWelsaZa.actsOfService, backendWelsaZa == null ? 1 : backendWelsaZa.qualityTime, backendWelsaZa == null ? 1 : backendWelsaZa.wordsOfAffirmation);
    }

    public static final MbtiCard toMbtiCard(Mbti mbti) {
        Personality personality = mbti.payload;
        if (personality == null) {
            return null;
        }
        return new MbtiCard(personality.judgingPerceiving, personality.assertiveTurbulent, personality.thinkingFeeling, personality.extravertIntrovert, personality.intuitiveSensing);
    }

    /**
     * There is no null check on the payload, so a missing one throws NullPointerException to the
     * caller. Switch color never throws on an unknown label. Hobby, hemisphere and native fruit
     * use valueOf and throw IllegalArgumentException on an unrecognized label, and nothing here
     * catches that.
     */
    public static final NewHorizonsCard toNewHorizonsCard(NewHorizons newHorizons) {
        AnimalCrossing animalCrossing = newHorizons.animalCrossing;
        SwitchColor parseSwitchColor = parseSwitchColor(animalCrossing.switchColor);
        return new NewHorizonsCard(parseSwitchColor, animalCrossing.profileImage, animalCrossing.villagerName, animalCrossing.dateIssue, parseHobby(animalCrossing.hobby), Hemisphere.valueOf(animalCrossing.hemisphere.toUpperCase(Locale.ROOT)), NativeFruit.valueOf(animalCrossing.nativeFruit.toUpperCase(Locale.ROOT)), animalCrossing.islandName, animalCrossing.friendCode);
    }

    /**
     * Age is clamped to 0..99 before narrowing to int: -3 becomes 0 and 150 becomes 99, and the
     * cast cannot overflow. The payload is dereferenced without a null check, so a missing one
     * throws to the caller.
     */
    public static final PetProfileCard toPetProfileCard(PetProfile petProfile) {
        Pet it = petProfile.payload;
        return new PetProfileCard(it.name, (int) RangesKt.coerceIn(it.age, 0L, 99L), it.image, new PetAbility(it.ability1Name, it.ability1Value), new PetAbility(it.ability2Name, it.ability2Value), it.loyalty, it.intelligence);
    }

    /**
     * A null payload gives null. Otherwise the sign name value is passed to the card constructor
     * unchanged.
     */
    public static final StarSignCard toStarSignCard(StarSign starSign) {
        SignName signName = starSign.payload;
        if (signName == null) {
            return null;
        }
        return new StarSignCard(signName.signName);
    }

    /**
     * A null payload returns null without logging. Champions whose labels contain spaces,
     * apostrophes or a period are matched explicitly, with "Lee'Sin" accepted as a second
     * spelling. Every other champion label, and region, rank and role, is uppercased and passed to
     * valueOf, so "Ahri" becomes AHRI. Any exception, such as IllegalArgumentException for an
     * unknown label, is logged and gives null.
     */
    public static final SummonerProfileCard toSummonerProfileCard(SummonerProfile summonerProfile) {
        SummonerChampion summonerChampion;
        Summoner it = summonerProfile.payload;
        if (it == null) {
            return null;
        }
        try {
            String str = it.favoriteChampion;
            switch (str) {
                case "Dr. Mundo":
                    summonerChampion = SummonerChampion.DR_MUNDO;
                    break;
                case "Jarvan IV":
                    summonerChampion = SummonerChampion.JARVAN_IV;
                    break;
                case "Cho'Gath":
                    summonerChampion = SummonerChampion.CHO_GATH;
                    break;
                case "Aurelion Sol":
                    summonerChampion = SummonerChampion.AURELION_SOL;
                    break;
                case "Rek'Sai":
                    summonerChampion = SummonerChampion.REK_SAI;
                    break;
                case "Lee Sin":
                case "Lee'Sin":
                    summonerChampion = SummonerChampion.LEE_SIN;
                    break;
                case "Miss Fortune":
                    summonerChampion = SummonerChampion.MISS_FORTUNE;
                    break;
                case "Master Yi":
                    summonerChampion = SummonerChampion.MASTER_YI;
                    break;
                case "Twisted Fate":
                    summonerChampion = SummonerChampion.TWISTED_FATE;
                    break;
                case "Kog'Maw":
                    summonerChampion = SummonerChampion.KOG_MAW;
                    break;
                case "Tahm Kench":
                    summonerChampion = SummonerChampion.TAHM_KENCH;
                    break;
                case "Vel'Koz":
                    summonerChampion = SummonerChampion.VEL_KOZ;
                    break;
                case "Kha'Zix":
                    summonerChampion = SummonerChampion.KHA_ZIX;
                    break;
                case "Xin Zhao":
                    summonerChampion = SummonerChampion.XIN_ZHAO;
                    break;
                default:
                    // This works only when the uppercased label equals the constant name exactly.
                    // A punctuated label without a case above throws here and ends in the catch.
                    String championName = it.favoriteChampion;
                    Locale ROOT = Locale.ROOT;
                    String upperCase = championName.toUpperCase(ROOT);
                    summonerChampion = SummonerChampion.valueOf(upperCase);
                    break;
            }
            Summoner summoner = it;
            SummonerRegion valueOf3 = SummonerRegion.valueOf(summoner.region.toUpperCase(Locale.ROOT));
            SummonerRank valueOf4 = SummonerRank.valueOf(summoner.rank.toUpperCase(Locale.ROOT));
            SummonerRole valueOf5 = SummonerRole.valueOf(summoner.role.toUpperCase(Locale.ROOT));
            return new SummonerProfileCard(valueOf3, summonerChampion, valueOf4, valueOf5);
        } catch (Exception exception) {
            Logger2.error(exception, Intrinsics.stringPlus("Failed to parse SummonersProfile card from back-end: ", summonerProfile.payload));
            return null;
        }
    }

    /**
     * Inverse of toTextPromptCard: prompt and response are copied in that order.
     */
    public static final TextPrompt toBackendTextPrompt(TextPromptCard textPromptCard) {
        return new TextPrompt(new Prompt(textPromptCard.getPrompt(), textPromptCard.getResponse()));
    }

    public static final TextPromptCard toTextPromptCard(TextPrompt textPrompt) {
        Prompt it = textPrompt.payload;
        return new TextPromptCard(it.prompt, it.response);
    }
}
