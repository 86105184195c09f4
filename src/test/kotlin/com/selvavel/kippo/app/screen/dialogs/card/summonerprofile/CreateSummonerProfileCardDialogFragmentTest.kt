/*
 * Drives the summoner card dialog of the profile builder and checks the card the backend ends up
 * holding. Each test calls launch inside its Builder argument, which starts the home screen,
 * optionally with one saved summonerProfile card, and stores it in home for tearDown. Choices are
 * made with pick, which opens a field's option list and clicks a row only once the list has bound
 * it; then the save button is awaited and tapped, and the builder saves. Both sides are uppercased
 * before comparing, so case differences between enum names and stored strings do not count.
 */
package com.selvavel.kippo.app.screen.dialogs.card.summonerprofile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.dialogs.card.savedCard
import com.selvavel.kippo.app.screen.main.Home
import com.selvavel.kippo.app.screen.main.profiles.builder.main.Builder
import com.selvavel.kippo.domain.entities.CardType
import com.selvavel.kippo.domain.entities.SummonerChampion
import com.selvavel.kippo.domain.entities.SummonerRank
import com.selvavel.kippo.domain.entities.SummonerRegion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A summoner card (server, rank and champion from its option list, a role) made in its dialog is saved with the profile. */
@RunWith(RobolectricTestRunner::class)
class CreateSummonerProfileCardDialogFragmentTest {
    private lateinit var home: Home

    /**
     * With saved null the profile gets no card_modules entry; a map becomes the payload of a
     * single summonerProfile module.
     */
    private fun launch(saved: Map<String, Any>? = null) = Home.launch(change = {
        saved?.let { profile["card_modules"] = mapOf("modules" to listOf(mapOf("type" to "summonerProfile", "payload" to it))) }
    }).also { home = it }

    @After
    fun tearDown() = home.app.close()

    private fun Builder.pick(field: Int, position: Int) {
        tap(field)
        val options = view<RecyclerView>(R.id.options)
        // A RecyclerView only has holders for rows it has laid out, so each pass scrolls to
        // position again; without this, a row below the first screen gives null and the !! below
        // throws.
        home.app.idleUntil {
            options.scrollToPosition(position)
            options.findViewHolderForAdapterPosition(position) != null
        }
        home.click(options.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun aSummonerCardMadeInTheDialogIsSavedWithTheProfile() = Builder(launch()).use { builder ->
        builder.chooseCard(CardType.SUMMONER_PROFILE)
        builder.dialog<CreateSummonerProfileCardDialogFragment>()
        builder.pick(R.id.yourServer, 1)
        builder.pick(R.id.currentRank, 2)
        builder.pick(R.id.favoriteChampion, 3)
        builder.tap(R.id.midRole)
        home.app.idleUntil { builder.view<View>(R.id.saveBtn).isEnabled }
        builder.tap(R.id.saveBtn)
        builder.save()

        val card = home.app.savedCard(home.me, "summonerProfile")
        // Position 1 of the server list is expected to be SummonerRegion.values()[1], likewise
        // rank 2 and champion 3; the role comes from the midRole tap as "MID".
        assertEquals(
            listOf(SummonerRegion.values()[1], SummonerRank.values()[2], SummonerChampion.values()[3], "MID").map { it.toString().uppercase() },
            listOf(card["region"], card["rank"], card["favoriteChampion"], card["role"]).map { it.toString().uppercase() }
        )
    }

    @Test
    fun anEditedCardKeepsTheChoicesLeftAlone() = Builder(launch(mapOf(
        "region" to "EUNE", "favoriteChampion" to "Alistar", "rank" to "Silver", "role" to "Mid",
    ))).use { builder ->
        builder.cardAction(0, R.id.editCardBtn)
        builder.dialog<CreateSummonerProfileCardDialogFragment>()
        // Only the rank changes, to list position 0; region, champion and role must stay as
        // seeded.
        builder.pick(R.id.currentRank, 0)
        home.app.idleUntil { builder.view<View>(R.id.saveBtn).isEnabled }
        builder.tap(R.id.saveBtn)
        builder.save()

        val rank = SummonerRank.values()[0].name
        // Polled because the backend keeps the old "Silver" card until the save reaches it.
        home.app.idleUntil { home.app.savedCard(home.me, "summonerProfile")["rank"].toString().uppercase() == rank }
        val card = home.app.savedCard(home.me, "summonerProfile")
        // The stored "Alistar" and "Mid" compare as "ALISTAR" and "MID" after uppercasing.
        assertEquals(listOf("EUNE", "ALISTAR", "MID"), listOf(card["region"], card["favoriteChampion"], card["role"]).map { it.toString().uppercase() })
    }
}
