package app.people.profile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.User
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.main.Home
import com.selvavel.kippo.app.screen.main.profiles.people.PeopleFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Another person's profile, as the deck shows the person it recommends: name, location,
 * photos, games and cards, under a summary row (city and name).
 */
@RunWith(RobolectricTestRunner::class)
class PersonProfileTest {
    private lateinit var rio: User
    private val home = Home.launch(seed = {
        edit {
            rio = seedUser("Rio", "male", photoCount = 4)
            rio.profile["address"] = linkedMapOf("city" to "Lisbon", "country" to "PT")
            // Rio takes no direct messages, so his profile has no message box.
            rio.settings["direct_messages"] = false
            val game = addGame("Celeste")
            rio.profile["games"] = listOf(mapOf("id" to game.id, "name" to game.name, "image_url" to mediaUrl(game.imageKey).removePrefix("http:")))
            rio.profile["card_modules"] = mapOf("modules" to listOf(
                mapOf("type" to "textPrompt", "payload" to mapOf("prompt" to "My ideal gaming night is...", "response" to "Co-op nights"))
            ))
        }
    })

    @After
    fun tearDown() = home.app.close()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theDeckShowsAPersonsNameLocationPhotosGamesAndCards() {
        home.app.idleUntil { ((home.tab as? PeopleFragment)?.adapter?.itemCount ?: 0) > 0 }
        val rows = (home.tab as PeopleFragment).requireView().findViewById<RecyclerView>(R.id.peopleScroll)!!
        val adapter = rows.adapter as PeopleAdapter
        // The row at [position] once it shows, scrolled to until then: a later state of the deck scrolls
        // the list back to its top (BasePeopleFragment.showContent), as a person would see and scroll again.
        fun shownRow(position: Int, shows: (View) -> Boolean): View {
            home.app.idleUntil {
                val shown = rows.findViewHolderForAdapterPosition(position)?.itemView?.let(shows) == true
                if (!shown) rows.scrollToPosition(position)
                shown
            }
            return rows.findViewHolderForAdapterPosition(position)!!.itemView
        }
        val shown = (0 until adapter.itemCount).associate { position ->
            adapter.list[position]::class.simpleName to texts(shownRow(position) { adapter.list[position] is ProfileItem.Photos || texts(it).any(String::isNotEmpty) })
        }

        assertEquals(listOf("Summary", "Photos", "Name", "Games", "CardWrapper", "Location"), shown.keys.toList())
        assertEquals(listOf("Lisbon", "Rio"), shown.getValue("Summary").take(2))
        assertEquals(rio.photos, (adapter.list[1] as ProfileItem.Photos).photos)
        assertTrue(shown.toString(), shown.getValue("Name").any { it.contains("Rio") })
        assertTrue(shown.toString(), shown.getValue("CardWrapper").containsAll(listOf("My ideal gaming night is...", "Co-op nights")))
        assertTrue(shown.toString(), shown.getValue("Location").any { it.contains("Lisbon") })
        // The games row lists the games by name once its inner list is laid out.
        shownRow(3) { texts(it).contains("Celeste") }
    }
}
