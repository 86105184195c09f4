package com.selvavel.kippo.app.screen.main.profiles.builder.username

import android.widget.EditText
import android.widget.TextView
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.main.Home
import com.selvavel.kippo.app.screen.main.profiles.builder.main.Builder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Change username on its screen, opened from the profile tab's username (or through
 * the builder, which goes on to it): a name someone holds shows "unavailable", one the rules refuse is
 * refused with the rules' text, a free one is taken by the stand-in and shown on the profile tab.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeUsernameScreenTest {
    private val home = Home.launch(change = { userName = "alex" })
    private val app = home.app
    private val builder = Builder(home, R.id.usernameContainer, shown = R.id.nextBtn)

    @After
    fun tearDown() {
        builder.close()
        app.close()
    }

    @Test
    fun aTakenNameIsUnavailableARefusedOneInvalidAndAFreeOneIsTaken() {
        val taken = app.backend.seedUser("Jonas").userName!!
        val screen = builder.dialog<ChangeUsernameFragment>()
        val title = screen.requireView().findViewById<TextView>(R.id.subheader)!! // the screen's title
        fun input(view: android.view.View): EditText? = view as? EditText
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { input(group.getChildAt(it)) } }
        fun submit(name: String): String {
            val before = title.text.toString()
            input(screen.requireView())!!.setText(name)
            home.click(screen.requireView().findViewById(R.id.nextBtn))
            app.idleUntil { title.text.toString() != before }
            return title.text.toString()
        }

        assertEquals(screen.getString(R.string.username_unavailable_title), submit(taken))
        assertEquals(screen.getString(R.string.username_invalid_title), submit("abc"))
        assertEquals(screen.getString(R.string.username_restrictions), screen.requireView().findViewById<TextView>(R.id.errorMessage)!!.text.toString())
        assertEquals(screen.getString(R.string.username_claim_successful_title), submit("alex_plays"))
        assertEquals("alex_plays", app.backend.edit { home.me.userName })

        // Back leaves the profile overlay for the profile tab, which shows the new name.
        builder.activity.onBackPressedDispatcher.onBackPressed()
        app.idleUntil { home.tab!!.requireView().findViewById<TextView>(R.id.username)!!.text.toString() == "@alex_plays" }
    }
}
