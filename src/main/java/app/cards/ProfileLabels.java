/*
 * Holds fixed tables that pair each value of ten profile enums (gender, console, education,
 * ethnicity, kids, language, diet, relationship type, religion, orientation) with a display
 * string, plus one table per enum keyed the other way, by that string. The static initializer
 * builds each forward table by passing a Kotlin mapOf of pairs to ButtonIdMap.Companion.fromMap,
 * then derives its partner by calling inverse() on the forward table. All twenty tables are static
 * finals shared by every caller, and the INSTANCE singleton only hands the same objects back
 * through getter methods. The tables are complete once class initialization ends, so callers need
 * no setup call before reading them.
 */
package app.cards;

import com.selvavel.kippo.domain.entities.CompatibilityGender;
import com.selvavel.kippo.domain.entities.CompatibilityRelationshipType;
import com.selvavel.kippo.domain.entities.ConsoleType;
import com.selvavel.kippo.domain.entities.EducationLevel;
import com.selvavel.kippo.domain.entities.Ethnicity;
import com.selvavel.kippo.domain.entities.FamilyWantsKids;
import com.selvavel.kippo.domain.entities.LanguagesSpoken;
import com.selvavel.kippo.domain.entities.LifestyleDiet;
import com.selvavel.kippo.domain.entities.Religion;
import com.selvavel.kippo.domain.entities.SexualOrientation;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

import util.ButtonIdMap;
import util.MutableBiMap;

/**
 * Kotlin-style object holder: the class is final and all state is static, so there is exactly one
 * set of tables per class loader.
 */
public final class ProfileLabels {

    @NotNull
    public static final ProfileLabels INSTANCE = new ProfileLabels();

    /**
     * Forward table from each CompatibilityGender value to its label; the partner field below is
     * derived from this one.
     */
    @NotNull
    public static final ButtonIdMap<CompatibilityGender, String> genderLabels;
    /**
     * Typed from label to CompatibilityGender and built by inverse() on genderLabels, so it covers
     * exactly the labels listed there. Final fixes only the reference, not the contents, so any
     * change made through this object is seen by every caller sharing it.
     */
    @NotNull
    public static final MutableBiMap<String, CompatibilityGender> genderByLabel;
    @NotNull
    public static final ButtonIdMap<ConsoleType, String> consoleLabels;
    @NotNull
    public static final MutableBiMap<String, ConsoleType> consoleByLabel;
    @NotNull
    public static final ButtonIdMap<EducationLevel, String> educationLabels;
    @NotNull
    public static final MutableBiMap<String, EducationLevel> educationByLabel;
    @NotNull
    public static final ButtonIdMap<Ethnicity, String> ethnicityLabels;
    @NotNull
    public static final MutableBiMap<String, Ethnicity> ethnicityByLabel;
    @NotNull
    public static final ButtonIdMap<FamilyWantsKids, String> kidsLabels;
    @NotNull
    public static final MutableBiMap<String, FamilyWantsKids> kidsByLabel;
    @NotNull
    public static final ButtonIdMap<LanguagesSpoken, String> languageLabels;
    @NotNull
    public static final MutableBiMap<String, LanguagesSpoken> languageByLabel;
    @NotNull
    public static final ButtonIdMap<LifestyleDiet, String> dietLabels;
    @NotNull
    public static final MutableBiMap<String, LifestyleDiet> dietByLabel;
    @NotNull
    public static final ButtonIdMap<CompatibilityRelationshipType, String> relationshipTypeLabels;
    @NotNull
    public static final MutableBiMap<String, CompatibilityRelationshipType> relationshipTypeByLabel;
    @NotNull
    public static final ButtonIdMap<Religion, String> religionLabels;
    @NotNull
    public static final MutableBiMap<String, Religion> religionByLabel;
    @NotNull
    public static final ButtonIdMap<SexualOrientation, String> orientationLabels;
    @NotNull
    public static final MutableBiMap<String, SexualOrientation> orientationByLabel;

