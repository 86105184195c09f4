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

import em.r0_2;

import gm.d1_2;

import st.l_2;

import util.ButtonIdMap;
import util.MutableBiMap;

/**
 * Holds one pair of tables for each profile field. The forward table maps an enum constant to its
 * display label, and the paired inverse maps that label back to the constant. All tables are
 * static and built once, when the class is initialised.
 */
public final class ProfileLabels {

    /**
     * This field is initialised before the static block runs. That is harmless because the
     * implicit constructor reads no field. Getters called on it only work once class
     * initialisation has finished.
     */
    @l_2
    public static final ProfileLabels INSTANCE = new ProfileLabels();

    /**
     * The forward tables and their inverses are final, so the references never change after the
     * static block. Finality does not freeze the contents of the referenced maps.
     */
    @l_2
    public static final ButtonIdMap<CompatibilityGender, String> genderLabels;
    /**
     * Lookups here match the exact label text. For example, "Cis Man" resolves to CIS_MAN, while
     * "cis man" is a different key.
     */
    @l_2
    public static final MutableBiMap<String, CompatibilityGender> genderByLabel;
    @l_2
    public static final ButtonIdMap<ConsoleType, String> consoleLabels;
    @l_2
    public static final MutableBiMap<String, ConsoleType> consoleByLabel;
    @l_2
    public static final ButtonIdMap<EducationLevel, String> educationLabels;
    @l_2
    public static final MutableBiMap<String, EducationLevel> educationByLabel;
    @l_2
    public static final ButtonIdMap<Ethnicity, String> ethnicityLabels;
    @l_2
    public static final MutableBiMap<String, Ethnicity> ethnicityByLabel;
    @l_2
    public static final ButtonIdMap<FamilyWantsKids, String> kidsLabels;
    @l_2
    public static final MutableBiMap<String, FamilyWantsKids> kidsByLabel;
    @l_2
    public static final ButtonIdMap<LanguagesSpoken, String> languageLabels;
    @l_2
    public static final MutableBiMap<String, LanguagesSpoken> languageByLabel;
    @l_2
    public static final ButtonIdMap<LifestyleDiet, String> dietLabels;
    @l_2
    public static final MutableBiMap<String, LifestyleDiet> dietByLabel;
    @l_2
    public static final ButtonIdMap<CompatibilityRelationshipType, String> relationshipTypeLabels;
    @l_2
    public static final MutableBiMap<String, CompatibilityRelationshipType> relationshipTypeByLabel;
    @l_2
    public static final ButtonIdMap<Religion, String> religionLabels;
    @l_2
    public static final MutableBiMap<String, Religion> religionByLabel;
    @l_2
    public static final ButtonIdMap<SexualOrientation, String> orientationLabels;
    @l_2
    public static final MutableBiMap<String, SexualOrientation> orientationByLabel;

