package com.selvavel.kippo.app.screen.main.swipe.onboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.main.Home
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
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
}
