package app.profile.choice

import com.selvavel.kippo.domain.entities.CompatibilityGender
import com.selvavel.kippo.domain.entities.EducationLevel
import com.selvavel.kippo.domain.entities.LanguagesSpoken
import com.selvavel.kippo.domain.entities.LifestyleDiet
import com.selvavel.kippo.domain.entities.SexualOrientation

/**
 * Reusable Profile/Create Account choice model.
 *
 * Each option wraps an enum value together with its selection state, for
 * example `OptionChoice.GenderOption(enumValue, isPlural = false, isSelected = true)`,
 * whose type is `OptionChoice<CompatibilityGender>`.
 *
 * Label mapping stays centralized in [ProfileLabels]. Gender can need two
 * labels: a singular label or a plural label.
 */
sealed class OptionChoice<T : Enum<*>>(
    /** Backing enum value. */
    open val value: T,
    /** Whether [value] is currently selected. */
    open val isSelected: Boolean
) {
    /** String resource ID of the label shown for this option. */
    abstract val labelRes: Int

    /** Return a copy with [isSelected] changed. */
    abstract fun withSelected(selected: Boolean): OptionChoice<T>

    /** Option for gender, which has a singular and a plural label. */
    data class GenderOption(
        val enumValue: CompatibilityGender,
        val isPlural: Boolean,
        override val isSelected: Boolean
    ) : OptionChoice<CompatibilityGender>(enumValue, isSelected) {

        // Overridden as a getter so the value always reads this data class's own field, which
        // copy() carries over, rather than the base class's stored copy.
        override val value: CompatibilityGender
            get() = enumValue

        // Computed on every read, so the label follows isPlural at that moment and is never
        // cached.
        override val labelRes: Int
            get() = if (isPlural) {
                // Plural wording is used only when isPlural is true; the same enum value can
                // therefore map to two different resources.
                ProfileLabels.genderPluralResId(enumValue)
            } else {
                ProfileLabels.genderResId(enumValue)
            }

        // copy() keeps enumValue and isPlural and returns a new instance; the receiver is left
        // unchanged. Because isSelected is part of data-class equality, selected and unselected
        // copies of one option are not equal.
        override fun withSelected(selected: Boolean): OptionChoice<CompatibilityGender> {
            return copy(isSelected = selected)
        }
    }
    /** Option for fields where one singular label is enough. */
    data class DietOption(
        val enumValue: LifestyleDiet,
        override val isSelected: Boolean
    ) : OptionChoice<LifestyleDiet>(enumValue, isSelected) {
        override val value: LifestyleDiet
            get() = enumValue

        override val labelRes: Int
            get() = ProfileLabels.dietResId(enumValue)

        /**
         * Same pattern as Gender: a new Diet carrying the same enum value, only the selection flag
         * differs.
         */
        override fun withSelected(selected: Boolean): OptionChoice<LifestyleDiet> {
            return copy(isSelected = selected)
        }

    }
    /** Option for fields where one singular label is enough. */
    data class EducationOption(
        val enumValue: EducationLevel,
        override val isSelected: Boolean
    ) : OptionChoice<EducationLevel>(enumValue, isSelected) {
        override val value: EducationLevel
            get() = enumValue

        override val labelRes: Int
            get() = ProfileLabels.educationResId(enumValue)

        override fun withSelected(selected: Boolean): OptionChoice<EducationLevel> {
            return copy(isSelected = selected)
        }

    }
    /** Option for fields where one singular label is enough. */
    data class OrientationOption(
        val enumValue: SexualOrientation,
        override val isSelected: Boolean
    ) : OptionChoice<SexualOrientation>(enumValue, isSelected) {

        override val value: SexualOrientation
            get() = enumValue

        override val labelRes: Int
            get() = ProfileLabels.orientationResId(enumValue)

        override fun withSelected(selected: Boolean): OptionChoice<SexualOrientation> {
            return copy(isSelected = selected)
        }

    }
    /** Option for fields where one singular label is enough. */
    data class EthnicityOption(
        val enumValue: com.selvavel.kippo.domain.entities.Ethnicity,
        override val isSelected: Boolean
    ) : OptionChoice<com.selvavel.kippo.domain.entities.Ethnicity>(enumValue, isSelected) {

        /**
         * The entity type is written out in full because the nested class name Ethnicity would
         * otherwise shadow it inside OptionChoice.
         */
        override val value: com.selvavel.kippo.domain.entities.Ethnicity
            get() = enumValue

        override val labelRes: Int
            get() = ProfileLabels.ethnicityResId(enumValue)

        override fun withSelected(selected: Boolean): OptionChoice<com.selvavel.kippo.domain.entities.Ethnicity> {
            return copy(isSelected = selected)
        }

    }
    /** Option for fields where one singular label is enough. */
    data class LanguageOption(
        val enumValue: LanguagesSpoken,
        override val isSelected: Boolean
    ) : OptionChoice<LanguagesSpoken>(enumValue, isSelected) {
        override val value: LanguagesSpoken
            get() = enumValue

        override val labelRes: Int
            get() = ProfileLabels.languageResId(enumValue)

        override fun withSelected(selected: Boolean): OptionChoice<LanguagesSpoken> {
            return copy(isSelected = selected)
        }

    }
    /** Option for fields where one singular label is enough. */
    data class ReligionOption(
        val enumValue: com.selvavel.kippo.domain.entities.Religion,
        override val isSelected: Boolean
    ) : OptionChoice<com.selvavel.kippo.domain.entities.Religion>(enumValue, isSelected) {

        /**
         * Fully qualified for the same reason as Ethnicity: the nested Religion class shadows the
         * entity of the same name.
         */
        override val value: com.selvavel.kippo.domain.entities.Religion
            get() = enumValue

        override val labelRes: Int
            get() = ProfileLabels.religionResId(enumValue)

        override fun withSelected(selected: Boolean): OptionChoice<com.selvavel.kippo.domain.entities.Religion> {
            return copy(isSelected = selected)
        }

    }
}
