package com.selvavel.kippo.app.screen.dialogs.dm

import android.view.View
import backend.User
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.main.Home
import com.selvavel.kippo.app.screen.main.profiles.people.PeopleFragment
import com.selvavel.kippo.app.screen.main.profiles.people.PeopleViewModel
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DmJobsTest {
    private var home: Home? = null
    private val seeded = mutableMapOf<String, User>()

    @After
    fun tearDown() {
        home?.app?.close()
    }

    /** Alex's deck with [people] recommended (four photos each). */
    private fun deck(vararg people: String): Home {
        val home = Home.launch(seed = { people.forEach { seeded[it] = edit { seedUser(it, "male", photoCount = 4) } } }).also { home = it }
        home.app.idleUntil { home.tab is PeopleFragment }
        return home
    }

    private fun Home.shownName(): String? =
        ((tab as? PeopleFragment)?.viewModel?.state?.blockingFirst() as? PeopleViewModel.State.Profile)?.user?.name

    /** Writes [text] in the message box of the person the deck shows and asks to send it, as the box's send button does. */
    private fun Home.writeDm(to: String, text: String) {
        app.idleUntil { shownName() == to }
        (tab as PeopleFragment).getListener().apply {
            onTextChanged(text)
            onSendRequested()
        }
    }

    @Test
    fun aDmFromTheDeckIsConfirmedAndReachesTheStandIn() {
        val home = deck("Rio")
        home.writeDm("Rio", "Nice setup!")
        home.app.idleUntil { home.tab is SendDMDialogFragment }
        home.click(home.tab!!.requireView().findViewById(R.id.sendBtn))
        home.app.idleUntil {
            home.app.backend.edit { messagesOf(home.me.id, seeded.getValue("Rio").id).any { it.senderId == home.me.id && it.text == "Nice setup!" } }
        }
    }

    @Test
    fun withNoDmsLeftTheNoDmsDialogLeadsToInfinity() {
        val home = deck("Rio", "Sam")
        // the day's direct message goes to Rio
        home.writeDm("Rio", "Hi Rio")
        home.app.idleUntil { home.tab is SendDMDialogFragment }
        home.click(home.tab!!.requireView().findViewById(R.id.sendBtn))
        // none is left for Sam
        home.writeDm("Sam", "Hi Sam")
        home.app.idleUntil { home.tab is NoDMsDialogFragment }
        home.click(home.tab!!.requireView().findViewById<View>(R.id.kippoInfinityBtn))
        home.app.idleUntil { home.tabs.currentDestination?.id == R.id.purchaseFragment }
    }
}
