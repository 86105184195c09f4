/*
 * Checks the new-horizons card dialog against the backend's saved animalCrossingProfile payload.
 * One test fills in a new card, one edits a preloaded card and one types the friend code digit by
 * digit. launch can seed the user's card_modules before Home starts, and it stores the Home for
 * tearDown. Each test wraps its Builder in use, so the builder is closed when the test body ends,
 * before tearDown closes the app.
 */
package com.selvavel.kippo.app.screen.dialogs.card.newhorizons

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.dialogs.card.savedCard
import com.selvavel.kippo.app.screen.main.Home
import com.selvavel.kippo.app.screen.main.profiles.builder.main.Builder
import com.selvavel.kippo.domain.entities.CardType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new-horizons card filled in through its dialog (names, four options picked from its list, a friend code) is saved with the profile. */
@RunWith(RobolectricTestRunner::class)
class CreateNewHorizonsCardDialogFragmentTest {
    /**
     * Set only by launch, which every test must call because tearDown reads this field.
     */
    private lateinit var home: Home

    /**
     * [saved] becomes the payload of a single animalCrossingProfile module; with null the profile
     * is left as launched.
     */
    private fun launch(saved: Map<String, Any>? = null) = Home.launch(change = {
        saved?.let { profile["card_modules"] = mapOf("modules" to listOf(mapOf("type" to "animalCrossingProfile", "payload" to it))) }
    }).also { home = it }

    @After
    fun tearDown() = home.app.close()

    @Test
    fun aPassportMadeInTheDialogIsSavedWithTheProfile() = Builder(launch()).use { builder ->
        builder.chooseCard(CardType.NEW_HORIZONS)
        builder.dialog<CreateNewHorizonsCardDialogFragment>()
        builder.view<EditText>(R.id.villagerName).setText("Maren")
        builder.view<EditText>(R.id.islandName).setText("Driftwood")
        builder.view<EditText>(R.id.friendCode).setText("123456789012")
        // Each field opens its option list under the card; the row picked closes it.
        listOf(R.id.switchColor, R.id.hemisphere, R.id.nativeFruit, R.id.hobby).forEachIndexed { n, field ->
            builder.tap(field)
            val options = builder.view<RecyclerView>(R.id.options)
            home.app.idleUntil { options.findViewHolderForAdapterPosition(1) != null }
            // Waiting for row 1 ensures the list is bound. The second field (hemisphere) gets row
            // 1 and the others get row 0.
            home.click(options.findViewHolderForAdapterPosition(if (n == 1) 1 else 0)!!.itemView)
        }
        home.app.idleUntil { builder.view<View>(R.id.saveBtn).isEnabled }
        builder.tap(R.id.saveBtn)
        builder.save()

        // The typed 123456789012 is saved formatted as SW-1234-5678-9012, and hemisphere row 1 as
        // Southern.
        val card = home.app.savedCard(home.me, "animalCrossingProfile")
        assertEquals(
            listOf("Maren", "Driftwood", "Southern", "SW-1234-5678-9012"),
            listOf(card["villagerName"], card["islandName"], card["hemisphere"], card["friendCode"])
        )
    }

    @Test
    fun anEditedPassportKeepsWhatWasLeftAlone() = Builder(launch(mapOf(
        "switchColor" to "Red-Blue", "villagerName" to "Maren", "dateIssue" to "1/2", "hobby" to "Fishing",
        "hemisphere" to "Southern", "nativeFruit" to "Pear", "islandName" to "Driftwood", "friendCode" to "SW-1234-5678-9012",
    ))).use { builder ->
        builder.cardAction(0, R.id.editCardBtn)
        builder.dialog<CreateNewHorizonsCardDialogFragment>()
        // Waits until the seeded island name has loaded, so the text set next is not replaced by
        // that load.
        home.app.idleUntil { builder.view<EditText>(R.id.islandName).text.toString() == "Driftwood" }
        builder.view<EditText>(R.id.islandName).setText("Kelpie")
        home.app.idleUntil { builder.view<View>(R.id.saveBtn).isEnabled }
        builder.tap(R.id.saveBtn)
        builder.save()

        home.app.idleUntil { home.app.savedCard(home.me, "animalCrossingProfile")["islandName"] == "Kelpie" }
        val card = home.app.savedCard(home.me, "animalCrossingProfile")
        // Only the island name changed, so these fields must keep their seeded values.
        assertEquals(listOf("Maren", "Fishing", "Pear", "SW-1234-5678-9012"),
            listOf(card["villagerName"], card["hobby"], card["nativeFruit"], card["friendCode"]))
    }

    @Test
    fun aFriendCodeTypedDigitByDigitKeepsItsOrder() = Builder(launch()).use { builder ->
        builder.chooseCard(CardType.NEW_HORIZONS)
        builder.dialog<CreateNewHorizonsCardDialogFragment>()
        val code = builder.view<EditText>(R.id.friendCode)
        code.requestFocus() // each digit goes in at the cursor, after the code shown so far
        "123456789012".forEach { code.text.insert(code.selectionStart, it.toString()); home.app.idle() }
        assertEquals("SW-1234-5678-9012", code.text.toString())
    }
}
