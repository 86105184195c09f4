/*
 * Drives the wizarding-world card dialog and checks the saved card: one test builds a card from
 * four toggle groups and the patronus list, one edits a saved card, and one edits it across a trip
 * of the activity to the background. launch optionally seeds a single wizardingWorld card and
 * stores the home for tearDown. Toggle choices are made by clicking a group's child at an index,
 * so the expected values follow the order of the children in the layout. Each test waits for the
 * save button to be enabled before tapping it.
 */
package com.selvavel.kippo.app.screen.dialogs.card.wizardingworld

import android.view.View
import android.view.ViewGroup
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

/** A wizarding-world card (house, pet, position, hallow and a patronus from its list) made in its dialog is saved with the profile. */
@RunWith(RobolectricTestRunner::class)
class CreateWWCardDialogFragmentTest {
    private lateinit var home: Home

    private fun launch(saved: Map<String, Any>? = null) = Home.launch(change = {
        saved?.let { profile["card_modules"] = mapOf("modules" to listOf(mapOf("type" to "wizardingWorld", "payload" to it))) }
    }).also { home = it }

    @After
    fun tearDown() = home.app.close()

    @Test
    fun aWizardingWorldCardMadeInTheDialogIsSavedWithTheProfile() = Builder(launch()).use { builder ->
        builder.chooseCard(CardType.WIZARDING_WORLD)
        builder.dialog<CreateWWCardDialogFragment>()
        // The second choice of each group: Hufflepuff, cat, keeper, stone.
        listOf(R.id.toggleGroup1, R.id.toggleGroup2, R.id.toggleGroup3, R.id.toggleGroup4).forEach { group ->
            home.click(builder.view<ViewGroup>(group).getChildAt(1))
        }
        // The patronus button opens an option list; its first row is clicked once the list has
        // bound a holder for it.
        builder.tap(R.id.patronusButton)
        val patronuses = builder.view<RecyclerView>(R.id.options)
        home.app.idleUntil { patronuses.findViewHolderForAdapterPosition(0) != null }
        home.click(patronuses.findViewHolderForAdapterPosition(0)!!.itemView)
        // The expected value is read from the same string array at index 0, matching the clicked
        // row, instead of being written out.
        val patronus = home.app.activity.resources.getStringArray(R.array.patronus_types)[0]
        home.app.idleUntil { builder.view<View>(R.id.saveBtn).isEnabled }
        builder.tap(R.id.saveBtn)
        builder.save()

        val card = home.app.savedCard(home.me, "wizardingWorld")
        assertEquals(listOf("Hufflepuff", "Cat", "Keeper", "Stone", patronus),
            listOf(card["house"], card["pet"], card["quidditchPosition"], card["hallow"], card["patronus"]))
    }

    /**
     * The seeded map is the saved card the dialog opens with.
     */
    @Test
    fun anEditedCardOpensWithItsChoicesAndKeepsThoseLeftAlone() = Builder(launch(mapOf(
        "hallow" to "Stone", "quidditchPosition" to "Keeper", "patronus" to "Stag", "pet" to "Cat", "house" to "Hufflepuff",
    ))).use { builder ->
        builder.cardAction(0, R.id.editCardBtn)
        builder.dialog<CreateWWCardDialogFragment>()
        // Ravenclaw for Hufflepuff; the rest as it was.
        home.click(builder.view<ViewGroup>(R.id.toggleGroup1).getChildAt(2))
        home.app.idleUntil { builder.view<View>(R.id.saveBtn).isEnabled }
        builder.tap(R.id.saveBtn)
        builder.save()

        // Polled, since the backend keeps "Hufflepuff" until the save reaches it; the other four
        // fields must be as seeded.
        home.app.idleUntil { home.app.savedCard(home.me, "wizardingWorld")["house"] == "Ravenclaw" }
        val card = home.app.savedCard(home.me, "wizardingWorld")
        assertEquals(listOf("Cat", "Keeper", "Stone", "Stag"), listOf(card["pet"], card["quidditchPosition"], card["hallow"], card["patronus"]))
    }

    @Test
    fun aChoiceChangedBeforeTheAppWentToTheBackgroundIsSaved() = Builder(launch(mapOf(
        "hallow" to "Stone", "quidditchPosition" to "Keeper", "patronus" to "Stag", "pet" to "Cat", "house" to "Hufflepuff",
    ))).use { builder ->
        builder.cardAction(0, R.id.editCardBtn)
        builder.dialog<CreateWWCardDialogFragment>()
        // Child 2 of the first group is Ravenclaw, as in the previous test.
        home.click(builder.view<ViewGroup>(R.id.toggleGroup1).getChildAt(2))
        // The activity is paused, stopped, started and resumed, as when the app goes to the
        // background and back; the choice made before must still reach the save.
        builder.controller.pause().stop().start().resume()
        home.app.idleUntil { builder.view<View>(R.id.saveBtn).isEnabled }
        builder.tap(R.id.saveBtn)
        builder.save()

        home.app.idleUntil { home.app.savedCard(home.me, "wizardingWorld")["house"] == "Ravenclaw" }
    }
}