    static {
        // The companion is cached in a local so that each of the ten fromMap calls below goes
        // through one reference.
        final ButtonIdMap.Companion mapper = ButtonIdMap.Companion;
        // mapOf keeps its pairs in source order, so the map handed to fromMap lists consoles
        // family by family as written here (PlayStation, Xbox, Nintendo home, Nintendo handheld,
        // Sega and Atari), 29 entries in all. If a key were repeated in mapOf, the later pair
        // would silently replace the earlier one.
        consoleLabels = mapper.fromMap(
                MapsKt.mapOf(
                        new Pair<>(ConsoleType.PLAYSTATION_1, "PlayStation 1"),
                        new Pair<>(ConsoleType.PLAYSTATION_2, "PlayStation 2"),
                        new Pair<>(ConsoleType.PLAYSTATION_3, "PlayStation 3"),
                        new Pair<>(ConsoleType.PLAYSTATION_4, "PlayStation 4"),
                        new Pair<>(ConsoleType.PLAYSTATION_5, "PlayStation 5"),
                        new Pair<>(ConsoleType.PSP, "PSP"),
                        new Pair<>(ConsoleType.PLAYSTATION_VITA, "Play Station Vita"),

                        new Pair<>(ConsoleType.XBOX, "Xbox"),
                        new Pair<>(ConsoleType.XBOX_ONE, "Xbox One"),
                        new Pair<>(ConsoleType.XBOX_360, "Xbox 360"),
                        new Pair<>(ConsoleType.XBOX_SERIES_X, "Xbox Series X"),

                        new Pair<>(ConsoleType.NES, "NES"),
                        new Pair<>(ConsoleType.SUPER_NINTENDO, "Super Nintendo"),
                        new Pair<>(ConsoleType.NINTENDO_64, "Nintendo 64"),
                        new Pair<>(ConsoleType.GAME_CUBE, "GameCube"),
                        new Pair<>(ConsoleType.WII, "Wii"),
                        new Pair<>(ConsoleType.WII_U, "Wii U"),
                        new Pair<>(ConsoleType.NINTENDO_SWITCH, "Nintendo Switch"),

                        new Pair<>(ConsoleType.GAME_BOY, "Game Boy"),
                        new Pair<>(ConsoleType.GAME_BOY_COLOR, "Game Boy Color"),
                        new Pair<>(ConsoleType.GAME_BOY_ADVANCE, "Game Boy Advance"),
                        new Pair<>(ConsoleType.NINTENDO_DS, "Nintendo DS"),
                        new Pair<>(ConsoleType.NINTENDO_3DS, "Nintendo 3DS"),
                        new Pair<>(ConsoleType.NINTENDO_SWITCH_LITE, "Nintendo Switch Lite"),

                        new Pair<>(ConsoleType.DREAMCAST, "Dreamcast"),
                        new Pair<>(ConsoleType.SEGA_SATURN, "Sega Saturn"),
                        new Pair<>(ConsoleType.SEGA_GENESIS, "Sega Genesis"),
                        new Pair<>(ConsoleType.GAME_GEAR, "Game Gear"),
                        new Pair<>(ConsoleType.ATARI, "Atari")
                )
        );
        // Must come after consoleLabels is assigned: reading a blank static final by simple name
        // before its assignment does not compile. Every label in the console table is distinct,
        // which lets a table keyed by label keep one entry per console.
        consoleByLabel = consoleLabels.inverse();
        // 22 gender entries, each with its own label; "Other" also appears in the ethnicity,
        // religion and language tables, but each group has its own reverse table, so the labels
        // never collide.
        genderLabels = mapper.fromMap(
                MapsKt.mapOf(
                        new Pair<>(CompatibilityGender.MAN, "Man"),
                        new Pair<>(CompatibilityGender.WOMAN, "Woman"),
                        new Pair<>(CompatibilityGender.AGENDER, "Agender"),
                        new Pair<>(CompatibilityGender.ANDROGYNOUS, "Androgynous"),
                        new Pair<>(CompatibilityGender.BIGENDER, "Bigender"),
                        new Pair<>(CompatibilityGender.CIS_MAN, "Cis Man"),
                        new Pair<>(CompatibilityGender.CIS_WOMAN, "Cis Woman"),
                        new Pair<>(CompatibilityGender.GENDERFLUID, "Genderfluid"),
                        new Pair<>(CompatibilityGender.GENDERQUEER, "Genderqueer"),
                        new Pair<>(CompatibilityGender.GENDER_NONCONFORMING, "Gender Nonconforming"),
                        new Pair<>(CompatibilityGender.HIJRA, "Hijra"),
                        new Pair<>(CompatibilityGender.INTERSEX, "Intersex"),
                        new Pair<>(CompatibilityGender.NON_BINARY, "Non-binary"),
                        new Pair<>(CompatibilityGender.OTHER, "Other"),
                        new Pair<>(CompatibilityGender.PANGENDER, "Pangender"),
                        new Pair<>(CompatibilityGender.TRANSFEMININE, "Transfeminine"),
                        new Pair<>(CompatibilityGender.TRANSGENDER, "Transgender"),
                        new Pair<>(CompatibilityGender.TRANSMASCULINE, "Transmasculine"),
                        new Pair<>(CompatibilityGender.TRANSSEXUAL, "Transsexual"),
                        new Pair<>(CompatibilityGender.TRANS_MAN, "Trans Man"),
                        new Pair<>(CompatibilityGender.TRANS_WOMAN, "Trans Woman"),
                        new Pair<>(CompatibilityGender.TWO_SPIRIT, "Two Spirit")
                )
        );
        // Reverse gender table; a label such as "Non-binary" must be spelled here exactly as it is
        // written in the pair above to be the key that is stored.
        genderByLabel = genderLabels.inverse();
        // 17 orientation entries with labels capitalized like the gender ones; note the hyphen in
        // "Gray-asexual" against the single word "Grayromantic", since the stored label is the
        // literal string.
        orientationLabels = mapper.fromMap(
                MapsKt.mapOf(
                        new Pair<>(SexualOrientation.STRAIGHT, "Straight"),
                        new Pair<>(SexualOrientation.GAY, "Gay"),
                        new Pair<>(SexualOrientation.BISEXUAL, "Bisexual"),
                        new Pair<>(SexualOrientation.LESBIAN, "Lesbian"),
                        new Pair<>(SexualOrientation.QUEER, "Queer"),
                        new Pair<>(SexualOrientation.PANSEXUAL, "Pansexual"),
                        new Pair<>(SexualOrientation.QUESTIONING, "Questioning"),
                        new Pair<>(SexualOrientation.HETEROFLEXIBLE, "Heteroflexible"),
                        new Pair<>(SexualOrientation.HOMOFLEXIBLE, "Homoflexible"),
                        new Pair<>(SexualOrientation.ASEXUAL, "Asexual"),
                        new Pair<>(SexualOrientation.ALLOSEXUAL, "Allosexual"),
                        new Pair<>(SexualOrientation.GRAYASEXUAL, "Gray-asexual"),
                        new Pair<>(SexualOrientation.DEMISEXUAL, "Demisexual"),
                        new Pair<>(SexualOrientation.RECIPROSEXUAL, "Reciprosexual"),
                        new Pair<>(SexualOrientation.AKIOSEXUAL, "Akiosexual"),
                        new Pair<>(SexualOrientation.ACEFLUX, "Aceflux"),
                        new Pair<>(SexualOrientation.GRAYROMANTIC, "Grayromantic")
                )
        );
        // Reverse orientation table, derived only after orientationLabels exists, following the
        // same assign-then-invert order as every other group.
        orientationByLabel = orientationLabels.inverse();
        // Only three relationship types, and unlike the other groups their labels are lowercase;
        // the lowercase string is what the reverse table below is keyed by.
        relationshipTypeLabels = mapper.fromMap(
                MapsKt.mapOf(
                        new Pair<>(CompatibilityRelationshipType.MONOGAMOUS, "monogamous"),
                        new Pair<>(CompatibilityRelationshipType.POLYGAMOUS, "polygamous"),
                        new Pair<>(CompatibilityRelationshipType.EITHER, "either")
                )
        );
        // Reverse relationship-type table, keyed by the lowercase labels "monogamous",
        // "polygamous" and "either".
        relationshipTypeByLabel = relationshipTypeLabels.inverse();
        // Nine ethnicity entries; some labels carry a slash, as in "Black/African-Descent", and
        // that whole string, slash included, is the stored label.
        ethnicityLabels = mapper.fromMap(
                MapsKt.mapOf(
                        new Pair<>(Ethnicity.ASIAN, "Asian"),
                        new Pair<>(Ethnicity.BLACK, "Black/African-Descent"),
                        new Pair<>(Ethnicity.HISPANIC_LATIN, "Hispanic/Latin"),
                        new Pair<>(Ethnicity.INDIAN, "Indian"),
                        new Pair<>(Ethnicity.MIDDLE_EASTERN, "Middle Eastern"),
                        new Pair<>(Ethnicity.NATIVE_AMERICAN, "Native American"),
                        new Pair<>(Ethnicity.PACIFIC_ISLANDER, "Pacific Islander"),
                        new Pair<>(Ethnicity.WHITE, "White"),
                        new Pair<>(Ethnicity.OTHER, "Other")
                )
        );
        // Reverse ethnicity table. Because it is built from the forward table, adding an enum
        // constant only needs one new pair above for both directions to include it.
        ethnicityByLabel = ethnicityLabels.inverse();
        // Ten religion entries; OTHER maps to "Other", the same text used as a catch-all label in
        // other groups.
        religionLabels = mapper.fromMap(
                MapsKt.mapOf(
                        new Pair<>(Religion.AGNOSTICISM, "Agnosticism"),
                        new Pair<>(Religion.ATHEISM, "Atheism"),
                        new Pair<>(Religion.CHRISTIANITY, "Christianity"),
                        new Pair<>(Religion.JUDAISM, "Judaism"),
                        new Pair<>(Religion.CATHOLICISM, "Catholicism"),
                        new Pair<>(Religion.ISLAM, "Islam"),
                        new Pair<>(Religion.HINDUISM, "Hinduism"),
                        new Pair<>(Religion.BUDDHISM, "Buddhism"),
                        new Pair<>(Religion.SIKH, "Sikh"),
                        new Pair<>(Religion.OTHER, "Other")
                )
        );
        // Reverse religion table, derived right after its forward table like the others.
        religionByLabel = religionLabels.inverse();
        // The largest group, 79 language entries. Most run alphabetically by label, but ENGLISH
        // comes first and a few, such as ANCIENT_GREEK and OTHER, sit out of alphabetical place;
        // mapOf keeps this written order rather than sorting. Variants that share a root, such as
        // "Chinese", "Chinese (Cantonese)" and "Chinese (Mandarin)", stay separate keys because
        // their labels differ.
        languageLabels = mapper.fromMap(
                MapsKt.mapOf(
                        new Pair<>(LanguagesSpoken.ENGLISH, "English"),
                        new Pair<>(LanguagesSpoken.AFRIKAANS, "Afrikaans"),
                        new Pair<>(LanguagesSpoken.ALBANIAN, "Albanian"),
                        new Pair<>(LanguagesSpoken.ARABIC, "Arabic"),
                        new Pair<>(LanguagesSpoken.ARMENIAN, "Armenian"),
                        new Pair<>(LanguagesSpoken.BASQUE, "Basque"),
                        new Pair<>(LanguagesSpoken.BELARUSIAN, "Belarusian"),
                        new Pair<>(LanguagesSpoken.BENGALI, "Bengali"),
                        new Pair<>(LanguagesSpoken.BRETON, "Breton"),
                        new Pair<>(LanguagesSpoken.BULGARIAN, "Bulgarian"),
                        new Pair<>(LanguagesSpoken.CATALAN, "Catalan"),
                        new Pair<>(LanguagesSpoken.CEBUANO, "Cebuano"),
                        new Pair<>(LanguagesSpoken.CHECHEN, "Chechen"),
                        new Pair<>(LanguagesSpoken.CHINESE, "Chinese"),
                        new Pair<>(LanguagesSpoken.CHINESE_CANTONESE, "Chinese (Cantonese)"),
                        new Pair<>(LanguagesSpoken.CHINESE_MANDARIN, "Chinese (Mandarin)"),
                        new Pair<>(LanguagesSpoken.CROATIAN, "Croatian"),
                        new Pair<>(LanguagesSpoken.CZECH, "Czech"),
                        new Pair<>(LanguagesSpoken.DANISH, "Danish"),
                        new Pair<>(LanguagesSpoken.DUTCH, "Dutch"),
                        new Pair<>(LanguagesSpoken.ESPERANTO, "Esperanto"),
                        new Pair<>(LanguagesSpoken.ESTONIAN, "Estonian"),
                        new Pair<>(LanguagesSpoken.FINNISH, "Finnish"),
                        new Pair<>(LanguagesSpoken.FRENCH, "French"),
                        new Pair<>(LanguagesSpoken.FRISIAN, "Frisian"),
                        new Pair<>(LanguagesSpoken.GEORGIAN, "Georgian"),
                        new Pair<>(LanguagesSpoken.GERMAN, "German"),
                        new Pair<>(LanguagesSpoken.GREEK, "Greek"),
                        new Pair<>(LanguagesSpoken.GUJARATI, "Gujarati"),
                        new Pair<>(LanguagesSpoken.ANCIENT_GREEK, "Ancient Greek"),
                        new Pair<>(LanguagesSpoken.HAWAIIAN, "Hawaiian"),
                        new Pair<>(LanguagesSpoken.HEBREW, "Hebrew"),
                        new Pair<>(LanguagesSpoken.HINDI, "Hindi"),
                        new Pair<>(LanguagesSpoken.HUNGARIAN, "Hungarian"),
                        new Pair<>(LanguagesSpoken.ICELANDIC, "Icelandic"),
                        new Pair<>(LanguagesSpoken.ILONGGO, "Ilonggo"),
                        new Pair<>(LanguagesSpoken.INDONESIAN, "Indonesian"),
                        new Pair<>(LanguagesSpoken.IRISH, "Irish"),
                        new Pair<>(LanguagesSpoken.ITALIAN, "Italian"),
                        new Pair<>(LanguagesSpoken.JAPANESE, "Japanese"),
                        new Pair<>(LanguagesSpoken.KHMER, "Khmer"),
                        new Pair<>(LanguagesSpoken.KOREAN, "Korean"),
                        new Pair<>(LanguagesSpoken.KURDISH, "Kurdish"),
                        new Pair<>(LanguagesSpoken.LATIN, "Latin"),
                        new Pair<>(LanguagesSpoken.LATVIAN, "Latvian"),
                        new Pair<>(LanguagesSpoken.LISP, "LISP"),
                        new Pair<>(LanguagesSpoken.LITHUANIAN, "Lithuanian"),
                        new Pair<>(LanguagesSpoken.MALAY, "Malay"),
                        new Pair<>(LanguagesSpoken.MAORI, "Maori"),
                        new Pair<>(LanguagesSpoken.MONGOLIAN, "Mongolian"),
                        new Pair<>(LanguagesSpoken.NORWEGIAN, "Norwegian"),
                        new Pair<>(LanguagesSpoken.OCCITAN, "Occitan"),
                        new Pair<>(LanguagesSpoken.OTHER, "Other"),
                        new Pair<>(LanguagesSpoken.PERSIAN, "Persian"),
                        new Pair<>(LanguagesSpoken.POLISH, "Polish"),
                        new Pair<>(LanguagesSpoken.PORTUGUESE, "Portuguese"),
                        new Pair<>(LanguagesSpoken.PUNJABI, "Punjabi"),
                        new Pair<>(LanguagesSpoken.ROMANIAN, "Romanian"),
                        new Pair<>(LanguagesSpoken.TORUMAN, "Toruman"),
                        new Pair<>(LanguagesSpoken.RUSSIAN, "Russian"),
                        new Pair<>(LanguagesSpoken.SANSKRIT, "Sanskrit"),
                        new Pair<>(LanguagesSpoken.SARDINIAN, "Sardinian"),
                        new Pair<>(LanguagesSpoken.SERBIAN, "Serbian"),
                        new Pair<>(LanguagesSpoken.SIGN_LANGUAGE, "Sign Language"),
                        new Pair<>(LanguagesSpoken.SLOVAK, "Slovak"),
                        new Pair<>(LanguagesSpoken.SLOVENIAN, "Slovenian"),
                        new Pair<>(LanguagesSpoken.SPANISH, "Spanish"),
                        new Pair<>(LanguagesSpoken.SWAHILI, "Swahili"),
                        new Pair<>(LanguagesSpoken.SWEDISH, "Swedish"),
                        new Pair<>(LanguagesSpoken.TAGALOG, "Tagalog"),
                        new Pair<>(LanguagesSpoken.TAMIL, "Tamil"),
                        new Pair<>(LanguagesSpoken.THAI, "Thai"),
                        new Pair<>(LanguagesSpoken.TIBETAN, "Tibetan"),
                        new Pair<>(LanguagesSpoken.TURKISH, "Turkish"),
                        new Pair<>(LanguagesSpoken.UKRAINIAN, "Ukrainian"),
                        new Pair<>(LanguagesSpoken.URDU, "Urdu"),
                        new Pair<>(LanguagesSpoken.VIETNAMESE, "Vietnamese"),
                        new Pair<>(LanguagesSpoken.WELSH, "Welsh"),
                        new Pair<>(LanguagesSpoken.YIDDISH, "Yiddish")
                )
        );
        // Reverse language table; since each of the 79 labels above is distinct, it keeps one
        // entry per language.
        languageByLabel = languageLabels.inverse();
        // Seven education entries written in progression order, from "High school" to "Graduate
        // degree"; mapOf keeps that order in the map passed to fromMap.
        educationLabels = mapper.fromMap(
                MapsKt.mapOf(
                        new Pair<>(EducationLevel.HIGH_SCHOOL, "High school"),
                        new Pair<>(EducationLevel.TRADE_SCHOOL, "Trade/tech school"),
                        new Pair<>(EducationLevel.IN_COLLEGE, "In college"),
                        new Pair<>(EducationLevel.COLLEGE_DROPOUT, "College dropout"),
                        new Pair<>(EducationLevel.UNDERGRADUATE, "Undergraduate degree"),
                        new Pair<>(EducationLevel.IN_GRAD, "In grad school"),
                        new Pair<>(EducationLevel.GRADUATE, "Graduate degree")
                )
        );
        // Reverse education table; labels mix sentence-case phrases and a slash ("Trade/tech
        // school"), and the exact text is what it is keyed by.
        educationByLabel = educationLabels.inverse();
        // Eleven diet entries; two-word labels such as "Gluten Free" and "Intermittent Fasting"
        // are title-cased, unlike the education labels.
        dietLabels = mapper.fromMap(
                MapsKt.mapOf(
                        new Pair<>(LifestyleDiet.OMNIVORE, "Omnivore"),
                        new Pair<>(LifestyleDiet.VEGETARIAN, "Vegetarian"),
                        new Pair<>(LifestyleDiet.VEGAN, "Vegan"),
                        new Pair<>(LifestyleDiet.KOSHER, "Kosher"),
                        new Pair<>(LifestyleDiet.HALAL, "Halal"),
                        new Pair<>(LifestyleDiet.GLUTEN_FREE, "Gluten Free"),
                        new Pair<>(LifestyleDiet.PESCATARIAN, "Pescatarian"),
                        new Pair<>(LifestyleDiet.JAIN, "Jain"),
                        new Pair<>(LifestyleDiet.LACTOVEGETARIAN, "Lactovegetarian"),
                        new Pair<>(LifestyleDiet.INTERMITTENT_FASTING, "Intermittent Fasting"),
                        new Pair<>(LifestyleDiet.KETOGENIC, "Ketogenic")
                )
        );
        // Reverse diet table, derived from dietLabels once that table has been assigned.
        dietByLabel = dietLabels.inverse();
        // Three kids entries whose labels are phrases rather than the constant names: YES pairs
        // with "Want", NO with "Don't want" and MAYBE with "Might want", so a caller cannot
        // rebuild a label from the enum name.
        kidsLabels = mapper.fromMap(
                MapsKt.mapOf(
                        new Pair<>(FamilyWantsKids.YES, "Want"),
                        new Pair<>(FamilyWantsKids.NO, "Don't want"),
                        new Pair<>(FamilyWantsKids.MAYBE, "Might want")
                )
        );
        // Last assignment of the static block; once it runs, all twenty static finals are
        // non-null, which matches their @NotNull markers.
        kidsByLabel = kidsLabels.inverse();
    }

