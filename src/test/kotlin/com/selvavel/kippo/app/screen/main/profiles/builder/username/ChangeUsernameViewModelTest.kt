/*
 * Tests the change-username flow in the launched app with a signed-in user whose backend name is
 * known, using the view model that the Koin graph provides. Each test calls check, which starts a
 * username check, waits until the state leaves IN_PROGRESS and returns the final state. The test
 * then compares that state and the name the backend stores for the user.
 */
package com.selvavel.kippo.app.screen.main.profiles.builder.username

import app.flags.repository.UserRepository
import com.selvavel.kippo.app.screen.main.profiles.builder.username.ChangeUsernameViewModel.UsernameState
import com.selvavel.kippo.testing.AppLauncher
import backend.User
import com.selvavel.kippo.testing.AppLauncher.Companion.signedInUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner

/**
 * Change username: the name rules, the backend's answer for a name someone else holds, and
 * the stored user taking a new name (the view model the screen runs, in the started app, signed in).
 */
@RunWith(RobolectricTestRunner::class)
class ChangeUsernameViewModelTest {
    private lateinit var me: User
    /**
     * JUnit creates a new instance for each test, so each test launches its own app. The launch
     * block assigns me before any test body runs.
     */
    private val app = AppLauncher.launch { me = signedInUser("Maren") { userName = "maren" } }

    @After
    fun tearDown() = app.close()

    /**
     * Read inside backend.edit because me is the backend's own user record, which is where a saved
     * name lands.
     */
    private fun storedName() = app.backend.edit { me.userName }

    private fun check(name: String): UsernameState {
        val model = KoinJavaComponent.get<ChangeUsernameViewModel>(ChangeUsernameViewModel::class.java)
        model.checkUsername(name)
        // blockingFirst returns at once only if stateObservable hands a new subscriber its current
        // state. The wait re-reads that state until the check has finished.
        app.idleUntil { model.stateObservable.blockingFirst() != UsernameState.IN_PROGRESS }
        return model.stateObservable.blockingFirst()
    }

    @Test
    fun aFreeNameIsTakenByTheBackendAndTheStoredUser() {
        assertEquals(UsernameState.SUCCESS, check("maren_plays"))

        assertEquals("maren_plays", storedName())
        val users = KoinJavaComponent.get<UserRepository>(UserRepository::class.java)
        // The repository's current user must also carry the new name, not only the backend record.
        assertEquals("maren_plays", users.observeCurrentUser().blockingFirst().username)
    }

    @Test
    fun aNameAnotherUserHoldsIsUnavailable() {
        val other = app.backend.seedUser("Jonas").userName!!
        val before = storedName()

        assertEquals(UsernameState.UNAVAILABLE, check(other))
        assertEquals(before, storedName())
    }

    @Test
    fun aNameTheRulesRefuseIsNotSent() {
        val before = storedName()

        // A three-character name and a 21-character name both come back INVALID, and the stored
        // name stays as it was.
        assertEquals(UsernameState.INVALID, check("abc"))
        assertEquals(UsernameState.INVALID, check("a_name_longer_than_16"))
        assertEquals(before, storedName())
    }
}