    static {
        // This is only a short local alias for the companion, so the nine builds below read the
        // same.
        final ButtonIdMap.Companion mapper = ButtonIdMap.Companion;
        // The labels in each table must stay distinct. The inverse is keyed by label text, so two
        // constants sharing one label could not both be reached from it.
        consoleLabels = mapper.fromMap(
                d1_2.W(
                        new r0_2<>(ConsoleType.PLAYSTATION_1, "PlayStation 1"),
                        new r0_2<>(ConsoleType.PLAYSTATION_2, "PlayStation 2"),
                        new r0_2<>(ConsoleType.PLAYSTATION_3, "PlayStation 3"),
                        new r0_2<>(ConsoleType.PLAYSTATION_4, "PlayStation 4"),
                        new r0_2<>(ConsoleType.PLAYSTATION_5, "PlayStation 5"),
                        new r0_2<>(ConsoleType.PSP, "PSP"),
                        new r0_2<>(ConsoleType.PLAYSTATION_VITA, "Play Station Vita"),

                        new r0_2<>(ConsoleType.XBOX, "Xbox"),
                        new r0_2<>(ConsoleType.XBOX_ONE, "Xbox One"),
                        new r0_2<>(ConsoleType.XBOX_360, "Xbox 360"),
                        new r0_2<>(ConsoleType.XBOX_SERIES_X, "Xbox Series X"),

                        new r0_2<>(ConsoleType.NES, "NES"),
                        new r0_2<>(ConsoleType.SUPER_NINTENDO, "Super Nintendo"),
                        new r0_2<>(ConsoleType.NINTENDO_64, "Nintendo 64"),
                        new r0_2<>(ConsoleType.GAME_CUBE, "GameCube"),
                        new r0_2<>(ConsoleType.WII, "Wii"),
                        new r0_2<>(ConsoleType.WII_U, "Wii U"),
                        new r0_2<>(ConsoleType.NINTENDO_SWITCH, "Nintendo Switch"),

                        new r0_2<>(ConsoleType.GAME_BOY, "Game Boy"),
                        new r0_2<>(ConsoleType.GAME_BOY_COLOR, "Game Boy Color"),
                        new r0_2<>(ConsoleType.GAME_BOY_ADVANCE, "Game Boy Advance"),
                        new r0_2<>(ConsoleType.NINTENDO_DS, "Nintendo DS"),
                        new r0_2<>(ConsoleType.NINTENDO_3DS, "Nintendo 3DS"),
                        new r0_2<>(ConsoleType.NINTENDO_SWITCH_LITE, "Nintendo Switch Lite"),

                        new r0_2<>(ConsoleType.DREAMCAST, "Dreamcast"),
                        new r0_2<>(ConsoleType.SEGA_SATURN, "Sega Saturn"),
                        new r0_2<>(ConsoleType.SEGA_GENESIS, "Sega Genesis"),
                        new r0_2<>(ConsoleType.GAME_GEAR, "Game Gear"),
                        new r0_2<>(ConsoleType.ATARI, "Atari")
                )
        );
        // Each inverse is taken directly after its forward table is assigned. Moving it above that
        // assignment would read a blank static final, which Java rejects at compile time.
        consoleByLabel = consoleLabels.inverse();
        // Renaming a label here changes which strings resolve through genderByLabel. Any stored or
        // incoming label text must change with it.
        genderLabels = mapper.fromMap(
                d1_2.W(
                        new r0_2<>(CompatibilityGender.MAN, "Man"),
                        new r0_2<>(CompatibilityGender.WOMAN, "Woman"),
                        new r0_2<>(CompatibilityGender.AGENDER, "Agender"),
                        new r0_2<>(CompatibilityGender.ANDROGYNOUS, "Androgynous"),
                        new r0_2<>(CompatibilityGender.BIGENDER, "Bigender"),
                        new r0_2<>(CompatibilityGender.CIS_MAN, "Cis Man"),
                        new r0_2<>(CompatibilityGender.CIS_WOMAN, "Cis Woman"),
                        new r0_2<>(CompatibilityGender.GENDERFLUID, "Genderfluid"),
                        new r0_2<>(CompatibilityGender.GENDERQUEER, "Genderqueer"),
                        new r0_2<>(CompatibilityGender.GENDER_NONCONFORMING, "Gender Nonconforming"),
                        new r0_2<>(CompatibilityGender.HIJRA, "Hijra"),
                        new r0_2<>(CompatibilityGender.INTERSEX, "Intersex"),
                        new r0_2<>(CompatibilityGender.NON_BINARY, "Non-binary"),
                        new r0_2<>(CompatibilityGender.OTHER, "Other"),
                        new r0_2<>(CompatibilityGender.PANGENDER, "Pangender"),
                        new r0_2<>(CompatibilityGender.TRANSFEMININE, "Transfeminine"),
                        new r0_2<>(CompatibilityGender.TRANSGENDER, "Transgender"),
                        new r0_2<>(CompatibilityGender.TRANSMASCULINE, "Transmasculine"),
                        new r0_2<>(CompatibilityGender.TRANSSEXUAL, "Transsexual"),
                        new r0_2<>(CompatibilityGender.TRANS_MAN, "Trans Man"),
                        new r0_2<>(CompatibilityGender.TRANS_WOMAN, "Trans Woman"),
                        new r0_2<>(CompatibilityGender.TWO_SPIRIT, "Two Spirit")
                )
        );
        // The inverse is built from the finished forward table, so it can only hold labels listed
        // above.
        genderByLabel = genderLabels.inverse();
        // Hyphenated forms such as "Gray-asexual" must be matched exactly through the inverse,
        // hyphen included.
        orientationLabels = mapper.fromMap(
                d1_2.W(
                        new r0_2<>(SexualOrientation.STRAIGHT, "Straight"),
                        new r0_2<>(SexualOrientation.GAY, "Gay"),
                        new r0_2<>(SexualOrientation.BISEXUAL, "Bisexual"),
                        new r0_2<>(SexualOrientation.LESBIAN, "Lesbian"),
                        new r0_2<>(SexualOrientation.QUEER, "Queer"),
                        new r0_2<>(SexualOrientation.PANSEXUAL, "Pansexual"),
                        new r0_2<>(SexualOrientation.QUESTIONING, "Questioning"),
                        new r0_2<>(SexualOrientation.HETEROFLEXIBLE, "Heteroflexible"),
                        new r0_2<>(SexualOrientation.HOMOFLEXIBLE, "Homoflexible"),
                        new r0_2<>(SexualOrientation.ASEXUAL, "Asexual"),
                        new r0_2<>(SexualOrientation.ALLOSEXUAL, "Allosexual"),
                        new r0_2<>(SexualOrientation.GRAYASEXUAL, "Gray-asexual"),
                        new r0_2<>(SexualOrientation.DEMISEXUAL, "Demisexual"),
                        new r0_2<>(SexualOrientation.RECIPROSEXUAL, "Reciprosexual"),
                        new r0_2<>(SexualOrientation.AKIOSEXUAL, "Akiosexual"),
                        new r0_2<>(SexualOrientation.ACEFLUX, "Aceflux"),
                        new r0_2<>(SexualOrientation.GRAYROMANTIC, "Grayromantic")
                )
        );
        // This inverse is derived from the orientation table just built, as with every other pair.
        orientationByLabel = orientationLabels.inverse();
        // Unlike the other tables, these labels are all lowercase. A lookup with "Monogamous"
        // finds nothing in the inverse, while "monogamous" yields MONOGAMOUS.
        relationshipTypeLabels = mapper.fromMap(
                d1_2.W(
                        new r0_2<>(CompatibilityRelationshipType.MONOGAMOUS, "monogamous"),
                        new r0_2<>(CompatibilityRelationshipType.POLYGAMOUS, "polygamous"),
                        new r0_2<>(CompatibilityRelationshipType.EITHER, "either")
                )
        );
        // This inverse is keyed by the lowercase labels above.
        relationshipTypeByLabel = relationshipTypeLabels.inverse();
        // Labels may contain a slash, as in "Black/African-Descent". That whole string, slash
        // included, is the key in the inverse.
        ethnicityLabels = mapper.fromMap(
                d1_2.W(
                        new r0_2<>(Ethnicity.ASIAN, "Asian"),
                        new r0_2<>(Ethnicity.BLACK, "Black/African-Descent"),
                        new r0_2<>(Ethnicity.HISPANIC_LATIN, "Hispanic/Latin"),
                        new r0_2<>(Ethnicity.INDIAN, "Indian"),
                        new r0_2<>(Ethnicity.MIDDLE_EASTERN, "Middle Eastern"),
                        new r0_2<>(Ethnicity.NATIVE_AMERICAN, "Native American"),
                        new r0_2<>(Ethnicity.PACIFIC_ISLANDER, "Pacific Islander"),
                        new r0_2<>(Ethnicity.WHITE, "White"),
                        new r0_2<>(Ethnicity.OTHER, "Other")
                )
        );
        // This inverse is derived after the ethnicity table is fully built.
        ethnicityByLabel = ethnicityLabels.inverse();
        // The label "Other" appears in several tables, which is allowed because each table has its
        // own inverse. Here "Other" yields Religion.OTHER. In the ethnicity inverse it yields
        // Ethnicity.OTHER.
        religionLabels = mapper.fromMap(
                d1_2.W(
                        new r0_2<>(Religion.AGNOSTICISM, "Agnosticism"),
                        new r0_2<>(Religion.ATHEISM, "Atheism"),
                        new r0_2<>(Religion.CHRISTIANITY, "Christianity"),
                        new r0_2<>(Religion.JUDAISM, "Judaism"),
                        new r0_2<>(Religion.CATHOLICISM, "Catholicism"),
                        new r0_2<>(Religion.ISLAM, "Islam"),
                        new r0_2<>(Religion.HINDUISM, "Hinduism"),
                        new r0_2<>(Religion.BUDDHISM, "Buddhism"),
                        new r0_2<>(Religion.SIKH, "Sikh"),
                        new r0_2<>(Religion.OTHER, "Other")
                )
        );
        // This inverse is derived after the religion table is fully built.
        religionByLabel = religionLabels.inverse();
        // This is the largest table. Labels with a qualifier, such as "Chinese (Mandarin)", are
        // distinct keys from the bare "Chinese". A lookup of "Chinese" therefore yields CHINESE
        // and never one of the qualified constants.
        languageLabels = mapper.fromMap(
                d1_2.W(
                        new r0_2<>(LanguagesSpoken.ENGLISH, "English"),
                        new r0_2<>(LanguagesSpoken.AFRIKAANS, "Afrikaans"),
                        new r0_2<>(LanguagesSpoken.ALBANIAN, "Albanian"),
                        new r0_2<>(LanguagesSpoken.ARABIC, "Arabic"),
                        new r0_2<>(LanguagesSpoken.ARMENIAN, "Armenian"),
                        new r0_2<>(LanguagesSpoken.BASQUE, "Basque"),
                        new r0_2<>(LanguagesSpoken.BELARUSIAN, "Belarusian"),
                        new r0_2<>(LanguagesSpoken.BENGALI, "Bengali"),
                        new r0_2<>(LanguagesSpoken.BRETON, "Breton"),
                        new r0_2<>(LanguagesSpoken.BULGARIAN, "Bulgarian"),
                        new r0_2<>(LanguagesSpoken.CATALAN, "Catalan"),
                        new r0_2<>(LanguagesSpoken.CEBUANO, "Cebuano"),
                        new r0_2<>(LanguagesSpoken.CHECHEN, "Chechen"),
                        new r0_2<>(LanguagesSpoken.CHINESE, "Chinese"),
                        new r0_2<>(LanguagesSpoken.CHINESE_CANTONESE, "Chinese (Cantonese)"),
                        new r0_2<>(LanguagesSpoken.CHINESE_MANDARIN, "Chinese (Mandarin)"),
                        new r0_2<>(LanguagesSpoken.CROATIAN, "Croatian"),
                        new r0_2<>(LanguagesSpoken.CZECH, "Czech"),
                        new r0_2<>(LanguagesSpoken.DANISH, "Danish"),
                        new r0_2<>(LanguagesSpoken.DUTCH, "Dutch"),
                        new r0_2<>(LanguagesSpoken.ESPERANTO, "Esperanto"),
                        new r0_2<>(LanguagesSpoken.ESTONIAN, "Estonian"),
                        new r0_2<>(LanguagesSpoken.FINNISH, "Finnish"),
                        new r0_2<>(LanguagesSpoken.FRENCH, "French"),
                        new r0_2<>(LanguagesSpoken.FRISIAN, "Frisian"),
                        new r0_2<>(LanguagesSpoken.GEORGIAN, "Georgian"),
                        new r0_2<>(LanguagesSpoken.GERMAN, "German"),
                        new r0_2<>(LanguagesSpoken.GREEK, "Greek"),
                        new r0_2<>(LanguagesSpoken.GUJARATI, "Gujarati"),
                        new r0_2<>(LanguagesSpoken.ANCIENT_GREEK, "Ancient Greek"),
                        new r0_2<>(LanguagesSpoken.HAWAIIAN, "Hawaiian"),
                        new r0_2<>(LanguagesSpoken.HEBREW, "Hebrew"),
                        new r0_2<>(LanguagesSpoken.HINDI, "Hindi"),
                        new r0_2<>(LanguagesSpoken.HUNGARIAN, "Hungarian"),
                        new r0_2<>(LanguagesSpoken.ICELANDIC, "Icelandic"),
                        new r0_2<>(LanguagesSpoken.ILONGGO, "Ilonggo"),
                        new r0_2<>(LanguagesSpoken.INDONESIAN, "Indonesian"),
                        new r0_2<>(LanguagesSpoken.IRISH, "Irish"),
                        new r0_2<>(LanguagesSpoken.ITALIAN, "Italian"),
                        new r0_2<>(LanguagesSpoken.JAPANESE, "Japanese"),
                        new r0_2<>(LanguagesSpoken.KHMER, "Khmer"),
                        new r0_2<>(LanguagesSpoken.KOREAN, "Korean"),
                        new r0_2<>(LanguagesSpoken.KURDISH, "Kurdish"),
                        new r0_2<>(LanguagesSpoken.LATIN, "Latin"),
                        new r0_2<>(LanguagesSpoken.LATVIAN, "Latvian"),
                        new r0_2<>(LanguagesSpoken.LISP, "LISP"),
                        new r0_2<>(LanguagesSpoken.LITHUANIAN, "Lithuanian"),
                        new r0_2<>(LanguagesSpoken.MALAY, "Malay"),
                        new r0_2<>(LanguagesSpoken.MAORI, "Maori"),
                        new r0_2<>(LanguagesSpoken.MONGOLIAN, "Mongolian"),
                        new r0_2<>(LanguagesSpoken.NORWEGIAN, "Norwegian"),
                        new r0_2<>(LanguagesSpoken.OCCITAN, "Occitan"),
                        new r0_2<>(LanguagesSpoken.OTHER, "Other"),
                        new r0_2<>(LanguagesSpoken.PERSIAN, "Persian"),
                        new r0_2<>(LanguagesSpoken.POLISH, "Polish"),
                        new r0_2<>(LanguagesSpoken.PORTUGUESE, "Portuguese"),
                        new r0_2<>(LanguagesSpoken.PUNJABI, "Punjabi"),
                        new r0_2<>(LanguagesSpoken.ROMANIAN, "Romanian"),
                        new r0_2<>(LanguagesSpoken.TORUMAN, "Toruman"),
                        new r0_2<>(LanguagesSpoken.RUSSIAN, "Russian"),
                        new r0_2<>(LanguagesSpoken.SANSKRIT, "Sanskrit"),
                        new r0_2<>(LanguagesSpoken.SARDINIAN, "Sardinian"),
                        new r0_2<>(LanguagesSpoken.SERBIAN, "Serbian"),
                        new r0_2<>(LanguagesSpoken.SIGN_LANGUAGE, "Sign Language"),
                        new r0_2<>(LanguagesSpoken.SLOVAK, "Slovak"),
                        new r0_2<>(LanguagesSpoken.SLOVENIAN, "Slovenian"),
                        new r0_2<>(LanguagesSpoken.SPANISH, "Spanish"),
                        new r0_2<>(LanguagesSpoken.SWAHILI, "Swahili"),
                        new r0_2<>(LanguagesSpoken.SWEDISH, "Swedish"),
                        new r0_2<>(LanguagesSpoken.TAGALOG, "Tagalog"),
                        new r0_2<>(LanguagesSpoken.TAMIL, "Tamil"),
                        new r0_2<>(LanguagesSpoken.THAI, "Thai"),
                        new r0_2<>(LanguagesSpoken.TIBETAN, "Tibetan"),
                        new r0_2<>(LanguagesSpoken.TURKISH, "Turkish"),
                        new r0_2<>(LanguagesSpoken.UKRAINIAN, "Ukrainian"),
                        new r0_2<>(LanguagesSpoken.URDU, "Urdu"),
                        new r0_2<>(LanguagesSpoken.VIETNAMESE, "Vietnamese"),
                        new r0_2<>(LanguagesSpoken.WELSH, "Welsh"),
                        new r0_2<>(LanguagesSpoken.YIDDISH, "Yiddish")
                )
        );
        // This inverse is derived after the language table is fully built.
        languageByLabel = languageLabels.inverse();
        // The labels are phrases and not the constant names. "Undergraduate degree" yields
        // UNDERGRADUATE, while "Undergraduate" alone matches nothing.
        educationLabels = mapper.fromMap(
                d1_2.W(
                        new r0_2<>(EducationLevel.HIGH_SCHOOL, "High school"),
                        new r0_2<>(EducationLevel.TRADE_SCHOOL, "Trade/tech school"),
                        new r0_2<>(EducationLevel.IN_COLLEGE, "In college"),
                        new r0_2<>(EducationLevel.COLLEGE_DROPOUT, "College dropout"),
                        new r0_2<>(EducationLevel.UNDERGRADUATE, "Undergraduate degree"),
                        new r0_2<>(EducationLevel.IN_GRAD, "In grad school"),
                        new r0_2<>(EducationLevel.GRADUATE, "Graduate degree")
                )
        );
        // This inverse is derived after the education table is fully built.
        educationByLabel = educationLabels.inverse();
        // Multi-word labels keep their spaces and capitals, so "Gluten Free" and "Gluten free" are
        // different keys.
        dietLabels = mapper.fromMap(
                d1_2.W(
                        new r0_2<>(LifestyleDiet.OMNIVORE, "Omnivore"),
                        new r0_2<>(LifestyleDiet.VEGETARIAN, "Vegetarian"),
                        new r0_2<>(LifestyleDiet.VEGAN, "Vegan"),
                        new r0_2<>(LifestyleDiet.KOSHER, "Kosher"),
                        new r0_2<>(LifestyleDiet.HALAL, "Halal"),
                        new r0_2<>(LifestyleDiet.GLUTEN_FREE, "Gluten Free"),
                        new r0_2<>(LifestyleDiet.PESCATARIAN, "Pescatarian"),
                        new r0_2<>(LifestyleDiet.JAIN, "Jain"),
                        new r0_2<>(LifestyleDiet.LACTOVEGETARIAN, "Lactovegetarian"),
                        new r0_2<>(LifestyleDiet.INTERMITTENT_FASTING, "Intermittent Fasting"),
                        new r0_2<>(LifestyleDiet.KETOGENIC, "Ketogenic")
                )
        );
        // This inverse is derived after the diet table is fully built.
        dietByLabel = dietLabels.inverse();
        // These labels do not echo the constant names: YES shows as "Want", and "Don't want" reads
        // back as NO. Text arriving from the screen must use these labels, not "Yes" or "No".
        kidsLabels = mapper.fromMap(
                d1_2.W(
                        new r0_2<>(FamilyWantsKids.YES, "Want"),
                        new r0_2<>(FamilyWantsKids.NO, "Don't want"),
                        new r0_2<>(FamilyWantsKids.MAYBE, "Might want")
                )
        );
        // This is the last pair built. Once the static block returns, every field read by the
        // getters below is assigned.
        kidsByLabel = kidsLabels.inverse();
    }

