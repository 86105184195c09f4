package com.selvavel.kippo.app.unity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TypedRecyclerViewAdapter
import app.common.BooleanSubjectStore
import app.common.BooleanSubjectStoreCopy
import app.nav.directions.ConversationNavDirections
import app.unity.UnityRemoteApi
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.main.Home
import com.selvavel.kippo.app.screen.main.swipe.onboard.AddPhotosFragment
import com.selvavel.kippo.app.screen.main.unity.overlays.ArcadeOverlayFragment
import com.selvavel.kippo.app.screen.main.unity.overlays.DopeOverlayFragment
import com.selvavel.kippo.testing.AppLauncher
import com.selvavel.kippo.testing.AppLauncher.Companion.signedInUser
import com.selvavel.kippo.domain.entities.CurrentUser
import com.selvavel.kippo.testing.SignIn
import com.selvavel.kippo.testing.find
import com.selvavel.kippo.testing.reach
import com.selvavel.kippo.testing.tap
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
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

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo slots decode the photos
    fun addingPhotosAsksUnityToCreateTheAvatar() {
        val home = Home.launch(photoCount = 3).also { app = it.app }
        app.idleUntil { home.tab is AddPhotosFragment }
        val spaceRequests = recordSpaceRequests()

        // The empty slot gets a photo: the device's picker returns it and the crop dialog hands it back.
        val slots = home.tab!!.requireView().findViewById<RecyclerView>(R.id.photos)!!
        app.idleUntil { (slots.adapter as TypedRecyclerViewAdapter<*, *>).list.size == 4 }
        shadowOf(app.activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        app.tap(slots.getChildAt((slots.adapter as TypedRecyclerViewAdapter<*, *>).list.indexOf(Uri.EMPTY)))
        app.idleUntil { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(app.activity).nextStartedActivityForResult.intent
        shadowOf(app.activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(SignIn.photo(app.activity)))
        app.reach(R.id.mainCropPhotoDialogFragment)
        app.idleUntil { app.find<View>(R.id.saveBtn).isEnabled }
        app.tap(R.id.saveBtn)
        val done = { home.tab!!.requireView().findViewById<View>(R.id.addPhotosCompleteFragment)!! }
        app.idleUntil { home.tab is AddPhotosFragment && done().isEnabled }
        app.tap(done())

        // UnityManager has the player from the home screen and asks for their space with the avatar.
        app.idleUntil { spaceRequests.any { (user, createAvatar) -> createAvatar && user.photos.size == 4 } }
    }

    /**
     * Records what the app asks of the Unity side (UnityRemoteApi.createSpace, still done by the app's
     * own implementation), in a new process's UnityManager: the app keeps one a process, these tests
     * start the app many times in one JVM.
     */
    private fun recordSpaceRequests(): List<Pair<CurrentUser, Boolean>> {
        val requests = java.util.Collections.synchronizedList(mutableListOf<Pair<CurrentUser, Boolean>>())
        val unity = GlobalContext.get().get<UnityRemoteApi>()
        GlobalContext.get().declare<UnityRemoteApi>(object : UnityRemoteApi by unity {
            override fun createSpace(currentUser: CurrentUser, invitedUserIds: List<Int>, isRemote: Boolean): Single<String> =
                unity.createSpace(currentUser, invitedUserIds, isRemote).doOnSubscribe { requests += currentUser to isRemote }
        })
        UnityManager::class.java.getDeclaredField("instance").run {
            isAccessible = true
            set(null, UnityManager::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance())
        }
        return requests
    }
}
