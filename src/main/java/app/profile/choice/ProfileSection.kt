/*
 * Holds a profile's answers in three sections, each a data class whose fields default to empty
 * sets or null, so a section can be built before anything is answered. Multi-choice answers use
 * LinkedHashSet, which keeps the order items were added and drops duplicates. Because the parent
 * is sealed, a when over a ProfileSection can be exhaustive.
 */
package app.profile.choice

import com.selvavel.kippo.domain.entities.CompatibilityGender
import com.selvavel.kippo.domain.entities.CompatibilityRelationshipType
import com.selvavel.kippo.domain.entities.EducationLevel
import com.selvavel.kippo.domain.entities.Ethnicity
import com.selvavel.kippo.domain.entities.FamilyWantsKids
import com.selvavel.kippo.domain.entities.LanguagesSpoken
import com.selvavel.kippo.domain.entities.LifestyleDiet
import com.selvavel.kippo.domain.entities.Pronouns
import com.selvavel.kippo.domain.entities.Religion
import com.selvavel.kippo.domain.entities.SexualOrientation

sealed class ProfileSection {
    /**
     * Each construction evaluates the defaults again, so instances never share a default set; null
     * single-choice fields mean unanswered.
     */
    data class Background(
        val ethnicities: LinkedHashSet<Ethnicity> = LinkedHashSet(),
        val religion: Religion? = null,
        val languages: LinkedHashSet<LanguagesSpoken> = linkedSetOf(),
        val education: EducationLevel? = null,
        val jobTitle: String? = null,
        val employer: String? = null
    ) : ProfileSection()

    /**
     * The interested-in sets are kept apart from the person's own orientations and genders.
     */
    data class Basics(
        val orientations: LinkedHashSet<SexualOrientation> = linkedSetOf(),
        val genders: LinkedHashSet<CompatibilityGender> = linkedSetOf(),
        val pronouns: Pronouns? = null,
        val arePronounFieldsVisible: Boolean = false,
        val areIntInFieldsVisible: Boolean = false,
        val interestedInOrientation: LinkedHashSet<SexualOrientation> = linkedSetOf(),
        val interestedInGender: LinkedHashSet<CompatibilityGender> = linkedSetOf(),
        val relationshipType: CompatibilityRelationshipType? = null
    ) : ProfileSection()

    /**
     * Nullable Booleans let null (unanswered) differ from false; pets is free text kept beside the
     * hasPets flag.
     */
    data class Lifestyle(
        val diet: LifestyleDiet? = null,
        val doesDrink: Boolean? = null,
        val doesSmoke: Boolean? = null,
        val doesSmokeMarijuana: Boolean? = null,
        val hasKids: Boolean? = null,
        val wantsKids: FamilyWantsKids? = null,
        val hasPets: Boolean? = null,
        val pets: String? = null
    ) : ProfileSection()
}
