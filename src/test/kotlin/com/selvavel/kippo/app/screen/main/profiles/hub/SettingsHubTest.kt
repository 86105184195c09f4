/*
 * Checks that the profile tab renders the signed-in user's own media. Setup uploads four photos,
 * adds two games to the backend and puts both on the user's profile. The test then moves from the
 * main graph to the profile tab and reads the two photo carousels and three views below them.
 * Photo URLs and https cover URLs are kept in fields so the assertions can compare them with what
 * each carousel's adapter holds.
 */
package com.selvavel.kippo.app.screen.main.profiles.hub

import android.graphics.Rect
import android.view.View
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.profile.cards.ScrollingPhotoViewAdapter
import backend.solidPng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selvavel.kippo.R
import com.selvavel.kippo.testing.AppLauncher
import com.selvavel.kippo.testing.AppLauncher.Companion.signedInUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The profile tab (hub) shows the signed-in user's own photos and games, with the
 * name, "Build profile" and Settings on screen below them (text measured as drawn: native graphics).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsHubTest {
    private lateinit var photos: List<String>
    private lateinit var covers: List<String>
    private val app = AppLauncher.launch {
        // Four uploaded photos, as the onboarding leaves them.
        val uploaded = edit {
            (1..4).map { n ->
                val (url, signed) = createUpload("png")
                // Each upload is completed with the part of the signed URL after "signature=" and
                // a different solid image for each n, so the four photos are separate uploads.
                completeUpload(photoKey(url), signed.substringAfter("signature="), solidPng(0x1E88E5 + n))
                url
            }
        }
        photos = uploaded
        val games = edit { listOf(addGame("Hollow Knight"), addGame("Celeste")) }
        // Game art paths come without a scheme; the hub asks for them over https.
        val paths = games.map { game -> edit { mediaUrl(game.imageKey) }.removePrefix("http:") }
        covers = paths.map { "https:$it" }
        signedInUser("Maren") {
            profile["photos"] = uploaded
            // The profile stores the stripped path as image_url, while covers holds the https form
            // that the carousel is expected to load.
            profile["games"] = games.mapIndexed { i, game -> mapOf("id" to game.id, "name" to game.name, "image_url" to paths[i]) }
        }
    }

    @After
    fun tearDown() = app.close()

    @Test
    fun theProfileTabShowsTheUsersOwnPhotosAndGames() {
        // Waits until navigation sits inside the main graph, because the bottom navigation exists
        // only once the main fragment's view is built.
        app.idleUntil { app.navController.currentDestination!!.hierarchy.any { it.id == R.id.main_nav_graph } }

        val main = app.currentFragment!!
        app.idleUntil { main.view?.findViewById<BottomNavigationView>(R.id.bottomNavigationView) != null }
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.profile_nav_item
        val tabs = main.childFragmentManager.findFragmentById(R.id.homeTabNavHost) as NavHostFragment
        app.idleUntil { tabs.navController.currentDestination?.id == R.id.settingsHubFragment }
        // The hub is the tab host's primary navigation fragment, and its view holds both
        // carousels.
        val hub = tabs.childFragmentManager.primaryNavigationFragment!!.requireView()
        // Returns null until the RecyclerView has a ScrollingPhotoViewAdapter, so the wait below
        // also covers an adapter that is attached late.
        fun carousel(id: Int) = hub.findViewById<RecyclerView>(id)!!.adapter as? ScrollingPhotoViewAdapter
        app.idleUntil { carousel(R.id.profileCarouselTop) != null && carousel(R.id.profileCarouselBottom) != null }

        assertEquals("Maren", hub.findViewById<android.widget.TextView>(R.id.firstName)!!.text.toString())
        // Photos alternate between the rows, each followed by the next game cover.
        assertEquals(listOf(photos[0], covers[0], photos[2], ""), carousel(R.id.profileCarouselTop)!!.items.map { it.url })
        // Worked order: the top row holds photos 0 and 2 with cover 0, the bottom row holds photos
        // 1 and 3 with cover 1, and each row ends in an item whose URL is empty.
        assertEquals(listOf(photos[1], covers[1], photos[3], ""), carousel(R.id.profileCarouselBottom)!!.items.map { it.url })
        listOf(R.id.firstName, R.id.buildProfileBtn, R.id.settingsBtn).forEach { id ->
            val view = hub.findViewById<View>(id)!!
            val shown = Rect()
            // The visible rectangle must be as tall as the view, so a view cut off by the window
            // edge fails. The message names the failing view by its resource entry.
            assertTrue(hub.resources.getResourceEntryName(id), view.height > 0 && view.getGlobalVisibleRect(shown) && shown.height() == view.height)
        }
    }
}
