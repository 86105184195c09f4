package com.selvavel.kippo.app.screen.main.chat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.BackendState
import backend.User
import com.selvavel.kippo.app.screen.main.unity.overlays.home.MainFragment
import com.selvavel.kippo.testing.AppLauncher
import com.selvavel.kippo.testing.AppLauncher.Companion.signedInUser
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset

/** The chat and report tests' start: Alex, a returning user, opens the app on the backend stand-in. */
internal object ChatTesting {

    /** Launches the app for Alex after [seed] has filled the stand-in, and waits for the home screen. */
    fun launchSignedIn(seed: BackendState.(me: User) -> Unit = {}): Pair<AppLauncher, User> {
        lateinit var me: User
        val app = AppLauncher.launch {
            me = signedInUser("Alex")
            edit { seed(me) }
        }
        try {
            app.await<MainFragment>()
        } catch (e: Throwable) {
            // the test never gets the app to close: close it here so the next test starts a new one
            app.close()
            throw e
        }
        return app to me
    }

    /** The fragment of type [T] shown anywhere in the app's activity (nested nav hosts and pages included). */
    inline fun <reified T : Fragment> AppLauncher.fragment(): T? = fragment(activity.supportFragmentManager, T::class.java)

    fun <T : Fragment> fragment(fm: FragmentManager, type: Class<T>): T? {
        for (f in fm.fragments) {
            if (type.isInstance(f) && f.isAdded) return type.cast(f)
            fragment(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    inline fun <reified T : Fragment> AppLauncher.await(): T {
        idleUntil { fragment<T>()?.view != null }
        return fragment<T>()!!
    }

    /**
     * The stand-in stamps messages to the second and the app keys stored messages by chat, sender and time:
     * a stand-in clock that moves on a second at each reading keeps quick messages apart.
     */
    class SteppingClock(private var now: Instant = Instant.now()) : Clock() {
        @Synchronized
        override fun instant(): Instant = now.also { now = now.plusSeconds(1) }
        override fun getZone(): ZoneId = ZoneOffset.UTC
        override fun withZone(zone: ZoneId?): Clock = this
    }
}
