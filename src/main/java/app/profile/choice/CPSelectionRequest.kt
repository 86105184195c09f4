package app.profile.choice

import androidx.annotation.StringRes
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.entities.CompatibilityGender
import com.selvavel.kippo.domain.entities.EducationLevel
import com.selvavel.kippo.domain.entities.LanguagesSpoken
import com.selvavel.kippo.domain.entities.SexualOrientation
import com.selvavel.kippo.domain.entities.Ethnicity as EthnicityValue
import com.selvavel.kippo.domain.entities.LifestyleDiet as DietValue
import com.selvavel.kippo.domain.entities.Religion as ReligionValue

/**
 * What the compatibility-profile dialog shows: the three pages of the card, or one selection list
 * opened from them. [canSave] enables the dialog's save-card button.
 */
sealed class CPSelectionRequest {
    abstract val canSave: Boolean

    /** The card's pages in the order basics, background, lifestyle. */
    data class Pages(
        val basics: ProfileSection.Basics,
        val background: ProfileSection.Background,
        val lifestyle: ProfileSection.Lifestyle
    ) : CPSelectionRequest() {
        val pages: List<ProfileSection>
            get() = listOf(basics, background, lifestyle)

        /** The card needs a gender and an orientation (CreateCPViewModel's save and the validator ask for both). */
        override val canSave: Boolean
            get() = basics.genders.isNotEmpty() && basics.orientations.isNotEmpty()
    }

    /**
     * One selection list. The VM builds it with no options and CPIntermediateData.getSelection fills
     * them; the card is saved from the pages, so a list never enables the save-card button.
     */
    sealed class Selection<T : OptionChoice<*>>(
        @StringRes val title: Int,
        val limit: Limit
    ) : CPSelectionRequest() {
        abstract val options: List<T>

        abstract fun withOptions(options: List<T>): Selection<T>

        override val canSave: Boolean
            get() = false

        /** How many options a list keeps: one (applied on click), up to five, or any number (select all). */
        enum class Limit { ONE, FIVE, ALL }

        data class Orientation(
            override val options: List<OptionChoice<SexualOrientation>> = emptyList()
        ) : Selection<OptionChoice<SexualOrientation>>(R.string.cp_selection_orientation_title, Limit.FIVE) {
            override fun withOptions(options: List<OptionChoice<SexualOrientation>>) = copy(options = options)
        }

        data class Gender(
            override val options: List<OptionChoice<CompatibilityGender>> = emptyList()
        ) : Selection<OptionChoice<CompatibilityGender>>(R.string.cp_selection_gender_title, Limit.FIVE) {
            override fun withOptions(options: List<OptionChoice<CompatibilityGender>>) = copy(options = options)
        }

        data class InterestedOrientation(
            override val options: List<OptionChoice<SexualOrientation>> = emptyList()
        ) : Selection<OptionChoice<SexualOrientation>>(R.string.cp_selection_interested_orientation_title, Limit.ALL) {
            override fun withOptions(options: List<OptionChoice<SexualOrientation>>) = copy(options = options)
        }

        data class InterestedGender(
            override val options: List<OptionChoice<CompatibilityGender>> = emptyList()
        ) : Selection<OptionChoice<CompatibilityGender>>(R.string.cp_selection_interested_gender_title, Limit.ALL) {
            override fun withOptions(options: List<OptionChoice<CompatibilityGender>>) = copy(options = options)
        }

        data class Ethnicity(
            override val options: List<OptionChoice<EthnicityValue>> = emptyList()
        ) : Selection<OptionChoice<EthnicityValue>>(R.string.cp_selection_ethnicity_title, Limit.FIVE) {
            override fun withOptions(options: List<OptionChoice<EthnicityValue>>) = copy(options = options)
        }

        data class Religion(
            override val options: List<OptionChoice<ReligionValue>> = emptyList()
        ) : Selection<OptionChoice<ReligionValue>>(R.string.cp_selection_religion_title, Limit.ONE) {
            override fun withOptions(options: List<OptionChoice<ReligionValue>>) = copy(options = options)
        }

        data class Languages(
            override val options: List<OptionChoice<LanguagesSpoken>> = emptyList()
        ) : Selection<OptionChoice<LanguagesSpoken>>(R.string.cp_selection_languages_title, Limit.FIVE) {
            override fun withOptions(options: List<OptionChoice<LanguagesSpoken>>) = copy(options = options)
        }

        data class Education(
            override val options: List<OptionChoice<EducationLevel>> = emptyList()
        ) : Selection<OptionChoice<EducationLevel>>(R.string.cp_selection_education_title, Limit.ONE) {
            override fun withOptions(options: List<OptionChoice<EducationLevel>>) = copy(options = options)
        }

        data class LifestyleDiet(
            override val options: List<OptionChoice<DietValue>> = emptyList()
        ) : Selection<OptionChoice<DietValue>>(R.string.cp_selection_diet_title, Limit.ONE) {
            override fun withOptions(options: List<OptionChoice<DietValue>>) = copy(options = options)
        }
    }
}