    /**
     * Instance accessor over the static field, so INSTANCE.getGenderLabels() and
     * ProfileLabels.genderLabels return the same object.
     */
    @NotNull
    public final ButtonIdMap<CompatibilityGender, String> getGenderLabels() {
        return genderLabels;
    }

    /**
     * Returns the shared reverse gender table itself, so any change made through the returned
     * object is seen by every other caller.
     */
    @NotNull
    public final MutableBiMap<String, CompatibilityGender> getGenderByLabel() {
        return genderByLabel;
    }

    /**
     * Same shared console table as the static field; all 29 consoles are included.
     */
    @NotNull
    public final ButtonIdMap<ConsoleType, String> getConsoleLabels() {
        return consoleLabels;
    }

    /**
     * Shared reverse console table, keyed by the labels exactly as spelled in the forward table.
     */
    @NotNull
    public final MutableBiMap<String, ConsoleType> getConsoleByLabel() {
        return consoleByLabel;
    }

    /**
     * Returns the education table built in the static block, with its seven entries in progression
     * order.
     */
    @NotNull
    public final ButtonIdMap<EducationLevel, String> getEducationLabels() {
        return educationLabels;
    }

    /**
     * Shared reverse education table; it holds only the seven labels listed in the static block.
     */
    @NotNull
    public final MutableBiMap<String, EducationLevel> getEducationByLabel() {
        return educationByLabel;
    }

