package com.selvavel.kippo.app.screen.main.profiles.builder.main

import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import app.profile.cards.BuildFragment
import app.profile.cards.ScrollingPhotoViewAdapter
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.main.Home
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import photos.PhotoAdapter
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * Editing the profile from the builder screen (a photo replaced, a game found through the
 * game search, badge, border, friends-only) and saving: the backend holds it and the profile tab
 * shows it. Two quick chat-colour taps leave the builder settled on the last one, which is saved.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileBuilderTest {
    /**
     * only_friends starts true, so a single tap on its switch must save false. The seeded game
     * lets the prefix search "Cele" find "Celeste".
     */
    private val home = Home.launch(change = { profile["only_friends"] = true }, seed = { edit { addGame("Celeste") } })
    private val app = home.app

    @After
    fun tearDown() = app.close()

    @Test
    fun editsMadeInTheBuilderAreSavedAndShownOnTheProfileTab() {
        home.becomeInfinity()
        val oldPhotos = home.me.profile["photos"] as List<*>
        Builder(home).use { builder ->
            builder.tapPhoto(0)
            // Removing photo 0 shifts the rest down and leaves the last slot as Uri.EMPTY. Waiting
            // for that makes the tap on slot 3 open the picker rather than remove a photo.
            app.idleUntil { (builder.view<RecyclerView>(R.id.profilePhotos).adapter as PhotoAdapter).list.last() == Uri.EMPTY }
            builder.tapPhoto(3)
            builder.pickAndCropPhoto()
            builder.addGame("Cele")
            builder.tap(R.id.infinityBadgeSwitch)
            builder.tap(R.id.infinityBorderSwitch)
            builder.tap(R.id.onlyFriendsSwitch)
            builder.tap(R.id.saveBtn)
            // Games in the backend going non-empty marks the save as done, so the wait allows up
            // to 20 seconds.
            app.idleUntil(Duration.ofSeconds(20)) { app.backend.edit { (home.me.profile["games"] as List<*>).isNotEmpty() } }
        }
        // Copying into a HashMap inside edit gives the asserts a snapshot of the stored profile.
        val saved = app.backend.edit { HashMap(home.me.profile) }
        assertEquals(listOf("Celeste"), (saved["games"] as List<*>).map { (it as Map<*, *>)["name"] })
        val photos = saved["photos"] as List<*>
        // If the old photos were [a, b, c, d], removing a and adding e gives [b, c, d, e]. Then
        // take(3) is [b, c, d], which equals drop(1).
        assertEquals(oldPhotos.drop(1), photos.take(3))
        assertTrue(photos[3] !in oldPhotos)
        // The badge and border switches end on. only_friends was seeded true, so the tap turned it
        // off.
        assertEquals(listOf(true, true, false), listOf(saved["is_badge_on"], saved["is_border_on"], saved["only_friends"]))

        val hub = home.tab!!.requireView()
        fun carousel(id: Int) = (hub.findViewById<RecyclerView>(id)!!.adapter as ScrollingPhotoViewAdapter).items.map { it.url }
        // The top carousel opens with the first photo, then the game's image. That image is the
        // stored image_url with "https:" prepended.
        app.idleUntil { carousel(R.id.profileCarouselTop).first() == photos[0] && carousel(R.id.profileCarouselTop)[1] == "https:" + ((saved["games"] as List<*>)[0] as Map<*, *>)["image_url"] }
        assertEquals(photos[3], carousel(R.id.profileCarouselBottom)[2])
    }

    @Test
    fun twoQuickColourOrSwitchTapsLeaveTheLastChoiceShownAndSaved() {
        Builder(home).use { builder ->
            val colours = builder.view<RadioGroup>(R.id.chatColorsContainer)
            // Counts the colours the builder takes; past 100 the taps are setting each other, and
            // the buttons are cut loose so the test can end.
            var taken = 0
            // Counts every colour the view model emits. Past 100, the two listeners are setting
            // each other in a loop, so the group's listener is dropped to end the loop and let the
            // assert report the count.
            val counter = builder.dialog<BuildFragment>().viewModel.chatColorStream
                .subscribe { if (++taken > 100) colours.setOnCheckedChangeListener(null) }
            builder.view<View>(R.id.orangeChatColor).performClick()
            builder.view<View>(R.id.blueChatColor).performClick()
            app.idle()
            counter.dispose()
            assertTrue("the builder took $taken colours", taken <= 100)
            // Blue was tapped last, so the group must settle on it.
            assertEquals(R.id.blueChatColor, colours.checkedRadioButtonId)
            // Two quick taps on a switch likewise end where the second one left it.
            val badge = builder.view<CompoundButton>(R.id.infinityBadgeSwitch)
            val before = badge.isChecked
            var badgeTaken = 0
            val badgeCounter = builder.dialog<BuildFragment>().viewModel.isBadgeOnStream
                .subscribe { if (++badgeTaken > 100) badge.setOnCheckedChangeListener(null) }
            badge.performClick()
            badge.performClick()
            app.idle()
            badgeCounter.dispose()
            assertTrue("the badge switch took $badgeTaken values", badgeTaken <= 100)
            // Two clicks toggle the switch twice, so it must end where it began.
            assertEquals(before, badge.isChecked)
            builder.tap(R.id.saveBtn)
            // Blue was the last choice, so the wait ends once the backend holds that colour.
            app.idleUntil { app.backend.edit { home.me.profile["chat_color"] } == "33beff" }
        }
    }

    @Test
    fun aDatingProfileWithAnEmptyPhotoSlotIsNotSaved() {
        // Copied before the builder opens, so the final comparison is not made against a list that
        // changes.
        val photos = home.me.photos.toList()
        Builder(home).use { builder ->
            builder.tapPhoto(0)
            app.idleUntil { (builder.view<RecyclerView>(R.id.profilePhotos).adapter as PhotoAdapter).list.last() == Uri.EMPTY }
            builder.tap(R.id.saveBtn)
            val message = builder.activity.getString(R.string.error_all_photos_must_be_set)
            // Collects every TextView's text down the view tree, so the error is found wherever in
            // the window it shows.
            fun texts(v: android.view.View): List<String> = (v as? android.widget.TextView)?.let { listOf(it.text.toString()) }
                ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
            app.idleUntil { message in texts(builder.activity.window.decorView) }
        }
        // The refused save left the backend's photos unchanged.
        assertEquals(photos, app.backend.edit { home.me.photos.toList() })
    }
}
