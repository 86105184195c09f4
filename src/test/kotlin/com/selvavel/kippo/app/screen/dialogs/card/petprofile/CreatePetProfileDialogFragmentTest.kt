package com.selvavel.kippo.app.screen.dialogs.card.petprofile

import android.view.View
import android.widget.EditText
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.dialogs.card.DeleteCardDialogFragment
import com.selvavel.kippo.app.screen.dialogs.card.savedCard
import com.selvavel.kippo.app.screen.main.Home
import com.selvavel.kippo.app.screen.main.profiles.builder.main.Builder
import com.selvavel.kippo.domain.entities.CardType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A pet card made through its dialog, with a photo picked and cropped, is saved with the profile; an
 * edited one keeps its uploaded photo and the fields left alone. The age field takes numbers only.
 */
@RunWith(RobolectricTestRunner::class)
class CreatePetProfileDialogFragmentTest {
    private lateinit var photo: String
    private val home = Home.launch(change = {
        // A pet card saved earlier, its photo one already uploaded.
        photo = photos[0]
        profile["card_modules"] = mapOf("modules" to listOf(mapOf("type" to "petProfile", "payload" to mapOf(
            "name" to "Biscuit", "age" to 3, "image" to photo, "ability1Name" to "Tiny Zoomies", "ability1Value" to 50,
            "ability2Name" to "Fluffy Stare", "ability2Value" to 30, "loyalty" to 2, "intelligence" to 4,
        ))))
    })

    @After
    fun tearDown() = home.app.close()

    @Test
    fun aPetCardWithItsPhotoIsSavedWithTheProfile() = Builder(home).use { builder ->
        // The card saved earlier goes first (its delete dialog), so the chooser offers the kind again.
        builder.cardAction(0, R.id.deleteCardBtn)
        home.click(builder.dialog<DeleteCardDialogFragment>().requireView())
        builder.chooseCard(CardType.PET_PROFILE)
        builder.dialog<CreatePetProfileDialogFragment>()
        builder.view<EditText>(R.id.petName).setText("Biscuit")
        builder.view<EditText>(R.id.petAge).setText("3")
        builder.tap(R.id.editBtn)
        builder.pickAndCropPhoto()
        home.app.idleUntil { builder.dialog<CreatePetProfileDialogFragment>().requireView().findViewById<View>(R.id.saveBtn)!!.isEnabled }
        builder.tap(R.id.saveBtn)
        builder.save()

        // The card saved earlier stays on the backend until the save reaches it.
        home.app.idleUntil { home.app.savedCard(home.me, "petProfile")["image"] != photo }
        val pet = home.app.savedCard(home.me, "petProfile")
        assertEquals(listOf("Biscuit", 3.0), listOf(pet["name"], pet["age"]))
        // The photo went up through the signed upload: the stand-in serves it.
        assertTrue(home.app.backend.edit { photos.containsKey(photoKey(pet["image"] as String)) })
    }

    @Test
    fun anEditedPetCardKeepsItsPhotoAndTheRestOfIt() = Builder(home).use { builder ->
        builder.cardAction(0, R.id.editCardBtn)
        builder.dialog<CreatePetProfileDialogFragment>()
        home.app.idleUntil { builder.view<EditText>(R.id.petName).text.toString() == "Biscuit" }
        builder.view<EditText>(R.id.petName).setText("Pickles")
        builder.view<EditText>(R.id.petAge).text.replace(0, 1, "four 4") // typed: only the digit stays
        builder.tap(R.id.saveBtn)
        builder.save()

        home.app.idleUntil { home.app.savedCard(home.me, "petProfile")["name"] == "Pickles" }
        val pet = home.app.savedCard(home.me, "petProfile")
        assertEquals(listOf(4.0, photo, "Tiny Zoomies", 2.0), listOf(pet["age"], pet["image"], pet["ability1Name"], pet["loyalty"]))
    }
}
