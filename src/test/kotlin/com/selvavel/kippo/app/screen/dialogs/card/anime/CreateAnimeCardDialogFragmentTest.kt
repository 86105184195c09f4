package com.selvavel.kippo.app.screen.dialogs.card.anime

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.anime.adapter.AnimeCardHolder
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.dialogs.card.DeleteCardDialogFragment
import com.selvavel.kippo.app.screen.dialogs.card.savedCards
import com.selvavel.kippo.app.screen.main.Home
import com.selvavel.kippo.app.screen.main.profiles.builder.main.Builder
import com.selvavel.kippo.domain.entities.CardType
import com.selvavel.kippo.testing.passTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An anime card is made in its dialog from the anime search (three top shows, a favorite
 * character, a show being watched and one completed), saved with the profile (the stand-in holds the
 * anime list), edited (a top show swapped) and deleted.
 */
@RunWith(RobolectricTestRunner::class)
class CreateAnimeCardDialogFragmentTest {
    private val home = Home.launch()
    private val app = home.app
    private val builder = Builder(home)

    @After
    fun tearDown() {
        builder.close()
        app.close()
    }

    /** Types [text] in the dialog's search and picks the first result, which must start with it. */
    private fun pick(text: String) {
        app.passTime() // the search field reports a change only 600 ms after the last it reported (the cleared field)
        builder.view<EditText>(R.id.animeSearch).apply { requestFocus(); setText(text) }
        val results = builder.view<RecyclerView>(R.id.searchRecycler)
        val first = { results.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.searchAnimeName) }
        app.idleUntil { first()?.text?.startsWith(text) == true }
        home.click(results.findViewHolderForAdapterPosition(0)!!.itemView)
    }

    /** The next page of the dialog, once it shows (its subtitle). */
    private fun nextPage(subtitle: Int) {
        builder.tap(R.id.nextPageBtn)
        app.idleUntil { builder.view<TextView>(R.id.titleAnimeSubheader).text == app.activity.getString(subtitle) }
    }

    /** Saves the card (the dialog closes once it has the shows in full) and the profile. */
    private fun saveCardAndProfile() {
        builder.tap(R.id.saveCardBtn)
        app.idleUntil { builder.fragments.none { it is CreateAnimeCardDialogFragment } }
        builder.save()
    }

    private fun topThree() = app.backend.edit { animeListOf(home.me.id).top3.map { it["title"] } }

    @Test
    fun anAnimeCardMadeFromTheSearchIsSavedEditedAndDeleted() {
        builder.chooseCard(CardType.ANIME)
        builder.dialog<CreateAnimeCardDialogFragment>()
        listOf("Star Harbor", "Tea House Knights", "River of Lanterns").forEach(::pick)
        nextPage(R.string.anime_subtitle_favorite_character)
        pick("Star Hero")
        nextPage(R.string.anime_subtitle_currently_watching)
        pick("Clockwork Summer")
        nextPage(R.string.anime_subtitle_completed_anime)
        pick("Mecha Garden")
        saveCardAndProfile()
        app.idleUntil { topThree().isNotEmpty() && app.savedCards(home.me).isNotEmpty() }
        assertEquals(listOf("Star Harbor", "Tea House Knights", "River of Lanterns"), topThree())
        assertEquals(listOf("Clockwork Summer", "Mecha Garden", "Star Hero"), app.backend.edit {
            animeListOf(home.me.id).let { listOf(it.currentlyWatching[0]["title"], it.completed[0]["title"], it.favoriteCharacter!!["name"]) }
        })
        app.idle(40) // the builder reloads its cards from the saved user

        // Edit: the first top show is removed from the first page and another picked.
        builder.cardAction(0, R.id.editCardBtn)
        builder.dialog<CreateAnimeCardDialogFragment>()
        val grid = { builder.view<RecyclerView>(R.id.pageRecycler).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.symeRiaRecyclerView) }
        app.idleUntil { grid()?.findViewHolderForAdapterPosition(0) != null }
        home.click((grid()!!.findViewHolderForAdapterPosition(0) as AnimeCardHolder).binding.animeCardActionButton)
        pick("Mecha Garden")
        saveCardAndProfile()
        app.idleUntil { topThree() == listOf("Tea House Knights", "River of Lanterns", "Mecha Garden") }
        app.idle(40)

        builder.cardAction(0, R.id.deleteCardBtn)
        home.click(builder.dialog<DeleteCardDialogFragment>().requireView())
        builder.save()
        app.idleUntil { app.savedCards(home.me).isEmpty() }
    }
}
