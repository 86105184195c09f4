/*
 * Launches the app with a signed-in user, takes CreateCPViewModel from Koin and, before each test,
 * subscribes to three streams: dialog states, validated cards and save failures. Tests call the
 * model's show, toggle and apply methods in the order the dialog would, and use await to wait
 * until the expected page or selection list is the latest state. save() counts the answers on the
 * card and failure streams and waits until one more arrives, so each call sees its own result,
 * whichever stream answers.
 */
package app.navigation

import app.profile.choice.CPSelectionRequest
import app.profile.choice.CPSelectionRequest.Pages
import app.profile.choice.CPSelectionRequest.Selection
import app.profile.choice.DialogStateWithMetadata
import com.selvavel.kippo.domain.entities.CompatibilityGender
import com.selvavel.kippo.domain.entities.CompatibilityProfileCard
import com.selvavel.kippo.domain.entities.LanguagesSpoken
import com.selvavel.kippo.domain.entities.Pronouns
import com.selvavel.kippo.domain.entities.Religion
import com.selvavel.kippo.domain.entities.SexualOrientation
import com.selvavel.kippo.testing.AppLauncher
import com.selvavel.kippo.testing.AppLauncher.Companion.signedInUser
import io.reactivex.observers.TestObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner

/**
 * The compatibility-profile card's rules (its model in the started app, driven as the dialog
 * drives it): a list of more than five is not kept, single-choice lists apply on click, the card is
 * built from the applied lists and needs a gender, an orientation and a whole custom pronoun; editing
 * a card opens its lists with its choices ticked and saves it back unchanged.
 */
@RunWith(RobolectricTestRunner::class)
class CreateCPViewModelTest {
    /**
     * Built as a field, so each test instance, and therefore each test, gets a newly launched app
     * that tearDown closes.
     */
    private val app = AppLauncher.launch { signedInUser("Maren") }
    private lateinit var model: CreateCPViewModel
    private lateinit var states: TestObserver<DialogStateWithMetadata>
    private lateinit var cards: TestObserver<CompatibilityProfileCard>
    private lateinit var failures: TestObserver<Unit>

    @Before
    fun openDialog() {
        model = KoinJavaComponent.get(CreateCPViewModel::class.java)
        states = model.stateStream.test()
        cards = model.validatedCardStream.test()
        failures = model.saveFailureStream.test()
        // The dialog opens on its pages state; waiting for it here makes every test start from
        // that page.
        await<Pages>()
    }

    @After
    fun tearDown() {
        states.dispose()
        app.close()
    }

    /**
     * Reified so the safe cast checks the latest state's runtime type; a state of another type
     * makes the condition false and the wait goes on.
     */
    private inline fun <reified S : CPSelectionRequest> await(crossinline until: (S) -> Boolean = { true }): S {
        app.idleUntil { (states.values().lastOrNull()?.state as? S)?.let(until) == true }
        // Reads the same last state that idleUntil accepted.
        return states.values().last().state as S
    }

    private fun pickOrientations(vararg picks: SexualOrientation): Pages {
        model.showOrientationSelection()
        await<Selection.Orientation>()
        // Toggles each pick in the order given, then applies them; await's type is inferred as
        // Pages from the return type.
        picks.forEach(model::toggleOrientation)
        model.applyCurrentSelection()
        return await()
    }

    private fun save() {
        // The number of answers so far on both streams; the wait below ends when either stream
        // grows, whether the save produced a card or a failure.
        val answers = cards.values().size + failures.values().size
        model.save()
        app.idleUntil { cards.values().size + failures.values().size > answers }
    }

    @Test
    fun theCardIsBuiltFromTheAppliedListsAndAListOfMoreThanFiveIsNotKept() {
        // take(6) gives six distinct orientations, one over the limit of five.
        val six = SexualOrientation.values().take(6).toTypedArray()
        assertTrue(pickOrientations(*six).basics.orientations.isEmpty())

        val pages = pickOrientations(SexualOrientation.QUEER, SexualOrientation.STRAIGHT)
        // The applied list comes back with STRAIGHT first, although QUEER was toggled first.
        assertEquals(listOf(SexualOrientation.STRAIGHT, SexualOrientation.QUEER), pages.basics.orientations.toList())
        // Orientations alone cannot be saved; canSave turns true only after a gender is applied
        // below.
        assertFalse(pages.canSave)

        model.showGenderSelection()
        assertEquals(Selection.Limit.FIVE, await<Selection.Gender>().limit)
        model.toggleGender(CompatibilityGender.WOMAN)
        model.applyCurrentSelection()
        assertTrue(await<Pages>().canSave)

        model.showReligionSelection()
        assertEquals(Selection.Limit.ONE, await<Selection.Religion>().limit)
        // No applyCurrentSelection call follows; the toggle alone leads back to the pages state
        // with BUDDHISM set.
        model.toggleReligion(Religion.BUDDHISM)
        assertEquals(Religion.BUDDHISM, await<Pages>().background.religion)

        model.setHasPets(false)
        // The pets text entered while hasPets is false is absent from the saved card, whose pets
        // field stays at its default.
        model.setPets("a cat")
        save()

        assertEquals(
            CompatibilityProfileCard(
                orientation = listOf(SexualOrientation.STRAIGHT, SexualOrientation.QUEER),
                gender = listOf(CompatibilityGender.WOMAN),
                religion = Religion.BUDDHISM,
                hasPets = false
            ),
            cards.values().single()
        )
    }

    @Test
    fun aCardWithoutGenderOrWithHalfACustomPronounIsNotSaved() {
        pickOrientations(SexualOrientation.GAY)
        save()
        // A card with an orientation but no gender produces a failure rather than a card.
        assertEquals(1, failures.values().size)

        model.loadCard(CompatibilityProfileCard(listOf(SexualOrientation.GAY), listOf(CompatibilityGender.MAN)))
        // A custom pronoun whose second part is null is only half filled, so this loaded card is
        // refused as well.
        model.setPronouns(Pronouns.Other("xe", null))
        save()
        assertEquals(2, failures.values().size)
        // Neither save emitted anything on the card stream.
        assertTrue(cards.values().isEmpty())
    }

    @Test
    fun anEditedCardOpensItsListsTickedAndIsSavedBackUnchanged() {
        val card = CompatibilityProfileCard(
            orientation = listOf(SexualOrientation.BISEXUAL),
            gender = listOf(CompatibilityGender.MAN, CompatibilityGender.WOMAN),
            pronouns = Pronouns.TheyThem,
            interestedInGender = listOf(CompatibilityGender.WOMAN),
            languages = listOf(LanguagesSpoken.ENGLISH, LanguagesSpoken.ARABIC),
            jobTitle = "Designer",
            hasPets = true,
            pets = "two cats"
        )
        model.loadCard(card)
        // The predicate skips the empty pages state from openDialog and waits until the loaded
        // card's genders are shown.
        assertTrue(await<Pages> { it.basics.genders.isNotEmpty() }.basics.areIntInFieldsVisible)

        model.showLanguageSelection()
        val languages = await<Selection.Languages>()
        // The ticked options must be exactly the card's languages, in the same order.
        assertEquals(card.languages, languages.options.filter { it.isSelected }.map { it.value })
        model.toggleLanguage(LanguagesSpoken.AFRIKAANS)
        // tryResetSelection reports true and drops the unapplied AFRIKAANS toggle, as the
        // unchanged card saved below shows.
        assertTrue(model.tryResetSelection())
        await<Pages>()

        save()
        assertEquals(card, cards.values().single())
    }
}
