package com.selvavel.kippo.app.unity

import app.common.BooleanSubjectStore
import app.common.BooleanSubjectStoreCopy
import app.nav.directions.ConversationNavDirections
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.main.unity.overlays.ArcadeOverlayFragment
import com.selvavel.kippo.app.screen.main.unity.overlays.DopeOverlayFragment
import com.selvavel.kippo.testing.AppLauncher
import com.selvavel.kippo.testing.AppLauncher.Companion.signedInUser
import com.selvavel.kippo.testing.reach
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The Unity overlays and the scene states, from the app's start with a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class UnityJobsTest {
    private lateinit var app: AppLauncher

    @After
    fun tearDown() = app.close()

    private fun signedIn() {
        app = AppLauncher.launch { signedInUser("Ada") { approval = "approved" } } // approved: the deck, not the add-photos step
        app.reach(R.id.mainFragment)
    }

    @Test
    fun theOverlaysSetTheOverlayFlagsWhileTheyShow() {
        signedIn()
        val overlay = KoinJavaComponent.get<BooleanSubjectStore>(BooleanSubjectStore::class.java).subject
        val overlayFragment = KoinJavaComponent.get<BooleanSubjectStoreCopy>(BooleanSubjectStoreCopy::class.java).subject
        fun flags() = overlay.value to overlayFragment.value

        app.navController.navigate(R.id.dopeOverlay)
        app.idleUntil { app.currentFragment is DopeOverlayFragment }
        assertEquals(true to true, flags())
        app.navController.popBackStack()
        app.idleUntil { app.currentFragment !is DopeOverlayFragment }
        assertEquals(false to false, flags())

        // The arcade scene stays behind what opens over it (here the Infinity screen), which sets the overlay flag.
        app.navController.navigate(R.id.arcadeOverlay)
        app.idleUntil { app.currentFragment is ArcadeOverlayFragment }
        assertEquals(false to false, flags())
        app.navController.navigate(ConversationNavDirections.actionToInfinityPurchasee())
        app.idle(2)
        assertEquals(true to false, flags())
        app.navController.popBackStack()
        app.idleUntil { app.currentFragment is ArcadeOverlayFragment }
        assertEquals(false to false, flags())
    }

    @Test
    fun theScenesUnityEntersReachTheHomeAndSpaceStates() {
        signedIn()
        val unity = UnityManager.getInstance(app.activity)
        val home = unity.isInHomeState().test()
        val space = unity.isInSpaceState().test()
        val proxy = UnityDispatcher.messageProxy

        for (scene in listOf("HOMEISLAND", "DATELAND", "VOXMACHINA", "someone's dope space")) {
            proxy.enteredScene(scene)
            Thread.sleep(200) // the states keep the last scene of each 150 ms
        }
        home.awaitCount(4, {}, TimeUnit.SECONDS.toMillis(2))
        assertEquals(listOf(true, false, false, false), home.values())
        assertEquals(listOf(false, true, true, true), space.values())
        assertEquals(UnityManager.Scenes.DOPE_SPACE, unity.getCurrentScene())
    }
}
