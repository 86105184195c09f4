package com.selvavel.kippo.app.screen.main.swipe.onboard

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TypedRecyclerViewAdapter
import app.tutorial.TutorialDialogFragment
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.main.Home
import com.selvavel.kippo.app.screen.main.profiles.people.PeopleFragment
import com.selvavel.kippo.app.screen.main.profiles.people.PeopleViewModel
import com.selvavel.kippo.testing.SignIn
import com.selvavel.kippo.testing.find
import com.selvavel.kippo.testing.reach
import com.selvavel.kippo.testing.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo slots and the crop dialog decode the picked photos
class AddPhotosFragmentTest {
    private var home: Home? = null

    @After
    fun tearDown() {
        home?.app?.close()
    }

    @Test
    fun aDaterWithoutAllPhotosAddsPhotosBeforeTheDeck() {
        val home = Home.launch(photoCount = 1, seed = { edit { seedUser("Lou", "male", photoCount = 4) } }).also { home = it }
        home.app.idleUntil { home.tab is AddPhotosFragment }
        val view = home.tab!!.requireView()
        // Four slots, the empty ones still to fill: Done stays off.
        home.app.idleUntil { view.findViewById<RecyclerView>(R.id.photos)!!.adapter?.itemCount == 4 }
        assertEquals(false, view.findViewById<View>(R.id.addPhotosCompleteFragment)!!.isEnabled)
    }

    @Test
    fun photosAddedReachTheBackendAndStayAfterARestart() {
        val home = Home.launch(photoCount = 1, seed = { edit { seedUser("Lou", "male", photoCount = 4) } }).also { home = it }
        home.app.idleUntil { home.tab is AddPhotosFragment }
        shadowOf(home.app.activity.application).grantPermissions(Manifest.permission.CAMERA)
        val slots = home.tab!!.requireView().findViewById<RecyclerView>(R.id.photos)!!
        fun emptySlots() = (slots.adapter as TypedRecyclerViewAdapter<*, *>).list.count { it == Uri.EMPTY }
        home.app.idleUntil { slots.adapter?.itemCount == 4 }
        while (emptySlots() > 0) {
            val left = emptySlots()
            // The slots take one tap in 200 ms: tap the first empty one until the device's picker opens.
            home.app.idleUntil {
                home.app.tap(slots.getChildAt(4 - left))
                shadowOf(home.app.activity).peekNextStartedActivityForResult() != null
            }
            // The picker returns a photo; the crop dialog opens on it and its save hands it back.
            val request = shadowOf(home.app.activity).nextStartedActivityForResult.intent
            shadowOf(home.app.activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(SignIn.photo(home.app.activity)))
            home.app.reach(R.id.mainCropPhotoDialogFragment)
            home.app.idleUntil { home.app.find<View>(R.id.saveBtn).isEnabled }
            home.app.tap(R.id.saveBtn)
            home.app.idleUntil { emptySlots() < left }
        }
        home.click(home.tab!!.requireView().findViewById(R.id.addPhotosCompleteFragment))
        // The deck opens on Lou with its tutorial, the first with all the photos.
        home.app.idleUntil { (home.tab as? TutorialDialogFragment)?.dialog?.isShowing == true }
        home.app.idleUntil { home.app.backend.edit { (home.me.profile["photos"] as List<*>).size == 4 } }
        // After a restart the app asks for no photos again: the deck shows Lou, the tutorial not again.
        val again = Home(home.app.restart(), home.me).also { this.home = it }
        again.app.idleUntil { again.app.currentDestinationId == R.id.mainFragment }
        again.app.idleUntil {
            ((again.tab as? PeopleFragment)?.viewModel?.state?.blockingFirst() as? PeopleViewModel.State.Profile)?.user?.name == "Lou"
        }
    }
}
