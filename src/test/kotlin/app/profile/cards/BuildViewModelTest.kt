/*
 * Tests the profile builder's view model as the running app wires it. Each test launches the app
 * with a signed-in user, takes the model from Koin and waits until its card slots have been
 * emitted. Cards are read back through observeCards with empty slots dropped. The game tests seed
 * the backend's catalogue, search it, and read observeSearchedGames and observeGames after the
 * app's queued work has run.
 */
package app.profile.cards

import app.common.toGame
import app.game.list.GameViewData
import backend.HttpError
import com.selvavel.kippo.app.entities.CardViewData
import com.selvavel.kippo.domain.entities.ConsoleCollectionCard
import com.selvavel.kippo.domain.entities.ConsoleType
import com.selvavel.kippo.domain.entities.WelsaZaCard
import com.selvavel.kippo.testing.AppLauncher
import com.selvavel.kippo.testing.AppLauncher.Companion.signedInUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner

/**
 * The builder's rules the screens rest on (its model in the started app, signed in): one card
 * of a kind (an edit replaces it), removal frees the slot; the game search over the stand-in's catalogue
 * and a game added once.
 */
@RunWith(RobolectricTestRunner::class)
class BuildViewModelTest {
    /**
     * Launched at construction, and JUnit builds a new instance per test method, so every test
     * gets a fresh app that tearDown closes.
     */
    private val app = AppLauncher.launch { signedInUser("Maren") }
    private lateinit var model: BuildViewModel

    @Before
    fun openBuilder() {
        // Fetched after launch so it comes from the started app's Koin graph.
        model = KoinJavaComponent.get<BuildViewModel>(BuildViewModel::class.java)
        // Waits for the first non-empty slot list so every test starts from loaded cards.
        app.idleUntil { model.observeCards().blockingFirst().isNotEmpty() }
    }

    @After
    fun tearDown() = app.close()

    /**
     * Keeps only filled cards, in slot order, so the assertions ignore empty slots.
     */
    private fun cards() = model.observeCards().blockingFirst().filterIsInstance<CardState.Card>().map { it.card }

    @Test
    fun aCardOfAKindIsKeptOnceAndAnEditReplacesIt() {
        // The slot count is recorded to check later that removing a card frees its slot rather
        // than dropping it.
        val slots = model.observeCards().blockingFirst().size
        model.upsertCard(CardViewData.WelsaZa(WelsaZaCard(6, 6, 6, 6, 6)))
        model.upsertCard(CardViewData.ConsoleCollection(ConsoleCollectionCard("Maren's collection", setOf(ConsoleType.WII))))
        // This is the same card kind as the first upsert, so it replaces that card in place. The
        // expected list therefore keeps it first, ahead of the console card.
        model.upsertCard(CardViewData.WelsaZa(WelsaZaCard(12, 3, 5, 5, 5)))

        assertEquals(
            listOf(CardViewData.WelsaZa(WelsaZaCard(12, 3, 5, 5, 5)),
                CardViewData.ConsoleCollection(ConsoleCollectionCard("Maren's collection", setOf(ConsoleType.WII)))),
            cards()
        )
        // Removing the first card leaves one filled card, while the total slot count stays the
        // same because that slot becomes empty.
        model.removeCardAt(0)
        assertEquals(1, cards().size)
        assertEquals(slots, model.observeCards().blockingFirst().size)
    }

    @Test
    fun theGameSearchOffersOnlyMatchingGamesAndAGameIsAddedOnce() {
        app.backend.edit { addGame("Celeste"); addGame("Hollow Knight") }
        // A prefix of only one of the two seeded titles, so exactly one game should match.
        model.searchGames("Cele")

        app.idleUntil { model.observeSearchedGames().blockingFirst().map { it.name } == listOf("Celeste") }
        val found: GameViewData = model.observeSearchedGames().blockingFirst().single()
        // Adding the same game twice must still leave one entry.
        model.addGame(found.toGame())
        model.addGame(found.toGame())
        // Lets both adds run before the list is read.
        app.idle(2)
        assertEquals(listOf("Celeste"), model.observeGames().blockingFirst().map { it.name })
    }

    @Test
    fun aFailedGameSearchLeavesTheSearchWorking() {
        app.backend.edit { addGame("Celeste") }
        app.backend.failure = HttpError(500, mapOf("error" to "down"))
        // This first search runs while the backend answers with the failure.
        model.searchGames("Cele")
        app.idle()
        // The failure is cleared before the second search, which must still reach the backend and
        // give a result. A search stream that had ended on the error would emit nothing more.
        app.backend.failure = null
        model.searchGames("Celes")

        // test() subscribes afresh on each check and takes the last value, so the wait ends once
        // the latest result holds the match.
        app.idleUntil { model.observeSearchedGames().test().values().lastOrNull()?.map { it.name } == listOf("Celeste") }
    }
}
