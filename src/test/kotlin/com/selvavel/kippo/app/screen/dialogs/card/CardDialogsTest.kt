/*
 * Drives each card kind through the profile builder under Robolectric and checks the backend's
 * saved card list after each step. A card type is chosen, its creation dialog is filled and saved,
 * and then the profile is saved. The shared createEditDelete path runs create, an optional edit
 * and then delete in that fixed order, each followed by saveProfile. saveProfile blocks until the
 * saved list meets a condition, then idles so the builder's reload finishes before the next tap.
 * starSign checks the builder's own card list after an edit, and the share test checks the chooser
 * intent that the share row starts.
 */
package com.selvavel.kippo.app.screen.dialogs.card

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.api.mapper.CardTypeKt.toRouteName
import app.profile.cards.CardState
import app.profile.cards.ProfileCardsAdapter
import com.selvavel.kippo.app.entities.cardType
import com.google.android.material.slider.Slider
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.dialogs.card.consolecollection.CreateCCCardDialogFragment
import com.selvavel.kippo.app.screen.dialogs.card.lovelanguages.CreateLLCardDialogFragment
import com.selvavel.kippo.app.screen.dialogs.card.starsign.CreateStarSignDialogFragment
import com.selvavel.kippo.app.screen.dialogs.card.textprompt.CreateTextPromptCardDialogFragment
import com.selvavel.kippo.app.screen.main.Home
import com.selvavel.kippo.app.screen.main.profiles.builder.main.Builder
import com.selvavel.kippo.domain.entities.CardType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Each card kind the build holds is created through its dialog (opened from the card-type
 * chooser), edited through it, saved with the profile, then deleted through the delete dialog and
 * saved again; the stand-in holds each state.
 */