    /**
     * Returns the nine-entry ethnicity table shared by all callers.
     */
    @NotNull
    public final ButtonIdMap<Ethnicity, String> getEthnicityLabels() {
        return ethnicityLabels;
    }

    /**
     * Shared reverse ethnicity table, keyed by full labels, slashes included.
     */
    @NotNull
    public final MutableBiMap<String, Ethnicity> getEthnicityByLabel() {
        return ethnicityByLabel;
    }

    /**
     * Returns the three-entry kids table whose labels are phrases rather than yes, no or maybe.
     */
    @NotNull
    public final ButtonIdMap<FamilyWantsKids, String> getKidsLabels() {
        return kidsLabels;
    }

    /**
     * Shared reverse kids table: "Don't want", with its apostrophe, is the key that leads back to
     * NO.
     */
    @NotNull
    public final MutableBiMap<String, FamilyWantsKids> getKidsByLabel() {
        return kidsByLabel;
    }

    /**
     * Returns the 79-entry language table in its written order.
     */
    @NotNull
    public final ButtonIdMap<LanguagesSpoken, String> getLanguageLabels() {
        return languageLabels;
    }

    /**
     * Shared reverse language table; each of the 79 distinct labels is a key.
     */
    @NotNull
    public final MutableBiMap<String, LanguagesSpoken> getLanguageByLabel() {
        return languageByLabel;
    }

