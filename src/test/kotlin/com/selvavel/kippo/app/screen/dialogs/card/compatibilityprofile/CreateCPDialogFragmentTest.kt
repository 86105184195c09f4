/*
 * Fills the compatibility-profile dialog through the profile builder and checks the saved payload,
 * the edit round trip, a refused save, the select-all switch, list spacing and cancelling. The
 * dialog swaps between a paged form (pageRecycler) and an option list (options), and
 * mainDataContainer goes GONE while the list shows. openList, tick and pick move between these two
 * states, each waiting on the visible state before the next tap. saveCard waits for the save
 * button to be enabled and for the dialog to close, then builder.save sends the profile.
 * Assertions read the backend through savedCard and savedCards.
 */
package com.selvavel.kippo.app.screen.dialogs.card.compatibilityprofile

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.profile.cards.CardState
import app.profile.cards.ProfileCardsAdapter
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData
import com.selvavel.kippo.app.screen.dialogs.card.DeleteCardDialogFragment
import com.selvavel.kippo.app.screen.dialogs.card.savedCard
import com.selvavel.kippo.app.screen.dialogs.card.savedCards
import com.selvavel.kippo.app.screen.main.Home
import com.selvavel.kippo.app.screen.main.profiles.builder.main.Builder
import com.selvavel.kippo.domain.entities.CardType
import com.selvavel.kippo.domain.entities.CompatibilityGender
import com.selvavel.kippo.domain.entities.Ethnicity
import com.selvavel.kippo.domain.entities.LifestyleDiet
import com.selvavel.kippo.domain.entities.SexualOrientation
import cpadapters.ChoiceAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A compatibility-profile card filled over its dialog's pages (basics, background,
 * lifestyle) is saved with the profile; editing it opens with its selections; deleting it empties
 * the saved cards. A man is offered "interested in", whose list shows its
 * select-all switch on screen; an option list keeps its spacing however often it opens.
 */
@RunWith(RobolectricTestRunner::class)
class CreateCPDialogFragmentTest {
    /**
     * Each test instance launches its own Home, and the app and Builder here belong to that one
     * test.
     */
    private val home = Home.launch()
    private val app = home.app
    private val builder = Builder(home)

    @After
    fun tearDown() {
        builder.close()
        app.close()
    }

    /**
     * A getter rather than a stored value, so each use sees whichever option list the dialog
     * currently shows.
     */
    private val options get() = builder.view<RecyclerView>(R.id.options)

    /** Ticks [value] in the selection list the dialog shows. */
    private fun tick(value: Enum<*>) {
        // index is written inside the polling predicate and read afterwards.
        var index = -1
        // Polls until the ChoiceAdapter lists an item whose value is [value]. A missing adapter or
        // value yields -1 through the elvis, which binds tighter than >=, and polling continues.
        app.idleUntil { (options.adapter as? ChoiceAdapter)?.list?.indexOfFirst { it.value == value }?.also { index = it } ?: -1 >= 0 }
        // Only laid-out rows have view holders, so the list is scrolled first and the next wait
        // holds until row [index] is bound.
        options.scrollToPosition(index)
        app.idleUntil { options.findViewHolderForAdapterPosition(index) != null }
        home.click(options.findViewHolderForAdapterPosition(index)!!.itemView)
    }

    /** Taps [spinner] and waits for the dialog to show its list instead of the pages. */
    private fun openList(spinner: Int) {
        builder.tap(spinner)
        // mainDataContainer going GONE is the sign that the option list has replaced the pages.
        app.idleUntil { builder.view<View>(R.id.mainDataContainer).visibility == View.GONE }
    }

    /** Opens [spinner]'s list and ticks [values]; a list that keeps several is saved with its button. */
    private fun pick(spinner: Int, vararg values: Enum<*>, saveList: Boolean = true) {
        // Either way the call returns only once pageRecycler is shown again. With saveList false,
        // the tap itself must bring the pages back, as for diet below.
        openList(spinner)
        values.forEach(::tick)
        if (saveList) builder.tap(R.id.saveOptionsBtn)
        app.idleUntil { builder.view<RecyclerView>(R.id.pageRecycler).isShown }
    }

