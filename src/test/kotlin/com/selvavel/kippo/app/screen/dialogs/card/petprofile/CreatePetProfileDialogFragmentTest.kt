package com.selvavel.kippo.app.screen.dialogs.card.petprofile

import android.view.View
import android.widget.EditText
import com.selvavel.kippo.R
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

/** Issue 10: a pet card made through its dialog, with a photo picked and cropped, is saved with the profile. */
@RunWith(RobolectricTestRunner::class)
class CreatePetProfileDialogFragmentTest {
    private val home = Home.launch()

    @After
    fun tearDown() = home.app.close()

    @Test
    fun aPetCardWithItsPhotoIsSavedWithTheProfile() = Builder(home).use { builder ->
        builder.chooseCard(CardType.PET_PROFILE)
        builder.dialog<CreatePetProfileDialogFragment>()
        builder.view<EditText>(R.id.petName).setText("Biscuit")
        builder.view<EditText>(R.id.petAge).setText("3")
        builder.tap(R.id.editBtn)
        builder.pickAndCropPhoto()
        home.app.idleUntil { builder.dialog<CreatePetProfileDialogFragment>().requireView().findViewById<View>(R.id.saveBtn)!!.isEnabled }
        builder.tap(R.id.saveBtn)
        builder.save()

        val pet = home.app.savedCard(home.me, "petProfile")
        assertEquals(listOf("Biscuit", 3.0), listOf(pet["name"], pet["age"]))
        // The photo went up through the signed upload: the stand-in serves it.
        assertTrue(home.app.backend.edit { photos.containsKey(photoKey(pet["image"] as String)) })
    }
}
