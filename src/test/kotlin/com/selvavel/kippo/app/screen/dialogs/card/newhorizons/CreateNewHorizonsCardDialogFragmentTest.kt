package com.selvavel.kippo.app.screen.dialogs.card.newhorizons

import android.view.View
import android.widget.EditText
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

/** Issue 10: a new-horizons card filled in through its dialog (names, four options picked from its list, a friend code) is saved with the profile. */
@RunWith(RobolectricTestRunner::class)
class CreateNewHorizonsCardDialogFragmentTest {
    private lateinit var me: User
    private val app = AppLauncher.launch { me = builderUser("Maren") }

    @After
    fun tearDown() = app.close()

    @Test
    fun aPassportMadeInTheDialogIsSavedWithTheProfile() = CardBuilder(app).use { builder ->
        builder.chooseCard(CardType.NEW_HORIZONS)
        builder.dialogView<EditText>(R.id.villagerName).setText("Maren")
        builder.dialogView<EditText>(R.id.islandName).setText("Driftwood")
        builder.dialogView<EditText>(R.id.friendCode).setText("123456789012")
        // Each field opens its option list under the card; the row picked closes it.
        listOf(R.id.switchColor, R.id.hemisphere, R.id.nativeFruit, R.id.hobby).forEachIndexed { n, field ->
            builder.tap(builder.dialogView(field))
            val options = builder.dialogView<RecyclerView>(R.id.options)
            app.idleUntil { options.findViewHolderForAdapterPosition(1) != null }
            builder.tap(options.findViewHolderForAdapterPosition(if (n == 1) 1 else 0)!!.itemView)
        }
        app.idleUntil { builder.dialogView<View>(R.id.saveBtn).isEnabled }
        builder.tap(builder.dialogView(R.id.saveBtn))
        builder.save()

        val card = app.savedCard(me, "animalCrossingProfile")
        assertEquals(
            listOf("Maren", "Driftwood", "Southern", "SW-1234-5678-9012"),
            listOf(card["villagerName"], card["islandName"], card["hemisphere"], card["friendCode"])
        )
    }
}
