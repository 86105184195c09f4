/*
 * Holds a profile's answers as one immutable value: multi-choice answers are insertion-ordered
 * sets, and single answers are nullable fields. Each change returns a new instance through copy.
 * withSelectionState merges a picker's result, and the with… methods take back one section or all
 * three pages. The to… methods split the value into Basics, Background and Lifestyle sections, and
 * toBasics derives two visibility flags on the way. getSelection and withSelectionState form a
 * round trip: the first lists every enum value with the current ones marked, and the second reads
 * the marked ones back.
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
import app.profile.choice.OptionChoice as CPSelectionOption

/**
 * Every field defaults to an empty set or null, so a default instance holds no answers.
 * LinkedHashSet keeps insertion order, so values read back from a picker stay in the order of its
 * options list.
 */
data class CPIntermediateData(
    val orientation: LinkedHashSet<SexualOrientation> = LinkedHashSet(),
    val gender: LinkedHashSet<CompatibilityGender> = LinkedHashSet(),
    val pronouns: Pronouns? = null,
    val interestedInOrientation: LinkedHashSet<SexualOrientation> = LinkedHashSet(),
    val interestedInGender: LinkedHashSet<CompatibilityGender> = LinkedHashSet(),
    val relationshipType: CompatibilityRelationshipType? = null,
    val ethnicity: LinkedHashSet<Ethnicity> = LinkedHashSet(),
    val religion: Religion? = null,
    val languages: LinkedHashSet<LanguagesSpoken> = LinkedHashSet(),
    val education: EducationLevel? = null,
    val jobTitle: String? = null,
    val employer: String? = null,
    val diet: LifestyleDiet? = null,
    val doesDrink: Boolean? = null,
    val doesSmoke: Boolean? = null,
    val doesSmokeMarijuana: Boolean? = null,
    val hasKids: Boolean? = null,
    val wantsKids: FamilyWantsKids? = null,
    val hasPets: Boolean? = null,
    val pets: String? = null
) {

    // Builds the options of the requested selection from all enum values, marking the current ones
    fun getSelection(requestedSelection: CPSelectionRequest.Selection<*>): CPSelectionRequest.Selection<*> =
        when (requestedSelection) {
            is CPSelectionRequest.Selection.Orientation ->
                requestedSelection.copy(
                    options = SexualOrientation.values().asSequence()
                        .map { CPSelectionOption.OrientationOption(it, orientation.contains(it)) }
                        .toList()
                )
            is CPSelectionRequest.Selection.Gender ->
                requestedSelection.copy(
                    options = CompatibilityGender.values().asSequence()
                        .map { CPSelectionOption.GenderOption(it, false, gender.contains(it)) }
                        .toList()
                )
            is CPSelectionRequest.Selection.InterestedOrientation ->
                requestedSelection.copy(
                    options = SexualOrientation.values().asSequence()
                        .map { CPSelectionOption.OrientationOption(it, interestedInOrientation.contains(it)) }
                        .toList()
                )
            is CPSelectionRequest.Selection.InterestedGender ->
                requestedSelection.copy(
                    options = CompatibilityGender.values().asSequence()
                        .map { CPSelectionOption.GenderOption(it, true, interestedInGender.contains(it)) }
                        .toList()
                )
            is CPSelectionRequest.Selection.Ethnicity ->
                requestedSelection.copy(
                    options = Ethnicity.values().asSequence()
                        .map { CPSelectionOption.EthnicityOption(it, ethnicity.contains(it)) }
                        .toList()
                )
            is CPSelectionRequest.Selection.Religion ->
                requestedSelection.copy(
                    options = Religion.values().asSequence()
                        .map { CPSelectionOption.ReligionOption(it, it == religion) }
                        .toList()
                )
            is CPSelectionRequest.Selection.Languages ->
                requestedSelection.copy(
                    options = LanguagesSpoken.values().asSequence()
                        .map { CPSelectionOption.LanguageOption(it, languages.contains(it)) }
                        .toList()
                )
            is CPSelectionRequest.Selection.Education ->
                requestedSelection.copy(
                    options = EducationLevel.values().asSequence()
                        .map { CPSelectionOption.EducationOption(it, it == education) }
                        .toList()
                )
            is CPSelectionRequest.Selection.LifestyleDiet ->
                requestedSelection.copy(
                    options = LifestyleDiet.values().asSequence()
                        .map { CPSelectionOption.DietOption(it, it == diet) }
                        .toList()
                )
        }

    /**
     * Reads back a selection after the user toggled it. Options whose isSelected is true are kept
     * in list order and mapped to their enum values. Orientation, gender, ethnicity and languages
     * accept at most five values, the two interested-in sets have no cap, and religion, education
     * and diet keep only one value.
     */
    fun withSelectionState(state: CPSelectionRequest.Selection<*>): CPIntermediateData =
        when (state) {
            is CPSelectionRequest.Selection.Orientation ->
                state.options.filter { it.isSelected }.map { it.value }.let {
                    // Example: three marked orientations give size 3, which passes the check and
                    // replaces the set; six marked give size 6, which fails it.
                    if (it.size <= 5) {
                        // toCollection keeps list order and drops duplicates. An empty selection
                        // stores an empty set, which clears the answer.
                        copy(orientation = it.toCollection(LinkedHashSet()))
                    } else {
                        this // more than five selections leave the data unchanged
                    }
                }
            is CPSelectionRequest.Selection.Gender ->
                state.options.filter { it.isSelected }.map { it.value }.let {
                    // Uses the same five-value cap as orientation. Only isSelected and value are
                    // read here, so the boolean that getSelection passes to GenderOption has no
                    // effect on the result.
                    if (it.size <= 5) {
                        // The new set replaces the old one entirely, so genders left unmarked are
                        // removed.
                        copy(gender = it.toCollection(LinkedHashSet()))
                    } else {
                        this // more than five selections leave the data unchanged
                    }
                }
            is CPSelectionRequest.Selection.InterestedOrientation ->
                state.options.filter { it.isSelected }.map { it.value }.let {
                    // There is no size check here, so any number of orientations, up to every enum
                    // value, is stored.
                    copy(interestedInOrientation = it.toCollection(LinkedHashSet()))
                }
            is CPSelectionRequest.Selection.InterestedGender ->
                state.options.filter { it.isSelected }.map { it.value }.let {
                    // Like interested-in orientation, this has no cap. An empty selection clears
                    // the set.
                    copy(interestedInGender = it.toCollection(LinkedHashSet()))
                }
            is CPSelectionRequest.Selection.Ethnicity ->
                state.options.filter { it.isSelected }.map { it.value }.let {
                    // Uses the same five-value cap as orientation and gender.
                    if (it.size <= 5) {
                        copy(ethnicity = it.toCollection(LinkedHashSet()))
                    } else {
                        this // more than five selections leave the data unchanged
                    }
                }
            is CPSelectionRequest.Selection.Religion ->
                state.options.filter { it.isSelected }.map { it.value }.let {
                    // If several religions are marked, the first in option order wins. If none are
                    // marked, firstOrNull gives null, which clears the stored religion.
                    copy(religion = it.firstOrNull())
                }
            is CPSelectionRequest.Selection.Languages ->
                state.options.filter { it.isSelected }.map { it.value }.let {
                    // Languages share the five-value cap. Six or more marked languages keep the
                    // previous set.
                    if (it.size <= 5) {
                        copy(languages = it.toCollection(LinkedHashSet()))
                    } else {
                        this // more than five selections leave the data unchanged
                    }
                }
            is CPSelectionRequest.Selection.Education ->
                state.options.filter { it.isSelected }.map { it.value }.let {
                    // Uses the same first-wins rule as religion. With the list from getSelection,
                    // the winner is the earliest marked value in enum order.
                    copy(education = it.firstOrNull())
                }
            is CPSelectionRequest.Selection.LifestyleDiet ->
                state.options.filter { it.isSelected }.map { it.value }.let {
                    // None marked gives null and clears the diet. Several marked keeps only the
                    // first.
                    copy(diet = it.firstOrNull())
                }
        }

    /**
     * Inside the nested with blocks, each unqualified name resolves to the nearest receiver that
     * declares it: lifestyle first, then background, then basics, and only then this instance.
     * Adding a same-named property to an inner section would silently change which value is
     * copied.
     */
    fun withPages(pages: CPSelectionRequest.Pages) =
        with(pages.basics) {
            with(pages.background) {
                with(pages.lifestyle) {
                    // The named arguments are this class's constructor parameters. Their values
                    // are read from the section receivers, so the sets are assigned by reference
                    // and not duplicated.
                    copy(
                        orientation = orientations,
                        gender = genders,
                        pronouns = pronouns,
                        interestedInOrientation = interestedInOrientation,
                        interestedInGender = interestedInGender,
                        relationshipType = relationshipType,
                        ethnicity = ethnicities,
                        religion = religion,
                        languages = languages,
                        education = education,
                        jobTitle = jobTitle,
                        employer = employer,
                        diet = diet,
                        doesDrink = doesDrink,
                        doesSmoke = doesSmoke,
                        doesSmokeMarijuana = doesSmokeMarijuana,
                        hasKids = hasKids,
                        wantsKids = wantsKids,
                        pets = pets
                    )
                }
            }
        }

    /**
     * Builds basics first, pairs it with background, then destructures the pair and adds
     * lifestyle. Pages receives the three sections positionally in that order.
     */
    fun toPages() =
        toBasics().let { basics ->
            toBackground().let { background ->
                basics to background
            }.let { (basics, background) ->
                toLifestyle().let { lifestyle ->
                    CPSelectionRequest.Pages(basics, background, lifestyle)
                }
            }
        }

    /**
     * Only the six basics fields are taken. The section's visibility flags are ignored because
     * toBasics derives them again from the stored values.
     */
    fun withBasics(basics: ProfileSection.Basics) =
        copy(
            orientation = basics.orientations,
            gender = basics.genders,
            pronouns = basics.pronouns,
            interestedInOrientation = basics.interestedInOrientation,
            interestedInGender = basics.interestedInGender,
            relationshipType = basics.relationshipType
        )

    /**
     * arePronounFieldsVisible is true only when pronouns is a Pronouns.Other.
     * areIntInFieldsVisible follows isGenderValid, so it is false while no gender is set.
     */
    fun toBasics() =
        ProfileSection.Basics(
            orientations = orientation,
            genders = gender,
            pronouns = pronouns,
            arePronounFieldsVisible = pronouns is Pronouns.Other,
            areIntInFieldsVisible = isGenderValid(),
            interestedInOrientation = interestedInOrientation,
            interestedInGender = interestedInGender,
            relationshipType = relationshipType
        )

    /**
     * Examples: {MAN} gives true; {MAN, WOMAN} gives true; an empty set gives false even though
     * hasOnlyMenOrWomen is true for it; a set with any other gender gives false.
     */
    fun isGenderValid(): Boolean =
        gender.isNotEmpty() && hasOnlyMenOrWomen()

    /**
     * all returns true for an empty set, so callers that need at least one gender must also check
     * isNotEmpty, as isGenderValid does.
     */
    fun hasOnlyMenOrWomen(): Boolean =
        gender.all { it == CompatibilityGender.MAN || it == CompatibilityGender.WOMAN }

    /**
     * Replaces only the six background fields; basics and lifestyle answers carry over unchanged.
     */
    fun withBackground(background: ProfileSection.Background) =
        copy(
            ethnicity = background.ethnicities,
            religion = background.religion,
            languages = background.languages,
            education = background.education,
            jobTitle = background.jobTitle,
            employer = background.employer
        )

    /**
     * Passes the stored values straight through, with no checks or derived flags, unlike toBasics.
     */
    fun toBackground() =
        ProfileSection.Background(
            ethnicities = ethnicity,
            religion = religion,
            languages = languages,
            education = education,
            jobTitle = jobTitle,
            employer = employer
        )

    /**
     * Replaces all eight lifestyle fields, including hasPets and pets, so nulls in the section
     * clear the stored answers.
     */
    fun withLifestyle(lifestyle: ProfileSection.Lifestyle) =
        copy(
            diet = lifestyle.diet,
            doesDrink = lifestyle.doesDrink,
            doesSmoke = lifestyle.doesSmoke,
            doesSmokeMarijuana = lifestyle.doesSmokeMarijuana,
            hasKids = lifestyle.hasKids,
            wantsKids = lifestyle.wantsKids,
            hasPets = lifestyle.hasPets,
            pets = lifestyle.pets
        )

    /**
     * This is the inverse of withLifestyle: the same eight fields are passed through one to one.
     */
    fun toLifestyle() =
        ProfileSection.Lifestyle(
            diet = diet,
            doesDrink = doesDrink,
            doesSmoke = doesSmoke,
            doesSmokeMarijuana = doesSmokeMarijuana,
            hasKids = hasKids,
            wantsKids = wantsKids,
            hasPets = hasPets,
            pets = pets
        )

}
