package com.selvavel.kippo.app.screen.dialogs.card.petprofile

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import backend.User
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.dialogs.card.CardBuilder
import com.selvavel.kippo.app.screen.dialogs.card.builderUser
import com.selvavel.kippo.app.screen.onboarding.photo.CropPhotoDialogFragment
import com.selvavel.kippo.domain.entities.CardType
import com.selvavel.kippo.testing.AppLauncher
import com.selvavel.kippo.testing.SignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.selvavel.kippo.app.screen.dialogs.card.savedCard
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 10: a pet card made through its dialog, with a photo picked and cropped, is saved with the profile. */
@RunWith(RobolectricTestRunner::class)
class CreatePetProfileDialogFragmentTest {
    private lateinit var me: User
    private val app = AppLauncher.launch { me = builderUser("Maren") }

    @After
    fun tearDown() = app.close()

    @Test
    fun aPetCardWithItsPhotoIsSavedWithTheProfile() = CardBuilder(app).use { builder ->
        builder.chooseCard(CardType.PET_PROFILE)
        builder.dialogView<EditText>(R.id.petName).setText("Biscuit")
        builder.dialogView<EditText>(R.id.petAge).setText("3")
        builder.tap(builder.dialogView(R.id.editBtn))
        val picker = shadowOf(builder.activity).nextStartedActivityForResult.intent
        shadowOf(builder.activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(SignIn.photo(builder.activity)))
        app.idleUntil { builder.dialog is CropPhotoDialogFragment && builder.dialogView<android.view.View>(R.id.saveBtn).isEnabled }
        builder.tap(builder.dialogView(R.id.saveBtn))
        app.idleUntil { builder.dialog is CreatePetProfileDialogFragment && builder.dialogView<android.view.View>(R.id.saveBtn).isEnabled }
        builder.tap(builder.dialogView(R.id.saveBtn))
        builder.save()

        val pet = app.savedCard(me, "petProfile")
        assertEquals(listOf("Biscuit", 3.0), listOf(pet["name"], pet["age"]))
        // The photo went up through the signed upload: the stand-in serves it.
        assertTrue(app.backend.edit { photos.containsKey(photoKey(pet["image"] as String)) })
    }
}