    /**
     * Every getter returns the static field itself. All callers therefore share the same map
     * objects, through the singleton and through the static fields alike.
     */
    @l_2
    public final ButtonIdMap<CompatibilityGender, String> getGenderLabels() {
        return genderLabels;
    }

    /**
     * This getter returns the shared gender inverse. Its keys are the exact gender labels listed
     * in the static block.
     */
    @l_2
    public final MutableBiMap<String, CompatibilityGender> getGenderByLabel() {
        return genderByLabel;
    }

    @l_2
    public final ButtonIdMap<ConsoleType, String> getConsoleLabels() {
        return consoleLabels;
    }

    @l_2
    public final MutableBiMap<String, ConsoleType> getConsoleByLabel() {
        return consoleByLabel;
    }

    @l_2
    public final ButtonIdMap<EducationLevel, String> getEducationLabels() {
        return educationLabels;
    }

    @l_2
    public final MutableBiMap<String, EducationLevel> getEducationByLabel() {
        return educationByLabel;
    }

    @l_2
    public final ButtonIdMap<Ethnicity, String> getEthnicityLabels() {
        return ethnicityLabels;
    }

    @l_2
    public final MutableBiMap<String, Ethnicity> getEthnicityByLabel() {
        return ethnicityByLabel;
    }