    /**
     * Returns the eleven-entry diet table.
     */
    @NotNull
    public final ButtonIdMap<LifestyleDiet, String> getDietLabels() {
        return dietLabels;
    }

    /**
     * Shared reverse diet table built from dietLabels.
     */
    @NotNull
    public final MutableBiMap<String, LifestyleDiet> getDietByLabel() {
        return dietByLabel;
    }

    /**
     * Returns the relationship-type table, whose labels are lowercase.
     */
    @NotNull
    public final ButtonIdMap<CompatibilityRelationshipType, String> getRelationshipTypeLabels() {
        return relationshipTypeLabels;
    }

    /**
     * Shared reverse relationship-type table, keyed by the lowercase labels only.
     */
    @NotNull
    public final MutableBiMap<String, CompatibilityRelationshipType> getRelationshipTypeByLabel() {
        return relationshipTypeByLabel;
    }

    /**
     * Returns the ten-entry religion table.
     */
    @NotNull
    public final ButtonIdMap<Religion, String> getReligionLabels() {
        return religionLabels;
    }

    /**
     * Shared reverse religion table; it holds only the ten labels defined above.
     */
    @NotNull
    public final MutableBiMap<String, Religion> getReligionByLabel() {
        return religionByLabel;
    }

    /**
     * Returns the 17-entry orientation table.
     */
    @NotNull
    public final ButtonIdMap<SexualOrientation, String> getOrientationLabels() {
        return orientationLabels;
    }

    /**
     * Shared reverse orientation table, the last pair built in the static block and the last
     * getter here.
     */
    @NotNull
    public final MutableBiMap<String, SexualOrientation> getOrientationByLabel() {
        return orientationByLabel;
    }
}
