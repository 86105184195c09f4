/*
 * Maps each constant of seven profile-attribute enums to the Android string resource id that
 * labels it, with one static lookup per enum plus a plural variant for genders. Each method first
 * rejects a null argument with a NullPointerException and then switches on the constant. The
 * returned int is a resource id that callers must resolve through Resources or a Context before
 * display. A constant missing from a switch throws NoWhenBranchMatchedException, except in
 * genderPluralResId, which hands any gender it does not list to genderResId, so the two gender
 * methods have to be kept in step.
 */
package app.profile.choice;

import com.selvavel.kippo.R;
import com.selvavel.kippo.domain.entities.CompatibilityGender;
import com.selvavel.kippo.domain.entities.EducationLevel;
import com.selvavel.kippo.domain.entities.Ethnicity;
import com.selvavel.kippo.domain.entities.LanguagesSpoken;
import com.selvavel.kippo.domain.entities.LifestyleDiet;
import com.selvavel.kippo.domain.entities.Religion;
import com.selvavel.kippo.domain.entities.SexualOrientation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class ProfileLabels {
    /**
     * Returns the education_ string for a level. For example, IN_GRAD yields
     * R.string.education_in_grad and COLLEGE_DROPOUT yields R.string.education_college_dropout.
     * The seven listed levels each have their own label.
     */
    public static final int educationResId(@NotNull EducationLevel educationLevel) {
        // Checking before the switch makes a null argument fail with a NullPointerException whose
        // message names "<this>", rather than failing inside the switch statement itself.
        Intrinsics.checkNotNullParameter(educationLevel, "<this>");
        switch (educationLevel) {
            case HIGH_SCHOOL:
                return R.string.education_high_school;
            case TRADE_SCHOOL:
                return R.string.education_trade_school;
            case IN_COLLEGE:
                return R.string.education_in_college;
            case COLLEGE_DROPOUT:
                return R.string.education_college_dropout;
            case UNDERGRADUATE:
                return R.string.education_undergraduate;
            case IN_GRAD:
                return R.string.education_in_grad;
            case GRADUATE:
                return R.string.education_graduate;
            // Reached only by an EducationLevel constant with no case above, such as one added to
            // the enum later. A new level therefore needs both a case here and a matching string
            // resource, or every lookup of it throws at runtime.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Nine Ethnicity constants each map to their own ethnicity_ string. For example,
     * HISPANIC_LATIN returns R.string.ethnicity_hispanic_latin.
     */
    public static final int ethnicityResId(@NotNull Ethnicity ethnicity) {
        Intrinsics.checkNotNullParameter(ethnicity, "<this>");
        switch (ethnicity) {
            case ASIAN:
                return R.string.ethnicity_asian;
            case BLACK:
                return R.string.ethnicity_black;
            case HISPANIC_LATIN:
                return R.string.ethnicity_hispanic_latin;
            case INDIAN:
                return R.string.ethnicity_indian;
            case MIDDLE_EASTERN:
                return R.string.ethnicity_middle_eastern;
            case NATIVE_AMERICAN:
                return R.string.ethnicity_native_american;
            case PACIFIC_ISLANDER:
                return R.string.ethnicity_pacific_islander;
            case WHITE:
                return R.string.ethnicity_white;
            // OTHER has an explicit case with its own ethnicity_other label, so it never reaches
            // the throwing default branch below.
            case OTHER:
                return R.string.ethnicity_other;
            // Any Ethnicity constant not listed above lands here and throws, so extending the enum
            // requires extending this switch too.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Eleven LifestyleDiet constants each map to a diet_ string. For example, GLUTEN_FREE returns
     * R.string.diet_gluten_free and INTERMITTENT_FASTING returns
     * R.string.diet_intermittent_fasting.
     */
    public static final int dietResId(@NotNull LifestyleDiet lifestyleDiet) {
        Intrinsics.checkNotNullParameter(lifestyleDiet, "<this>");
        switch (lifestyleDiet) {
            case OMNIVORE:
                return R.string.diet_omnivore;
            case VEGETARIAN:
                return R.string.diet_vegetarian;
            case VEGAN:
                return R.string.diet_vegan;
            case KOSHER:
                return R.string.diet_kosher;
            case HALAL:
                return R.string.diet_halal;
            case GLUTEN_FREE:
                return R.string.diet_gluten_free;
            case PESCATARIAN:
                return R.string.diet_pescatarian;
            case JAIN:
                return R.string.diet_jain;
            case LACTOVEGETARIAN:
                return R.string.diet_lactovegetarian;
            case INTERMITTENT_FASTING:
                return R.string.diet_intermittent_fasting;
            case KETOGENIC:
                return R.string.diet_ketogenic;
            // An unlisted diet throws NoWhenBranchMatchedException instead of returning a
            // placeholder id, so a missing mapping shows up as a crash rather than a blank label.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Ten Religion constants each map to a religion_ string. For example, CATHOLICISM returns
     * R.string.religion_catholicism, separate from CHRISTIANITY's religion_christianity.
     */
    public static final int religionResId(@NotNull Religion religion) {
        Intrinsics.checkNotNullParameter(religion, "<this>");
        switch (religion) {
            case AGNOSTICISM:
                return R.string.religion_agnosticism;
            case ATHEISM:
                return R.string.religion_atheism;
            case CHRISTIANITY:
                return R.string.religion_christianity;
            case JUDAISM:
                return R.string.religion_judaism;
            case CATHOLICISM:
                return R.string.religion_catholicism;
            case ISLAM:
                return R.string.religion_islam;
            case HINDUISM:
                return R.string.religion_hinduism;
            case BUDDHISM:
                return R.string.religion_buddhism;
            case SIKH:
                return R.string.religion_sikh;
            // Religion.OTHER is a different constant from Ethnicity.OTHER and uses its own
            // religion_other resource.
            case OTHER:
                return R.string.religion_other;
            // Reached only by a Religion constant with no case above. It throws, so a new religion
            // needs a case and a resource added together.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Seventeen SexualOrientation constants each map to an orientation_ string. For example,
     * GRAYASEXUAL returns R.string.orientation_grayasexual and GRAYROMANTIC returns
     * R.string.orientation_grayromantic, which are two distinct labels.
     */
    public static final int orientationResId(@NotNull SexualOrientation sexualOrientation) {
        Intrinsics.checkNotNullParameter(sexualOrientation, "<this>");
        switch (sexualOrientation) {
            case STRAIGHT:
                return R.string.orientation_straight;
            case GAY:
                return R.string.orientation_gay;
            case BISEXUAL:
                return R.string.orientation_bisexual;
            case LESBIAN:
                return R.string.orientation_lesbian;
            case QUEER:
                return R.string.orientation_queer;
            case PANSEXUAL:
                return R.string.orientation_pansexual;
            case QUESTIONING:
                return R.string.orientation_questioning;
            case HETEROFLEXIBLE:
                return R.string.orientation_heteroflexible;
            case HOMOFLEXIBLE:
                return R.string.orientation_homoflexible;
            case ASEXUAL:
                return R.string.orientation_asexual;
            case ALLOSEXUAL:
                return R.string.orientation_allosexual;
            case GRAYASEXUAL:
                return R.string.orientation_grayasexual;
            case DEMISEXUAL:
                return R.string.orientation_demisexual;
            case RECIPROSEXUAL:
                return R.string.orientation_reciprosexual;
            case AKIOSEXUAL:
                return R.string.orientation_akiosexual;
            case ACEFLUX:
                return R.string.orientation_aceflux;
            case GRAYROMANTIC:
                return R.string.orientation_grayromantic;
            // An orientation with no case above throws here, so the switch must list every
            // constant the enum can hold.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Looks up the singular label for all twenty-two listed genders. genderPluralResId also ends
     * here for every gender it does not list itself, so this switch decides the singular label and
     * most plural labels as well.
     */
    public static final int genderResId(@NotNull CompatibilityGender compatibilityGender) {
        Intrinsics.checkNotNullParameter(compatibilityGender, "<this>");
        switch (compatibilityGender) {
            case MAN:
                return R.string.gender_man;
            case WOMAN:
                return R.string.gender_woman;
            case AGENDER:
                return R.string.gender_agender;
            case ANDROGYNOUS:
                return R.string.gender_androgynous;
            case BIGENDER:
                return R.string.gender_bigender;
            case CIS_MAN:
                return R.string.gender_cis_man;
            case CIS_WOMAN:
                return R.string.gender_cis_woman;
            case GENDERFLUID:
                return R.string.gender_genderfluid;
            case GENDERQUEER:
                return R.string.gender_genderqueer;
            case GENDER_NONCONFORMING:
                return R.string.gender_gender_nonconforming;
            case HIJRA:
                return R.string.gender_hijra;
            case INTERSEX:
                return R.string.gender_intersex;
            case NON_BINARY:
                return R.string.gender_non_binary;
            // OTHER is listed explicitly, so it gets the gender_other label instead of reaching
            // the throwing default branch.
            case OTHER:
                return R.string.gender_other;
            case PANGENDER:
                return R.string.gender_pangender;
            case TRANSFEMININE:
                return R.string.gender_transfeminine;
            case TRANSGENDER:
                return R.string.gender_transgender;
            case TRANSMASCULINE:
                return R.string.gender_transmasculine;
            case TRANSSEXUAL:
                return R.string.gender_transsexual;
            case TRANS_MAN:
                return R.string.gender_trans_man;
            case TRANS_WOMAN:
                return R.string.gender_trans_woman;
            case TWO_SPIRIT:
                return R.string.gender_two_spirit;
            // Because genderPluralResId's default delegates to this method, a gender missing from
            // this switch throws from both methods.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Genders without a dedicated plural label fall back to the singular one.
    public static final int genderPluralResId(@NotNull CompatibilityGender compatibilityGender) {
        // Six genders have dedicated plural strings. For example, TRANS_WOMAN returns
        // R.string.gender_trans_woman_plural, while NON_BINARY is not listed and returns
        // R.string.gender_non_binary from genderResId.
        Intrinsics.checkNotNullParameter(compatibilityGender, "<this>");
        switch (compatibilityGender) {
            case MAN:
                return R.string.gender_man_plural;
            case WOMAN:
                return R.string.gender_woman_plural;
            case CIS_MAN:
                return R.string.gender_cis_man_plural;
            case CIS_WOMAN:
                return R.string.gender_cis_woman_plural;
            case TRANS_MAN:
                return R.string.gender_trans_man_plural;
            case TRANS_WOMAN:
                return R.string.gender_trans_woman_plural;
            default:
                // This default never throws by itself. An unknown constant still ends in
                // genderResId's NoWhenBranchMatchedException, and a gender given a plural label
                // later only needs a new case above this line.
                return genderResId(compatibilityGender);
        }
    }

    /**
     * Maps each LanguagesSpoken constant to its languages_ string. For example, SIGN_LANGUAGE
     * returns R.string.languages_sign_language. The order of cases does not affect the result, so
     * a new language can go anywhere in the list, but Java allows each constant only once.
     */
    public static final int languageResId(@NotNull LanguagesSpoken languagesSpoken) {
        Intrinsics.checkNotNullParameter(languagesSpoken, "<this>");
        switch (languagesSpoken) {
            // ENGLISH comes first and is otherwise handled like any other case. Its position
            // carries no priority in an enum switch.
            case ENGLISH:
                return R.string.languages_english;
            case AFRIKAANS:
                return R.string.languages_afrikaans;
            case ALBANIAN:
                return R.string.languages_albanian;
            case ARABIC:
                return R.string.languages_arabic;
            case ARMENIAN:
                return R.string.languages_armenian;
            case BASQUE:
                return R.string.languages_basque;
            case BELARUSIAN:
                return R.string.languages_belarusian;
            case BENGALI:
                return R.string.languages_bengali;
            case BRETON:
                return R.string.languages_breton;
            case BULGARIAN:
                return R.string.languages_bulgarian;
            case CATALAN:
                return R.string.languages_catalan;
            case CEBUANO:
                return R.string.languages_cebuano;
            case CHECHEN:
                return R.string.languages_chechen;
            // CHINESE, CHINESE_CANTONESE and CHINESE_MANDARIN are separate constants with separate
            // strings, so the general and the specific entries resolve to different labels.
            case CHINESE:
                return R.string.languages_chinese;
            case CHINESE_CANTONESE:
                return R.string.languages_chinese_cantonese;
            case CHINESE_MANDARIN:
                return R.string.languages_chinese_mandarin;
            case CROATIAN:
                return R.string.languages_croatian;
            case CZECH:
                return R.string.languages_czech;
            case DANISH:
                return R.string.languages_danish;
            case DUTCH:
                return R.string.languages_dutch;
            case ESPERANTO:
                return R.string.languages_esperanto;
            case ESTONIAN:
                return R.string.languages_estonian;
            case FINNISH:
                return R.string.languages_finnish;
            case FRENCH:
                return R.string.languages_french;
            case FRISIAN:
                return R.string.languages_frisian;
            case GEORGIAN:
                return R.string.languages_georgian;
            case GERMAN:
                return R.string.languages_german;
            case GREEK:
                return R.string.languages_greek;
            case GUJARATI:
                return R.string.languages_gujarati;
            // ANCIENT_GREEK has its own label, distinct from GREEK's languages_greek, even though
            // it sits out of alphabetical order.
            case ANCIENT_GREEK:
                return R.string.languages_ancient_greek;
            case HAWAIIAN:
                return R.string.languages_hawaiian;
            case HEBREW:
                return R.string.languages_hebrew;
            case HINDI:
                return R.string.languages_hindi;
            case HUNGARIAN:
                return R.string.languages_hungarian;
            case ICELANDIC:
                return R.string.languages_icelandic;
            case ILONGGO:
                return R.string.languages_ilonggo;
            case INDONESIAN:
                return R.string.languages_indonesian;
            case IRISH:
                return R.string.languages_irish;
            case ITALIAN:
                return R.string.languages_italian;
            case JAPANESE:
                return R.string.languages_japanese;
            case KHMER:
                return R.string.languages_khmer;
            case KOREAN:
                return R.string.languages_korean;
            case KURDISH:
                return R.string.languages_kurdish;
            case LATIN:
                return R.string.languages_latin;
            case LATVIAN:
                return R.string.languages_latvian;
            case LISP:
                return R.string.languages_lisp;
            case LITHUANIAN:
                return R.string.languages_lithuanian;
            case MALAY:
                return R.string.languages_malay;
            case MAORI:
                return R.string.languages_maori;
            case MONGOLIAN:
                return R.string.languages_mongolian;
            case NORWEGIAN:
                return R.string.languages_norwegian;
            case OCCITAN:
                return R.string.languages_occitan;
            // OTHER is an explicit case with the languages_other label and does not fall into the
            // throwing default.
            case OTHER:
                return R.string.languages_other;
            case PERSIAN:
                return R.string.languages_persian;
            case POLISH:
                return R.string.languages_polish;
            case PORTUGUESE:
                return R.string.languages_portuguese;
            case PUNJABI:
                return R.string.languages_punjabi;
            case ROMANIAN:
                return R.string.languages_romanian;
            case TORUMAN:
                return R.string.languages_toruman;
            case RUSSIAN:
                return R.string.languages_russian;
            case SANSKRIT:
                return R.string.languages_sanskrit;
            case SARDINIAN:
                return R.string.languages_sardinian;
            case SERBIAN:
                return R.string.languages_serbian;
            case SIGN_LANGUAGE:
                return R.string.languages_sign_language;
            case SLOVAK:
                return R.string.languages_slovak;
            case SLOVENIAN:
                return R.string.languages_slovenian;
            case SPANISH:
                return R.string.languages_spanish;
            case SWAHILI:
                return R.string.languages_swahili;
            case SWEDISH:
                return R.string.languages_swedish;
            case TAGALOG:
                return R.string.languages_tagalog;
            case TAMIL:
                return R.string.languages_tamil;
            case THAI:
                return R.string.languages_thai;
            case TIBETAN:
                return R.string.languages_tibetan;
            case TURKISH:
                return R.string.languages_turkish;
            case UKRAINIAN:
                return R.string.languages_ukrainian;
            case URDU:
                return R.string.languages_urdu;
            case VIETNAMESE:
                return R.string.languages_vietnamese;
            case WELSH:
                return R.string.languages_welsh;
            case YIDDISH:
                return R.string.languages_yiddish;
            // Reached only by a LanguagesSpoken constant not listed above. It throws, so adding a
            // language means adding a case and a string resource here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
