package com.selvavel.kippo.app.screen.dialogs.card.wizardingworld

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.User
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.dialogs.card.CardBuilder
import com.selvavel.kippo.app.screen.dialogs.card.builderUser
import com.selvavel.kippo.app.screen.dialogs.card.savedCard
import com.selvavel.kippo.domain.entities.CardType
import com.selvavel.kippo.testing.AppLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 10: a wizarding-world card (house, pet, position, hallow and a patronus from its list) made in its dialog is saved with the profile. */
@RunWith(RobolectricTestRunner::class)
class CreateWWCardDialogFragmentTest {
    private lateinit var me: User
    private val app = AppLauncher.launch { me = builderUser("Maren") }

    @After
    fun tearDown() = app.close()

    @Test
    fun aWizardingWorldCardMadeInTheDialogIsSavedWithTheProfile() = CardBuilder(app).use { builder ->
        builder.chooseCard(CardType.WIZARDING_WORLD)
        // The second choice of each group: Hufflepuff, cat, keeper, stone.
        listOf(R.id.toggleGroup1, R.id.toggleGroup2, R.id.toggleGroup3, R.id.toggleGroup4).forEach { group ->
            builder.tap(builder.dialogView<ViewGroup>(group).getChildAt(1))
        }
        builder.tap(builder.dialogView(R.id.patronusButton))
        val patronuses = builder.dialogView<RecyclerView>(R.id.options)
        app.idleUntil { patronuses.findViewHolderForAdapterPosition(0) != null }
        builder.tap(patronuses.findViewHolderForAdapterPosition(0)!!.itemView)
        val patronus = app.activity.resources.getStringArray(R.array.patronus_types)[0]
        app.idleUntil { builder.dialogView<View>(R.id.saveBtn).isEnabled }
        builder.tap(builder.dialogView(R.id.saveBtn))
        builder.save()

        val card = app.savedCard(me, "wizardingWorld")
        assertEquals(listOf("Hufflepuff", "Cat", "Keeper", patronus), listOf(card["house"], card["pet"], card["quidditchPosition"], card["patronus"]))
    }
}
