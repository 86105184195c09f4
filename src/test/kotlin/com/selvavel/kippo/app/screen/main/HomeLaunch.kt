package com.selvavel.kippo.app.screen.main

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.flags.repository.UserRepository
import backend.BackendServer
import backend.BackendState
import backend.User
import backend.solidPng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Purchases
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.main.unity.overlays.home.MainFragment
import com.selvavel.kippo.testing.AppLauncher
import com.selvavel.kippo.testing.AppLauncher.Companion.signedInUser
import com.selvavel.kippo.testing.tap
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home screen as a returning user reaches it: the app starts signed in and its splash opens the
 * main screen; [tabs] is the controller of the bottom navigation's tabs, [tab] what it shows.
 */
class Home(val app: AppLauncher, val me: User) {
    val main: MainFragment get() = app.navHost.childFragmentManager.fragments.filterIsInstance<MainFragment>().single()

    /** The controller of the home screen's tabs (home_tab_nav_graph). */
    val tabs: NavController
        get() = (main.childFragmentManager.findFragmentById(R.id.homeTabNavHost) as NavHostFragment).navController

    val bottomNav: BottomNavigationView get() = main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!

    /** The fragment the tabs show now. */
    val tab get() = (main.childFragmentManager.findFragmentById(R.id.homeTabNavHost) as NavHostFragment)
        .childFragmentManager.fragments.lastOrNull()

    fun click(view: View?) = app.tap(view!!)

    /** The store reports an Infinity subscription (test-only: the billing stand-in never sells one); the app reloads the user. */
    fun becomeInfinity() {
        Purchases.sharedInstance.updatedCustomerInfoListener!!.onReceived(
            CustomerInfo(EntitlementInfos(mapOf("isPaidPremium" to EntitlementInfo("isPaidPremium", true))))
        )
        GlobalContext.get().get<UserRepository>().pullCurrentUser(false).blockingAwait()
        app.idle()
    }

    companion object {
        /**
         * Starts the app for a returning user, Alex: a man who wants to see men, with [photoCount]
         * photos, then [change]d, signed in on this device ([AppLauncher.signedInUser]). [seed]
         * fills the backend stand-in first, [then] once Alex is there.
         */
        fun launch(
            photoCount: Int = 4,
            change: User.() -> Unit = {},
            then: BackendState.(me: User) -> Unit = {},
            seed: BackendServer.() -> Unit = {},
        ): Home {
            lateinit var me: User
            val app = AppLauncher.launch(seed = {
                seed()
                // The device knows where it is (the deck asks for the location before the feed).
                val context = RuntimeEnvironment.getApplication()
                shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(
                    Location(LocationManager.GPS_PROVIDER).apply { latitude = 0.0; longitude = 0.0; time = System.currentTimeMillis() }
                )
                val photos = edit {
                    List(photoCount) {
                        val (url, signed) = createUpload("png")
                        completeUpload(photoKey(url), signed.substringAfter("signature="), solidPng(0x43A047))
                        url
                    }
                }
                me = signedInUser("Alex") {
                    profile["photos"] = photos
                    profile["gender"] = "male"
                    settings["preference"] = listOf("male")
                    change()
                }
                edit { then(me) }
            })
            try {
                app.idleUntil { app.currentDestinationId == R.id.mainFragment }
            } catch (failure: Throwable) {
                app.close()
                throw failure
            }
            return Home(app, me)
        }
    }
}
