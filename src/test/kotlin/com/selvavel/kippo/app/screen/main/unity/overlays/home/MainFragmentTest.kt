package com.selvavel.kippo.app.screen.main.unity.overlays.home

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.main.Home
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {
    private var home: Home? = null

    @After
    fun tearDown() {
        home?.app?.close()
    }

    /** Views the tabs' host still draws though they left it (a view removed while an animation ran on it). */
    private fun Home.leftDrawn(): List<View> {
        val host = (main.childFragmentManager.findFragmentById(R.id.homeTabNavHost) as NavHostFragment).requireView()
        @Suppress("UNCHECKED_CAST")
        return ViewGroup::class.java.getDeclaredField("mDisappearingChildren").apply { isAccessible = true }.get(host) as List<View>? ?: emptyList()
    }

    @Test
    fun homeShowsThreeTabsAndSwitchesBetweenThem() {
        // A dating user opens on the swipe tab: the people deck, a man in it.
        val home = Home.launch(seed = { edit { seedUser("Ben", "male", photoCount = 4) } }).also { home = it }
        home.app.idleUntil { home.bottomNav.isVisible && home.tabs.currentDestination?.id == R.id.peopleFragment }
        assertEquals(
            listOf(R.id.swipe_nav_item, R.id.chat_nav_item, R.id.profile_nav_item),
            home.bottomNav.menu.children.map { it.itemId }.toList()
        )

        home.bottomNav.selectedItemId = R.id.chat_nav_item
        home.app.idleUntil { home.tabs.currentDestination?.id == R.id.chatFragment }
        home.bottomNav.selectedItemId = R.id.swipe_nav_item
        // The tab starts again at the dating opt-in, which leaves for the deck at once: only the deck stays drawn.
        home.app.idleUntil { home.tabs.currentDestination?.id == R.id.peopleFragment && home.leftDrawn().isEmpty() }
        home.bottomNav.selectedItemId = R.id.chat_nav_item
        home.app.idleUntil { home.tabs.currentDestination?.id == R.id.chatFragment && home.leftDrawn().isEmpty() }
    }

    @Test
    fun friendsOnlyUserOpensOnTheTabTheBarSelects() {
        // A friends-only user has no swipe tab; the home opens on the profile tab, selected in the bar.
        val home = Home.launch(change = { profile["is_dating"] = "no" }).also { home = it }
        home.app.idleUntil { home.bottomNav.isVisible && home.bottomNav.menu.findItem(R.id.swipe_nav_item) == null }
        assertEquals(R.id.profile_nav_item, home.bottomNav.selectedItemId)
        assertEquals(R.id.settingsHubFragment, home.tabs.currentDestination?.id)
    }
}