    @l_2
    public final ButtonIdMap<FamilyWantsKids, String> getKidsLabels() {
        return kidsLabels;
    }

    /**
     * This getter returns the shared kids inverse. Its keys are "Want", "Don't want" and "Might
     * want", not the constant names.
     */
    @l_2
    public final MutableBiMap<String, FamilyWantsKids> getKidsByLabel() {
        return kidsByLabel;
    }

    @l_2
    public final ButtonIdMap<LanguagesSpoken, String> getLanguageLabels() {
        return languageLabels;
    }

    @l_2
    public final MutableBiMap<String, LanguagesSpoken> getLanguageByLabel() {
        return languageByLabel;
    }

    @l_2
    public final ButtonIdMap<LifestyleDiet, String> getDietLabels() {
        return dietLabels;
    }

    @l_2
    public final MutableBiMap<String, LifestyleDiet> getDietByLabel() {
        return dietByLabel;
    }

    @l_2
    public final ButtonIdMap<CompatibilityRelationshipType, String> getRelationshipTypeLabels() {
        return relationshipTypeLabels;
    }

    /**
     * This getter returns the shared relationship-type inverse. Its keys are lowercase, unlike the
     * other inverses.
     */
    @l_2
    public final MutableBiMap<String, CompatibilityRelationshipType> getRelationshipTypeByLabel() {
        return relationshipTypeByLabel;
    }

    @l_2
    public final ButtonIdMap<Religion, String> getReligionLabels() {
        return religionLabels;
    }

    @l_2
    public final MutableBiMap<String, Religion> getReligionByLabel() {
        return religionByLabel;
    }

    @l_2
    public final ButtonIdMap<SexualOrientation, String> getOrientationLabels() {
        return orientationLabels;
    }

    @l_2
    public final MutableBiMap<String, SexualOrientation> getOrientationByLabel() {
        return orientationByLabel;
    }
}
