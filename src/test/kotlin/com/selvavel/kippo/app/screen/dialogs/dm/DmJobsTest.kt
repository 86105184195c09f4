package com.selvavel.kippo.app.screen.dialogs.dm

import android.view.View
import android.widget.EditText
import backend.User
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.main.Home
import com.selvavel.kippo.app.screen.main.profiles.people.PeopleFragment
import com.selvavel.kippo.app.screen.main.profiles.people.PeopleViewModel
import com.selvavel.kippo.testing.type
import org.junit.After
import org.junit.Assert.assertTrue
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

    /** The deck's send-message button leads to the box on [to]'s profile: [text] is written there and sent. */
    private fun Home.writeDm(to: String, text: String) {
        app.idleUntil { shownName() == to }
        val deck = tab!!.requireView()
        click(deck.findViewById(R.id.sendMsgBtn))
        // When the box's row finishes its layout just as the button is tapped, the list can stop a row
        // above it and the box loses focus: a person taps the button again.
        app.idleUntil {
            val focused = deck.findViewById<EditText>(R.id.directMessage)?.let { it.isShown && it.hasFocus() } == true
            if (!focused) click(deck.findViewById(R.id.sendMsgBtn))
            focused
        }
        app.type(deck.findViewById<EditText>(R.id.directMessage)!!, text)
        click(deck.findViewById(R.id.dmSendMsgBtn))
    }

    /** Writes [text] to [to] in the deck and confirms it in the message dialog. */
    private fun Home.sendDm(to: String, text: String) {
        writeDm(to, text)
        app.idleUntil { tab is SendDMDialogFragment }
        click(tab!!.requireView().findViewById(R.id.sendBtn))
    }

    private fun Home.standInHolds(to: String, text: String) = app.idleUntil {
        app.backend.edit { messagesOf(me.id, seeded.getValue(to).id).any { it.senderId == me.id && it.text == text } }
    }

    @Test
    fun aDmFromTheDeckIsConfirmedAndReachesTheStandIn() {
        val home = deck("Rio")
        home.sendDm("Rio", "Nice setup!")
        home.standInHolds("Rio", "Nice setup!")
    }

    @Test
    fun withNoDmsLeftTheNoDmsDialogLeadsToInfinity() {
        val home = deck("Rio")
        // the day's direct message goes to Rio; Sam joins meanwhile, and the deck, empty after Rio, fetches him after it
        home.sendDm("Rio", "Hi Rio")
        seeded["Sam"] = home.app.backend.edit { seedUser("Sam", "male", photoCount = 4) }
        home.standInHolds("Rio", "Hi Rio")
        home.writeDm("Sam", "Hi Sam")
        home.app.idleUntil { home.tab is NoDMsDialogFragment }
        assertTrue(home.app.backend.edit { messagesOf(home.me.id, seeded.getValue("Sam").id).isEmpty() })
        home.click(home.tab!!.requireView().findViewById<View>(R.id.kippoInfinityBtn))
        home.app.idleUntil { home.tabs.currentDestination?.id == R.id.purchaseFragment }
    }

    @Test
    fun infinityIsNeverOutOfDms() {
        val home = deck("Rio", "Sam")
        home.becomeInfinity()
        home.sendDm("Rio", "Hi Rio")
        // a second one the same day is offered too
        home.writeDm("Sam", "Hi Sam")
        home.app.idleUntil { home.tab is SendDMDialogFragment }
    }
}
