/*
 * Holds the draft of a compatibility profile card and streams the dialog state the screen draws,
 * which is either the pages view or one option list. Field setters push into per-field relays, and
 * the subscriptions made in init fold each value into a shared CPIntermediateData under a lock.
 * They republish pages only while pages are shown, so edits wait behind an open list. Multi-choice
 * lists change only the shown selection until it is applied or reset, while single-choice lists
 * write through at once and return to pages. save() waits for the state stream to settle, then
 * builds and validates a card and emits either the card or a failure.
 */
package app.navigation

import android.content.res.Resources
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.di.Optional
import optional.toOptional as asOptional
import app.ext.nullIfBlank
import app.logging.Logger2
import app.profile.choice.CPIntermediateData
import app.profile.choice.CPSelectionRequest
import app.profile.choice.CPSelectionRequest.Pages
import app.profile.choice.CPSelectionRequest.Selection
import app.profile.choice.DialogStateWithMetadata
import app.profile.choice.OptionChoice
import app.screen.base.BaseViewModel
import app.validation.CompatibilityProfileValidator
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
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.atomic.AtomicReference

/**
 * Serves CreateCPStreams through stateStream, validatedCardStream and saveFailureStream;
 * cardValidator is used only when a save builds a card.
 */
class CreateCPViewModel(
    loadingStateManager: KeyboardStateHolder,
    maintenanceStateManager: MaintenanceErrorController,
    resources: Resources,
    private val cardValidator: CompatibilityProfileValidator
) : BaseViewModel(
    loadingStateManager = loadingStateManager,
    maintenanceStateManager = maintenanceStateManager,
    resources = resources
), CreateCPStreams {

    /**
     * Either Pages built from the draft or a Selection being edited. Toggle, reset and
     * field-update code reads its value directly, and as a BehaviorRelay it replays the latest
     * state to each new subscriber of stateStream, including the one save() makes.
     */
    private val dialogStateSubject = BehaviorRelay.create<CPSelectionRequest>()

    /**
     * The draft is never changed in place; each update stores a new CPIntermediateData copy.
     */
    private val stateRef = AtomicReference(CPIntermediateData())

    /**
     * Reads, transforms and stores the draft inside synchronized(this), so two field updates
     * cannot both read the same old draft and lose one change. The AtomicReference alone would not
     * prevent that. Java monitors are reentrant, so callers that already hold the lock may call
     * it.
     */
    private fun updateState(update: CPIntermediateData.() -> CPIntermediateData): CPIntermediateData {
        synchronized(this) {
            val value = stateRef.get()
            stateRef.set(update(value))
            return stateRef.get()
        }
    }

    /**
     * RxJava 2 relays cannot carry null, so each value is wrapped in Optional; an empty Optional
     * clears the field when it is unwrapped with toNullable.
     */
    private val pronounsSubject = PublishRelay.create<Optional<Pronouns>>()
    private val relationshipTypeSubject =
        PublishRelay.create<Optional<CompatibilityRelationshipType>>()
    private val jobTitleSubject = PublishRelay.create<Optional<String>>()
    private val employerSubject = PublishRelay.create<Optional<String>>()
    private val doesDrinkSubject = PublishRelay.create<Optional<Boolean>>()
    private val doesSmokeSubject = PublishRelay.create<Optional<Boolean>>()
    private val doesSmokeMarijuanaSubject = PublishRelay.create<Optional<Boolean>>()
    private val hasKidsSubject = PublishRelay.create<Optional<Boolean>>()
    private val wantsKidsSubject = PublishRelay.create<Optional<FamilyWantsKids>>()
    private val hasPetsSubject = PublishRelay.create<Optional<Boolean>>()
    private val petsSubject = PublishRelay.create<Optional<String>>()

    /**
     * The emitted Selection only says which list to open; its contents come from the draft through
     * getSelection in observeSelectionRequests.
     */
    private val selectionRequests =
        PublishRelay.create<Selection<*>>()

    private val saveRequests = PublishRelay.create<Unit>()

    /**
     * Results of save(): a card that passed validation, or a signal that building or validating it
     * threw IllegalStateException.
     */
    private val validatedCards = PublishRelay.create<CompatibilityProfileCard>()
    private val saveFailures = PublishRelay.create<Unit>()

    init {
        observeSelectionRequests()

        // Pronouns and the text fields are debounced, so quick successive calls within
        // DEBOUNCE_MILLIS of each other reach the draft as one update carrying the last value;
        // yes/no and choice fields apply each value immediately.
        observeFieldChangeAction(pronounsSubject, debounceMillis = DEBOUNCE_MILLIS) { cd, value ->
            cd.copy(pronouns = value)
        }
        observeFieldChangeAction(relationshipTypeSubject) { cd, value ->
            cd.copy(relationshipType = value)
        }
        observeFieldChangeAction(jobTitleSubject, debounceMillis = DEBOUNCE_MILLIS) { cd, value ->
            cd.copy(jobTitle = value)
        }
        observeFieldChangeAction(employerSubject, debounceMillis = DEBOUNCE_MILLIS) { cd, value ->
            cd.copy(employer = value)
        }
        observeFieldChangeAction(doesDrinkSubject) { cd, value ->
            cd.copy(doesDrink = value)
        }
        observeFieldChangeAction(doesSmokeSubject) { cd, value ->
            cd.copy(doesSmoke = value)
        }
        observeFieldChangeAction(doesSmokeMarijuanaSubject) { cd, value ->
            cd.copy(doesSmokeMarijuana = value)
        }
        observeFieldChangeAction(hasKidsSubject) { cd, value ->
            cd.copy(hasKids = value)
        }
        observeFieldChangeAction(wantsKidsSubject) { cd, value ->
            cd.copy(wantsKids = value)
        }
        observeFieldChangeAction(hasPetsSubject) { cd, value ->
            cd.copy(hasPets = value)
        }
        observeFieldChangeAction(petsSubject, debounceMillis = DEBOUNCE_MILLIS) { cd, value ->
            cd.copy(pets = value)
        }

        observerSaveAction()

        // Seeds the relay with pages from the empty draft, so stateStream has a first value and
        // the `is Pages` check in field updates passes before any card is loaded.
        dialogStateSubject.accept(stateRef.get().toPages())
    }

    /**
     * throttleWithTimeout emits a state only after DEBOUNCE_MILLIS with no newer one, and equal
     * states are dropped. scan passes the first item with animate false, then sets the flag when
     * the page kind flips. Example: Pages to Selection.Gender is true; Selection.Gender to an
     * edited Selection.Gender is false.
     */
    override val stateStream: Observable<DialogStateWithMetadata> = dialogStateSubject
        .throttleWithTimeout(DEBOUNCE_MILLIS, MILLISECONDS)
        .distinctUntilChanged()
        .map { DialogStateWithMetadata(it, false) }
        .scan { prev, current ->
            // animate only when switching between the pages and a selection
            val shouldAnimate = (prev.state is Pages) != (current.state is Pages)
            if (!shouldAnimate) {
                current
            } else {
                current.copy(current.state, true)
            }
        }

    /**
     * Exposes the output relays as read-only streams.
     */
    override val validatedCardStream: Observable<CompatibilityProfileCard> = validatedCards
    override val saveFailureStream: Observable<Unit> = saveFailures

    /**
     * Reads the draft when the request arrives, so the list opens with the current choices.
     * Publishing under the lock keeps it ordered with field updates, which also publish under the
     * lock.
     */
    private fun observeSelectionRequests() = selectionRequests
        .map { requestedSelection -> stateRef.get().getSelection(requestedSelection) }
        .subscribeBy(
            onError = ::handleThrowable,
            onNext = { selection -> synchronized(this) { dialogStateSubject.accept(selection) } }
        )
        .untilCleared()

    /**
     * A debounceMillis of zero or less subscribes to the relay directly. Each value is unwrapped
     * to a nullable, passed to applyChange to produce the new draft, and published as pages only
     * if pages are showing. Otherwise the draft changes silently and appears when the selection is
     * closed.
     */
    private fun <T> observeFieldChangeAction(
        subject: Relay<Optional<T>>,
        debounceMillis: Long = 0L,
        applyChange: (CPIntermediateData, T?) -> CPIntermediateData
    ) {
        val source = if (debounceMillis <= 0L) subject
        else subject.debounce(debounceMillis, MILLISECONDS)

        source.subscribeBy(
            onError = ::handleThrowable,
            onNext = { data ->
                synchronized(this) {
                    val newData = updateState { applyChange(this, data.toNullable()) }
                    // only update dialog state if we're in pages state; otherwise latch until done selecting
                    if (dialogStateSubject.value is Pages) {
                        dialogStateSubject.accept(newData.toPages())
                    }
                }
            }
        ).untilCleared()
    }

    /**
     * switchMapSingle means a second save before the first settles drops the earlier wait, so only
     * one card is built. The wait subscribes to stateStream and takes the first state that stays
     * unchanged for TIMEOUT_MILLIS, leaving time for debounced field edits to reach the draft.
     * doOnEach hides loading on every notification, including errors.
     */
    private fun observerSaveAction() = saveRequests
        .switchMapSingle {
            showLoading(true)

            stateStream
                .debounce(TIMEOUT_MILLIS, MILLISECONDS)
                .firstOrError()
                .takeUntilCancelled()
        }
        .doOnEach { hideLoading() }
        .takeUntilCancelled()
        .subscribeBy(
            onError = ::handleThrowable,
            onNext = {
                synchronized(this) {
                    // The draft is read while holding the lock, so no field update can replace it
                    // while the card is built.
                    val iData = stateRef.get()

                    try {
                        // required data. If we are in a flaky state without it, throw
                        if (iData.gender.isEmpty() || iData.orientation.isEmpty()) {
                            // This exception is caught just below, so a missing gender or
                            // orientation becomes a save failure rather than an error on the
                            // stream. Any IllegalStateException thrown by the validator is
                            // reported the same way.
                            throw IllegalStateException()
                        }

                        // Empty sets become null instead of empty lists. pets is kept only when
                        // hasPets is exactly true. Example: hasPets = null with pets = "cat" gives
                        // pets = null on the card.
                        val card = CompatibilityProfileCard(
                            orientation = iData.orientation.takeIf { it.isNotEmpty() }?.toList(),
                            gender = iData.gender.takeIf { it.isNotEmpty() }?.toList(),
                            pronouns = iData.pronouns,
                            interestedInOrientation = iData.interestedInOrientation.takeIf { it.isNotEmpty() }
                                ?.toList(),
                            interestedInGender = iData.interestedInGender.takeIf { it.isNotEmpty() }
                                ?.toList(),
                            relationshipType = iData.relationshipType,
                            ethnicity = iData.ethnicity.takeIf { it.isNotEmpty() }?.toList(),
                            religion = iData.religion,
                            languages = iData.languages.takeIf { it.isNotEmpty() }?.toList(),
                            education = iData.education,
                            jobTitle = iData.jobTitle,
                            employer = iData.employer,
                            diet = iData.diet,
                            doesDrink = iData.doesDrink,
                            doesSmoke = iData.doesSmoke,
                            doesSmokeMarijuana = iData.doesSmokeMarijuana,
                            hasKids = iData.hasKids,
                            wantsKids = iData.wantsKids,
                            hasPets = iData.hasPets,
                            pets = iData.pets.takeIf { iData.hasPets == true }
                        ).also { card ->
                            cardValidator.validateCompatibilityProfile(card)
                        }

                        // Reached only if the validator returned without throwing.
                        validatedCards.accept(card)
                    } catch (ex: IllegalStateException) {
                        Logger2.logThrowable(ex)
                        saveFailures.accept(Unit)
                    }
                }
            }
        )
        .untilCleared()

    /**
     * Replaces the whole draft rather than merging. Lists are copied into LinkedHashSets, which
     * keep their order and drop duplicates; null lists become empty sets. Pages are then published
     * unconditionally, which closes any open selection.
     */
    fun loadCard(card: CompatibilityProfileCard) = updateState {
        CPIntermediateData(
            orientation = card.orientation?.toCollection(LinkedHashSet()) ?: LinkedHashSet(),
            gender = card.gender?.toCollection(LinkedHashSet()) ?: LinkedHashSet(),
            pronouns = card.pronouns,
            interestedInOrientation = card.interestedInOrientation?.toCollection(LinkedHashSet()) ?: LinkedHashSet(),
            interestedInGender = card.interestedInGender?.toCollection(LinkedHashSet()) ?: LinkedHashSet(),
            ethnicity = card.ethnicity?.toCollection(LinkedHashSet()) ?: LinkedHashSet(),
            religion = card.religion,
            languages = card.languages?.toCollection(LinkedHashSet()) ?: LinkedHashSet(),
            education = card.education,
            relationshipType = card.relationshipType,
            jobTitle = card.jobTitle,
            employer = card.employer,
            diet = card.diet,
            doesDrink = card.doesDrink,
            doesSmoke = card.doesSmoke,
            doesSmokeMarijuana = card.doesSmokeMarijuana,
            hasKids = card.hasKids,
            wantsKids = card.wantsKids,
            hasPets = card.hasPets,
            pets = card.pets
        )
    }.toPages().let(dialogStateSubject::accept)

    /*
     UI interactions external to this model
     *    - tryResetSelection() -> if some selection of CPSelectionRequest is shown, reverts to the normal CPCard dialog
     *    and returns true; otherwise returns false
     *    - toggle...(item) -> selects/deselects that option
     *    - toggleAllInCategory() -> if any options are deselected, select all options. If all are selected, deselect all options
     *    - setPronouns(Pronouns?) -> updates selected pronouns
     *    - setEmployer(String?), setJobTitle(String?), setPets(String?)
     */

    fun tryResetSelection(): Boolean {
        // Returns to pages built from the stored draft. Multi-choice toggles never touched the
        // draft, so they are discarded.
        return (dialogStateSubject.value is Selection<*>).also { isSelecting ->
            if (isSelecting) {
                dialogStateSubject.accept(stateRef.get().toPages())
            }
        }
    }

    /**
     * Writes the shown selection into the draft through withSelectionState and returns to pages;
     * does nothing while pages are shown.
     */
    fun applyCurrentSelection() {
        val state = dialogStateSubject.value
        if (state is Selection<*>) {
            dialogStateSubject.accept(updateState { withSelectionState(state) }.toPages())
        }
    }

    /**
     * Flips only the option whose value matches and republishes the selection; the draft is
     * untouched until applyCurrentSelection. The reified check ignores the call when a different
     * kind of selection, or pages, is shown.
     */
    private inline fun <I : Enum<*>, reified S : Selection<OptionChoice<I>>> toggleOption(option: I) {
        val state = dialogStateSubject.value
        if (state is S) {
            val newOptions = state.options.map {
                if (option == it.value) {
                    it.withSelected(!it.isSelected)
                } else {
                    it
                }
            }
            dialogStateSubject.accept(state.withOptions(newOptions))
        }
    }

    /**
     * Single choice: clicking the selected option clears it and leaves none, and clicking another
     * option selects it and clears the rest. Example: A selected, click B gives only B. The result
     * goes straight into the draft and the dialog returns to pages.
     */
    private inline fun <I : Enum<*>, reified S : Selection<OptionChoice<I>>> onSingleOptionClicked(option: I) {
        val state = dialogStateSubject.value
        if (state is S) {
            val newOptions = state.options.map {
                if (option == it.value) {
                    it.withSelected(!it.isSelected)
                } else if (it.isSelected) {
                    it.withSelected(false)
                } else {
                    it
                }
            }
            val newSelection = state.withOptions(newOptions)
            dialogStateSubject.accept(
                updateState {
                    withSelectionState(newSelection)
                }.toPages()
            )
        }
    }

    /**
     * If any option is unselected, all become selected; otherwise all are cleared. Example: 2 of 3
     * selected gives 3 of 3, and 3 of 3 gives none. An empty list stays empty.
     */
    private inline fun <I : Enum<*>, reified S : Selection<OptionChoice<I>>> toggleAllOptions() {
        val state = dialogStateSubject.value
        if (state is S) {
            val select = state.options.any { !it.isSelected }
            dialogStateSubject.accept(state.withOptions(state.options.map { it.withSelected(select) }))
        }
    }

    fun toggleAllInCategory() {

        // Dispatches on the shown selection type so toggleAllOptions gets matching type arguments;
        // pages or any unlisted type is only logged.
        when (dialogStateSubject.value) {
            is Selection.InterestedOrientation -> toggleAllOptions<SexualOrientation, Selection.InterestedOrientation>()
            is Selection.InterestedGender -> toggleAllOptions<CompatibilityGender, Selection.InterestedGender>()
            is Selection.Orientation -> toggleAllOptions<SexualOrientation, Selection.Orientation>()
            is Selection.Gender -> toggleAllOptions<CompatibilityGender, Selection.Gender>()
            is Selection.Ethnicity -> toggleAllOptions<Ethnicity, Selection.Ethnicity>()
            is Selection.Religion -> toggleAllOptions<Religion, Selection.Religion>()
            is Selection.Languages -> toggleAllOptions<LanguagesSpoken, Selection.Languages>()
            is Selection.Education -> toggleAllOptions<EducationLevel, Selection.Education>()
            is Selection.LifestyleDiet -> toggleAllOptions<LifestyleDiet, Selection.LifestyleDiet>()
            else -> Logger2.e("Invalid CPDialogState")
        }
    }

    /**
     * show… calls go through selectionRequests so the list is built from the draft, while toggle…
     * calls edit the list already shown.
     */
    fun showOrientationSelection() = selectionRequests.accept(Selection.Orientation())
    fun toggleOrientation(item: SexualOrientation) = toggleOption<SexualOrientation, Selection.Orientation>(item)

    fun showGenderSelection() = selectionRequests.accept(Selection.Gender())
    fun toggleGender(item: CompatibilityGender) = toggleOption<CompatibilityGender, Selection.Gender>(item)

    /**
     * Goes through the debounced pronouns relay, so the dialog updates only after DEBOUNCE_MILLIS
     * without a newer value.
     */
    fun setPronouns(p: Pronouns?) {
        pronounsSubject.accept(p.asOptional())
    }

    fun setRelationshipType(type: CompatibilityRelationshipType?) {
        relationshipTypeSubject.accept(type.asOptional())
    }

    fun showInterestedOrientationSelection() = selectionRequests.accept(Selection.InterestedOrientation())
    fun toggleInterestedOrientation(item: SexualOrientation) =
        toggleOption<SexualOrientation, Selection.InterestedOrientation>(item)

    fun showInterestedGenderSelection() = selectionRequests.accept(Selection.InterestedGender())
    fun toggleInterestedGender(item: CompatibilityGender) =
        toggleOption<CompatibilityGender, Selection.InterestedGender>(item)

    fun showEthnicitySelection() = selectionRequests.accept(Selection.Ethnicity())
    fun toggleEthnicity(item: Ethnicity) = toggleOption<Ethnicity, Selection.Ethnicity>(item)

    fun showReligionSelection() = selectionRequests.accept(Selection.Religion())
    /**
     * Religion, diet and education use single-choice clicks, which commit and close the list; the
     * other lists need applyCurrentSelection.
     */
    fun toggleReligion(item: Religion) = onSingleOptionClicked<Religion, Selection.Religion>(item)

    fun showLifestyleDietSelection() = selectionRequests.accept(Selection.LifestyleDiet())
    fun toggleLifestyleDiet(item: LifestyleDiet) = onSingleOptionClicked<LifestyleDiet, Selection.LifestyleDiet>(item)

    fun showLanguageSelection() = selectionRequests.accept(Selection.Languages())
    fun toggleLanguage(item: LanguagesSpoken) = toggleOption<LanguagesSpoken, Selection.Languages>(item)

    fun setJobTitle(jobTitle: String?) {
        // The text passes through nullIfBlank before wrapping, and a null argument becomes an
        // empty Optional, which clears the field.
        jobTitleSubject.accept(jobTitle?.nullIfBlank().asOptional())
    }

    fun showEducationSelection() = selectionRequests.accept(Selection.Education())
    fun toggleEducation(item: EducationLevel) = onSingleOptionClicked<EducationLevel, Selection.Education>(item)

    fun setEmployer(employer: String?) {
        employerSubject.accept(employer?.nullIfBlank().asOptional())
    }

    fun setDoesDrink(doesDrink: Boolean?) {
        doesDrinkSubject.accept(doesDrink.asOptional())
    }

    fun setDoesSmoke(doesSmoke: Boolean?) {
        doesSmokeSubject.accept(doesSmoke.asOptional())
    }

    fun setDoesSmokeMarijuana(doesSmokeMarijuana: Boolean?) {
        doesSmokeMarijuanaSubject.accept(doesSmokeMarijuana.asOptional())
    }

    fun setHasKids(hasKids: Boolean?) {
        hasKidsSubject.accept(hasKids.asOptional())
    }

    fun setWantsKids(wantsKids: FamilyWantsKids?) {
        wantsKidsSubject.accept(wantsKids.asOptional())
    }

    fun setHasPets(hasPets: Boolean?) {
        hasPetsSubject.accept(hasPets.asOptional())
    }

    fun setPets(pets: String?) {
        petsSubject.accept(pets?.nullIfBlank().asOptional())
    }

    /**
     * Only signals a request; the result arrives on validatedCardStream or saveFailureStream after
     * the state settles.
     */
    fun save() = saveRequests.accept(Unit)

    companion object {
        // DEBOUNCE_MILLIS drives both the field debounce and the stateStream throttle;
        // TIMEOUT_MILLIS is the quiet period save() waits for on stateStream before reading the
        // draft.
        const val DEBOUNCE_MILLIS = 100L
        const val TIMEOUT_MILLIS = 200L
    }

}