    /** Taps Next until [page] shows, as a person taps again when the pager settles back where it was (seen under load). */
    private fun nextPage(page: Int) {
        val pages = builder.view<RecyclerView>(R.id.pageRecycler)
        app.idleUntil {
            val shown = pages.findViewHolderForAdapterPosition(page) != null
            // Next is tapped only when [page] is not bound and the pager is idle, so no tap lands
            // mid-scroll. For example, nextPage(2) from page 1 taps once, then taps again only if
            // the pager settled back without binding page 2.
            if (!shown && pages.scrollState == RecyclerView.SCROLL_STATE_IDLE) builder.tap(R.id.nextPageBtn)
            shown
        }
    }

    /** The dialog once its first page shows. */
    private fun awaitDialog() {
        builder.dialog<CreateCPDialogFragment>()
        // spinnerGender is on the first page, so its presence means pick can start tapping.
        app.idleUntil { builder.viewOrNull<View>(R.id.spinnerGender) != null }
    }

    private fun saveCard() {
        // Save can be disabled, as the refused-save test shows, so it waits until the button is
        // enabled before tapping.
        app.idleUntil { builder.view<View>(R.id.saveCardBtn).isEnabled }
        builder.tap(R.id.saveCardBtn)
        app.idleUntil { builder.fragments.none { it is CreateCPDialogFragment } }
    }

    /**
     * True when the builder's adapter lists any CompatibilityProfile card; other card states are
     * ignored.
     */
    private fun cpCardShown() = (builder.cards.adapter as ProfileCardsAdapter).list.any { (it as? CardState.Card)?.card is CardViewData.CompatibilityProfile }

    private fun selectedGenders(): List<Any?> {
        // Leaves the gender list open: callers tick more, save it or cancel afterwards.
        openList(R.id.spinnerGender)
        return (options.adapter as ChoiceAdapter).list.filter { it.isSelected }.map { it.value }
    }

    @Test
    fun aCardMadeOverThePagesIsSavedEditedAndDeleted() {
        builder.chooseCard(CardType.COMPATIBILITY_PROFILE)
        awaitDialog()
        pick(R.id.spinnerGender, CompatibilityGender.MAN)
        pick(R.id.spinnerOrientation, SexualOrientation.GAY)
        builder.tap(R.id.relationsMono)
        nextPage(1)
        pick(R.id.spinnerEthnicity, Ethnicity.ASIAN)
        builder.view<EditText>(R.id.jobTitle).setText("Speedrunner")
        nextPage(2)
        pick(R.id.spinnerDiet, LifestyleDiet.VEGAN, saveList = false)
        builder.tap(R.id.drinkingNo)
        saveCard()
        app.idleUntil { cpCardShown() }
        builder.save()

        val card = app.savedCard(home.me, "compatibilityProfile")
        // Multi-choice fields are saved as lists of display names, relationsMono as "monogamous",
        // drinkingNo as false, and the job title as typed.
        assertEquals(listOf(listOf("Man"), listOf("Gay"), "monogamous", listOf("Asian"), "Speedrunner", "Vegan", false),
            listOf(card["gender"], card["orientation"], card["relationshipType"], card["ethnicity"], card["jobTitle"], card["diet"], card["doesDrink"]))

        // The edit opens with the card's choices: Man is ticked in the gender list; Woman is added.
        app.idle(40) // the builder reloads its cards from the saved user
        // Card 0 is the saved card, and the edit must reopen with only Man ticked.
        builder.cardAction(0, R.id.editCardBtn)
        awaitDialog()
        assertEquals(listOf(CompatibilityGender.MAN), selectedGenders())
        tick(CompatibilityGender.WOMAN)
        // Woman is added and the list saved; the job title must come through the edit unchanged.
        builder.tap(R.id.saveOptionsBtn)
        saveCard()
        builder.save()
        // Waits for the saved gender to become exactly Man then Woman.
        app.idleUntil { app.savedCard(home.me, "compatibilityProfile")["gender"] == listOf("Man", "Woman") }
        assertEquals("Speedrunner", app.savedCard(home.me, "compatibilityProfile")["jobTitle"])

        app.idle(40)
        builder.cardAction(0, R.id.deleteCardBtn)
        home.click(builder.dialog<DeleteCardDialogFragment>().requireView())
        builder.save()
        app.idleUntil { app.savedCards(home.me).isEmpty() }
    }

