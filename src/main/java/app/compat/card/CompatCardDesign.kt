/*
 * Describes three profile-card designs, each pairing a background drawable and a title string with
 * one slice of a CompatibilityProfileCard. Each subclass has a secondary constructor that copies
 * its slice out of the card. Its flags are computed once, when the object is built, and say
 * whether a section has anything to show. Because the fields are vals, a copy() call builds a new
 * object and recomputes them.
 */
package app.compat.card

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.entities.CompatibilityGender
import com.selvavel.kippo.domain.entities.CompatibilityProfileCard
import com.selvavel.kippo.domain.entities.CompatibilityRelationshipType
import com.selvavel.kippo.domain.entities.EducationLevel
import com.selvavel.kippo.domain.entities.Ethnicity
import com.selvavel.kippo.domain.entities.FamilyWantsKids
import com.selvavel.kippo.domain.entities.LanguagesSpoken
import com.selvavel.kippo.domain.entities.LifestyleDiet
import com.selvavel.kippo.domain.entities.Pronouns
import com.selvavel.kippo.domain.entities.Religion
import com.selvavel.kippo.domain.entities.SexualOrientation

/**
 * @param[drawableRes] <==> backgroundDrawable
 * @param[stringRes] <==> backgroundName
 */
sealed class CompatCardDesign(
    @DrawableRes val drawableRes: Int,
    @StringRes val stringRes: Int
) {
    /**
     * Card that uses the first background and the compatibility title, and holds identity and
     * interest fields.
     */
    data class Basics(
        val orientation: List<SexualOrientation>? = null,
        val gender: List<CompatibilityGender>? = null,
        val pronouns: Pronouns? = null,
        val interestedInOrientation: List<SexualOrientation>? = null,
        val interestedInGender: List<CompatibilityGender>? = null,
        val relationshipType: CompatibilityRelationshipType? = null
    ) : CompatCardDesign(
        R.drawable.bg_compat_prof_card_first, // backgroundDrawable
        R.string.compatibility // backgroundName,
    ) {

        /**
         * True only when orientation or gender is a non-empty list; null and an empty list both
         * count as absent, so orientation = emptyList() with gender = null gives false.
         */
        val hasIdentity = orientation?.isNotEmpty() == true || gender?.isNotEmpty() == true

        /**
         * Follows the same rule as hasIdentity but over the interested-in lists; pronouns and
         * relationshipType do not affect either flag.
         */
        val hasInterest =
            interestedInOrientation?.isNotEmpty() == true || interestedInGender?.isNotEmpty() == true

        /**
         * These plural-named getters return the same list references held by the constructor
         * properties.
         */
        val orientations get() = orientation
        val genders get() = gender
        val interestedOrientations get() = interestedInOrientation
        val interestedGenders get() = interestedInGender

        /**
         * Passes the card's six fields in the primary constructor's parameter order.
         */
        constructor(card: CompatibilityProfileCard) : this(
            card.orientation,
            card.gender,
            card.pronouns,
            card.interestedInOrientation,
            card.interestedInGender,
            card.relationshipType
        )
    }

    data class Background(
        val ethnicity: List<Ethnicity>? = null,
        val religion: Religion? = null,
        val languages: List<LanguagesSpoken>? = null,
        val education: EducationLevel? = null,
        val jobTitle: String? = null,
        val employer: String? = null
    ) : CompatCardDesign(
        R.drawable.bg_compat_prof_card_second, // backgroundDrawable
        R.string.background, // backgroundName,
    ) {

        /**
         * Uses isNotBlank, so a job title of only spaces counts as absent; ethnicity, religion,
         * languages and education never affect this flag.
         */
        val hasInfo = jobTitle?.isNotBlank() == true || employer?.isNotBlank() == true

        val ethnicities get() = ethnicity

        constructor(card: CompatibilityProfileCard) : this(
            card.ethnicity,
            card.religion,
            card.languages,
            card.education,
            card.jobTitle,
            card.employer
        )
    }

    data class Lifestyle(
        val diet: LifestyleDiet? = null,
        val doesDrink: Boolean? = null,
        val doesSmoke: Boolean? = null,
        val doesSmokeMarijuana: Boolean? = null,
        val hasKids: Boolean? = null,
        val wantsKids: FamilyWantsKids? = null,
        val hasPets: Boolean? = null,
        val pets: String? = null
    ) : CompatCardDesign(
        R.drawable.bg_compat_prof_card_third, // backgroundDrawable
        R.string.lifestyle_and_family, // backgroundName,
    ) {

        /**
         * Tests only for null, so an explicit "no" still counts: doesDrink = false with the other
         * two null gives true.
         */
        val hasHabits = doesDrink != null || doesSmoke != null || doesSmokeMarijuana != null

        /**
         * Also tests only for null; diet, hasPets and pets are not considered.
         */
        val hasFamily = hasKids != null || wantsKids != null

        val drinks get() = doesDrink
        val smokes get() = doesSmoke
        val smokesMarijuana get() = doesSmokeMarijuana
        /**
         * Copies the card's eight fields in the primary constructor's parameter order.
         */
        constructor(card: CompatibilityProfileCard) : this(
            card.diet,
            card.doesDrink,
            card.doesSmoke,
            card.doesSmokeMarijuana,
            card.hasKids,
            card.wantsKids,
            card.hasPets,
            card.pets
        )
    }
}