@RunWith(RobolectricTestRunner::class)
class CardDialogsTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets a freshly launched Home
     * together with the app and Builder that hang off it.
     */
    private val home = Home.launch()
    private val app = home.app
    private val builder = Builder(home)

    @After
    fun tearDown() {
        // Closed in reverse order of creation: the builder first, then the app it was built on.
        builder.close()
        app.close()
    }

    /**
     * Taps the builder's save, then polls the backend's saved cards until [until] holds. If
     * idleUntil gives up with IllegalStateException, the failure is rethrown as an AssertionError
     * naming what the backend holds, so the report shows the actual cards. For example, the final
     * delete step passes isEmpty and fails with the leftover card printed.
     */
    private fun saveProfile(until: (List<Map<String, Any?>>) -> Boolean) {
        builder.save()
        try { app.idleUntil { until(app.savedCards(home.me)) } } catch (e: IllegalStateException) { throw AssertionError("the stand-in holds ${app.savedCards(home.me)}", e) }
        app.idle(40) // the builder then reloads its cards from the saved user; a tap during that reload is lost
    }

    /**
     * The !! turns a missing id into a NullPointerException at the lookup itself rather than at
     * the later use.
     */
    private fun Fragment.find(id: Int): View = requireView().findViewById<View>(id)!!
    /**
     * With [parent], the id is searched under that view only, which is needed where the same id
     * (item1, incrementBtn) repeats in several included groups.
     */
    private fun Fragment.tap(id: Int, parent: Int? = null) = home.click((parent?.let { find(it) } ?: requireView()).findViewById<View>(id)!!)

    /**
     * Creates a [type] card through [T] ([create]), saves, edits it through the dialog its edit button
     * opens ([edit]), saves, deletes it and saves: [created] and [edited] are what the stand-in holds.
     */
    private inline fun <reified T : Fragment> createEditDelete(
        type: CardType, created: String, edited: String?, noinline create: T.() -> Unit, noinline edit: T.() -> Unit = {}
    ) = createEditDelete(T::class.java, type, created, edited, create, edit)

    /**
     * Does the work for the reified overload, which passes T::class.java. [created] and [edited]
     * are substrings matched against the card map's toString, so "=5" matches any key whose value
     * is 5. A null [edited] skips the edit round trip; delete always runs and must leave the saved
     * list empty.
     */
    private fun <T : Fragment> createEditDelete(
        dialog: Class<T>, type: CardType, created: String, edited: String?, create: T.() -> Unit, edit: T.() -> Unit
    ) {
        builder.chooseCard(type)
        builder.dialog(dialog).apply { create(); tap(R.id.saveBtn) }
        saveProfile { it.isNotEmpty() }
        // single() throws unless exactly one card was saved, and its type must be the route name
        // mapped from [type].
        assertEquals(toRouteName(type), app.savedCards(home.me).single()["type"])
        assertTrue(app.savedCards(home.me).toString(), app.savedCards(home.me).single().toString().contains(created))
        if (edited != null) {
            // Waits until no [dialog] fragment remains, so the lookup after the edit tap cannot
            // find the create dialog still closing.
            app.idleUntil { builder.fragments.none(dialog::isInstance) }
            // Card 0 is the only card, so edit and delete act on the one just created.
            builder.cardAction(0, R.id.editCardBtn)
            builder.dialog(dialog).apply { edit(); tap(R.id.saveBtn) }
            saveProfile { it.toString().contains(edited) }
        }
        builder.cardAction(0, R.id.deleteCardBtn)
        // The delete dialog is confirmed by clicking its root view; the following save waits for
        // an empty list.
        home.click(builder.dialog<DeleteCardDialogFragment>().requireView())
        saveProfile { it.isEmpty() }
    }

    @Test
    fun textPrompt() = createEditDelete<CreateTextPromptCardDialogFragment>(CardType.TEXT_PROMPT, "Speedruns", "Co-op nights",
        create = {
            val prompts = firstOfType(requireView(), RecyclerView::class.java)!!
            app.idleUntil { prompts.findViewHolderForAdapterPosition(0) != null }
            home.click(prompts.findViewHolderForAdapterPosition(0)!!.itemView)
            (find(R.id.responseInputField) as EditText).setText("Speedruns")
        },
        edit = { (find(R.id.responseInputField) as EditText).setText("Co-op nights") })

    /**
     * All five sliders are set to 5, so the payload shows "=5"; the edit moves only eiTraitSlider
     * to 0, which makes "=0" appear.
     */
    @Test
    fun mbti() = createEditDelete<CreateMbtiCardDialogFragment>(CardType.MBTI, "=5", "=0",
        create = { listOf(R.id.eiTraitSlider, R.id.isTraitSlider, R.id.tfTraitSlider, R.id.jpTraitSlider, R.id.atTraitSlider).forEach { (find(it) as Slider).value = 5f } },
        edit = { (find(R.id.eiTraitSlider) as Slider).value = 0f })

    /**
     * item1 is ticked in each of the five toggle groups, giving "choosen=1"; the edit ticks item3
     * in toggleGroup1 only, giving "choosen=3".
     */
    @Test
    fun thisOrThat() = createEditDelete<CreateTOTCardDialogFragment>(CardType.THIS_OR_THAT_ORIGINAL, "choosen=1", "choosen=3",
        create = { listOf(R.id.toggleGroup1, R.id.toggleGroup2, R.id.toggleGroup3, R.id.toggleGroup4, R.id.toggleGroup5).forEach { tap(R.id.item1, it) } },
        edit = { tap(R.id.item3, R.id.toggleGroup1) })

    /**
     * The edit decrements phystPicker from 12 to 11 and increments aosPicker, so the payload then
     * holds "=11".
     */
    @Test
    fun loveLanguages() = createEditDelete<CreateLLCardDialogFragment>(CardType.LOVE_LANGUAGES, "=12", "=11",
        // 30 points over five languages starting at 1 each: 12, 12, 4, 1, 1.
        create = {
            mapOf(R.id.phystPicker to 11, R.id.rgPicker to 11, R.id.qualtPicker to 3).forEach { (picker, n) -> repeat(n) { tap(R.id.incrementBtn, picker) } }
            // The dialog's window spans the screen (it was 32 px wide, its content 0 px).
            assertTrue(requireView().width > requireView().resources.displayMetrics.widthPixels / 2)
        },
        edit = { tap(R.id.decrementBtn, R.id.phystPicker); tap(R.id.incrementBtn, R.id.aosPicker) })

    /** The star-sign card's edit opens its dialog; saving it keeps the one card. */
    @Test
    fun starSign() {
        // The star-sign card is saved without filling anything in, and the edit dialog is saved
        // unchanged.
        builder.chooseCard(CardType.STAR_SIGN)
        builder.dialog<CreateStarSignDialogFragment>().tap(R.id.saveBtn)
        saveProfile { it.isNotEmpty() }
        app.idleUntil { builder.fragments.none { it is CreateStarSignDialogFragment } }
        builder.cardAction(0, R.id.editCardBtn)
        builder.dialog<CreateStarSignDialogFragment>().tap(R.id.saveBtn)
        app.idleUntil { builder.fragments.none { it is CreateStarSignDialogFragment } }
        // mapNotNull keeps only CardState.Card entries, so the comparison covers card kinds alone;
        // exactly one STAR_SIGN means the edit added no second card.
        assertEquals(listOf(CardType.STAR_SIGN), (builder.cards.adapter as ProfileCardsAdapter).list.mapNotNull { (it as? CardState.Card)?.card?.cardType() })
        // No profile save follows the edit, so the backend still holds the card saved before it,
        // under the route name starSign.
        assertEquals("starSign", app.savedCards(home.me).single()["type"])
    }

    /** A card in the builder shows its share row; tapping it shares the card's picture. */
    @Test
    fun aCardsShareRowSharesIt() {
        // The card only needs to exist in the builder; the profile is never saved here.
        builder.chooseCard(CardType.STAR_SIGN)
        builder.dialog<CreateStarSignDialogFragment>().tap(R.id.saveBtn)
        app.idleUntil { builder.fragments.none { it is CreateStarSignDialogFragment } }
        // Waits for card 0's share container to be bound and shown before tapping it.
        app.idleUntil { builder.cards.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.shareCardContainer)?.isShown == true }
        builder.cardAction(0, R.id.shareCardContainer)
        // Robolectric records started activities; the next one must be a chooser wrapping an
        // intent that carries an EXTRA_STREAM Uri.
        val share = shadowOf(builder.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertNotNull(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    /**
     * Ticks the Nintendo list's row 0 on create and row 1 on edit; the payload must then contain
     * "Alex's collection" and later "Super Nintendo".
     */
    @Test
    fun consoleCollection() = createEditDelete<CreateCCCardDialogFragment>(CardType.CONSOLE_COLLECTION, "Alex's collection", "Super Nintendo",
        create = { tickConsole(R.id.spinnerNintendo, 0) },
        edit = { tickConsole(R.id.spinnerNintendo, 1) })

    /** Opens the brand's console list and ticks the console at [index]. */
    private fun Fragment.tickConsole(spinner: Int, index: Int) {
        // The spinner tap opens an AlertDialog. ShadowDialog returns the latest one, whose list
        // row is clicked by position and then confirmed with the positive button.
        tap(spinner)
        val consoles = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        consoles.listView.performItemClick(consoles.listView, index, index.toLong())
        home.click(consoles.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    /**
     * Depth-first, pre-order search: the view itself is tested first, then each child in index
     * order. It returns the first match, or null if nothing matches, and is used to reach the
     * prompt RecyclerView by type.
     */
    private fun <V : View> firstOfType(view: View, type: Class<V>): V? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { firstOfType(group.getChildAt(it), type) } }
}