    @Test
    fun aRefusedSaveShowsTheErrorAndDisablesSaveUntilTheNextChange() {
        builder.chooseCard(CardType.COMPATIBILITY_PROFILE)
        awaitDialog()
        pick(R.id.spinnerGender, CompatibilityGender.WOMAN)
        pick(R.id.spinnerOrientation, SexualOrientation.BISEXUAL)
        builder.tap(R.id.pronounsOther)
        builder.view<EditText>(R.id.pronounOtherSubject).setText("xe")
        // Idles so the typed subject pronoun is processed before the save tap.
        app.idle(10)
        // With the subject pronoun alone, the save is refused: the error message shows and save
        // stays disabled.
        builder.tap(R.id.saveCardBtn)
        app.idleUntil { builder.view<View>(R.id.errorMessage).visibility == View.VISIBLE }
        assertFalse(builder.view<View>(R.id.saveCardBtn).isEnabled)

        // Typing the object pronoun is the next change; saveCard then waits for save to be enabled
        // again and for the dialog to close.
        builder.view<EditText>(R.id.pronounOtherObject).setText("xem")
        saveCard()
        app.idleUntil { cpCardShown() }
    }

    @Test
    fun aManIsOfferedInterestedInAndItsSelectAllSwitchShows() {
        builder.chooseCard(CardType.COMPATIBILITY_PROFILE)
        awaitDialog()
        pick(R.id.spinnerGender, CompatibilityGender.MAN)
        // The interested-in spinner must appear once Man is picked.
        app.idleUntil { builder.view<View>(R.id.spinnerIntInGender).isShown }
        openList(R.id.spinnerIntInGender)
        val switch = builder.view<View>(R.id.selectAllSwitch)
        app.idleUntil { switch.isShown && switch.height > 0 }
        val shown = Rect()
        // The switch's global visible rect must be its full height, so no part of it is clipped.
        assertTrue(switch.getGlobalVisibleRect(shown) && shown.height() == switch.height)
        builder.tap(R.id.selectAllSwitch)
        // Select-all must leave every option in the list selected.
        app.idleUntil { (options.adapter as ChoiceAdapter).list.all { it.isSelected } }
    }

    @Test
    fun anOptionListKeepsItsSpacingOverThreeOpenings() {
        builder.chooseCard(CardType.COMPATIBILITY_PROFILE)
        awaitDialog()
        // Opens the gender list three times and measures the gap between row 0's bottom and row
        // 1's top, cancelling back to the pages each time; all three gaps must equal the first.
        val gaps = List(3) {
            openList(R.id.spinnerGender)
            app.idleUntil { options.findViewHolderForAdapterPosition(1)?.itemView?.height ?: 0 > 0 }
            val (first, second) = (0..1).map { options.findViewHolderForAdapterPosition(it)!!.itemView }
            builder.tap(R.id.cancelBtn)
            app.idleUntil { builder.view<RecyclerView>(R.id.pageRecycler).isShown }
            second.top - first.bottom
        }
        assertEquals(List(3) { gaps[0] }, gaps)
    }

    @Test
    fun cancelLeavesAListWithoutItsTicksThenClosesWithoutACard() {
        builder.chooseCard(CardType.COMPATIBILITY_PROFILE)
        awaitDialog()
        pick(R.id.spinnerGender, CompatibilityGender.MAN)
        openList(R.id.spinnerGender)
        // Woman is ticked and then cancelled, so the reopened list must show only Man.
        tick(CompatibilityGender.WOMAN)
        builder.tap(R.id.cancelBtn)
        app.idleUntil { builder.view<RecyclerView>(R.id.pageRecycler).isShown }
        assertEquals(listOf(CompatibilityGender.MAN), selectedGenders())

        // This cancel closes the list reopened by selectedGenders; the next one closes the dialog
        // itself, and no compatibility card may appear.
        builder.tap(R.id.cancelBtn)
        app.idleUntil { builder.view<RecyclerView>(R.id.pageRecycler).isShown }
        builder.tap(R.id.cancelBtn)
        app.idleUntil { builder.fragments.none { it is CreateCPDialogFragment } }
        assertFalse(cpCardShown())
    }
}
