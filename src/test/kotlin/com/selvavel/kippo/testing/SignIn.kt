package com.selvavel.kippo.testing

import analytics.PhoneAuthRepository
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mukesh.OtpView
import com.selvavel.kippo.R
import app.flags.repository.UserRepository
import com.google.firebase.auth.SentCodes
import com.selvavel.kippo.domain.entities.Gender
import com.selvavel.kippo.domain.entities.PhoneAuthCodeResponse
import com.selvavel.kippo.domain.entities.Preference
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import onboarding2.OnboardingRepository
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import java.io.File
import java.time.Duration
import java.util.concurrent.atomic.AtomicLong

/**
 * Puts a started app into a signed-in state through the app's own sign-in classes (the repositories the
 * sign-in and onboarding screens call) against the Firebase Auth and backend stand-ins.
 */
object SignIn {
    private val numbers = AtomicLong(5550100)

    /** Signs a new user in by phone code: Firebase knows them, the backend holds no account yet. Returns the number. */
    fun newUser(activity: Activity, phone: String = nextPhone()): String {
        val auth = KoinJavaComponent.get<PhoneAuthRepository>(PhoneAuthRepository::class.java)
        val sent = await(auth.sendVerificationCode(activity, phone, null).firstOrError()) as PhoneAuthCodeResponse.Intermediate
        await(auth.verifyCode(SentCodes.latest(sent.phone)!!, sent.verificationId).toSingleDefault(Unit))
        return sent.phone
    }

    /**
     * Signs a user in and registers their account as the onboarding does (answers, photo upload through the
     * signed URL, registration), then loads it as the success screen does. The onboarding holds four
     * [photos]. Returns the number.
     */
    fun existingUser(activity: Activity, firstName: String = "Alex", phone: String = nextPhone(), photos: List<Uri>): String {
        locatedAt(activity)
        newUser(activity, phone)
        val onboarding = KoinJavaComponent.get<OnboardingRepository>(OnboardingRepository::class.java)
        val users = KoinJavaComponent.get<UserRepository>(UserRepository::class.java)
        onboarding.setFirstName(firstName)
        onboarding.setLastName("Tester")
        onboarding.setBirthday(LocalDate.of(1995, 5, 17))
        onboarding.setGender(Gender.values().first())
        onboarding.setPreferences(setOf(Preference.values().first()))
        onboarding.setPhotos(photos)
        val registration = await(onboarding.userRegistration)
        await(users.registerUser(registration).andThen(users.pullCurrentUser(true)).toSingleDefault(Unit))
        return phone
    }

    fun nextPhone() = "+1" + numbers.incrementAndGet().toString().padStart(10, '2')

    /** Waits for [single], subscribed on io as the app does, running the main looper meanwhile (the stand-ins answer on it). */
    fun <T : Any> await(single: Single<T>, timeoutMs: Long = 10_000): T {
        val observer = single.subscribeOn(Schedulers.io()).test()
        val end = System.currentTimeMillis() + timeoutMs
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        observer.assertNoErrors().assertValueCount(1)
        return observer.values()[0]
    }

    /** The device allows location and its GPS has a fix at [latitude], [longitude]. */
    fun locatedAt(activity: Activity, latitude: Double = 59.33, longitude: Double = 18.07) {
        shadowOf(activity.application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val manager = activity.getSystemService(LocationManager::class.java)
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
    }

    /** A photo on the device: a small PNG in the app's cache, as the picker and the crop leave one. */
    fun photo(activity: Activity, name: String = "photo"): Uri {
        val file = File(activity.cacheDir, "$name-${numbers.incrementAndGet()}.png")
        file.writeBytes(backend.solidPng(0x1E88E5))
        return Uri.fromFile(file)
    }
}

// Driving the screens as a person does: the views of the destination the app graph shows.

/** Lets [ms] of app time pass (delayed work, click throttles), running the main looper. */
fun AppLauncher.passTime(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

fun <T : View> AppLauncher.find(id: Int): T =
    currentFragment!!.requireView().findViewById(id) ?: error("no view ${activity.resources.getResourceEntryName(id)} on screen")

/** The first view of type [T] on screen (views the layouts give no id). */
inline fun <reified T : View> AppLauncher.findOfType(): T = findOfType(T::class.java)

fun <T : View> AppLauncher.findOfType(type: Class<T>): T {
    fun search(view: View): View? = view.takeIf(type::isInstance) ?: (view as? ViewGroup)?.let { group ->
        (0 until group.childCount).firstNotNullOfOrNull { search(group.getChildAt(it)) }
    }
    return type.cast(search(currentFragment!!.requireView()) ?: error("no ${type.simpleName} on screen"))
}

fun AppLauncher.tap(id: Int) = tap(find<View>(id))

fun AppLauncher.tap(view: View) {
    passTime()
    check(view.isEnabled) { "${view.javaClass.simpleName} is disabled" }
    view.performClick()
    idle(2)
}

fun AppLauncher.type(view: TextView, text: String) {
    view.text = text
    idle(2)
}

fun AppLauncher.reach(destination: Int) = try {
    idleUntil { currentDestinationId == destination }
} catch (e: IllegalStateException) {
    val name = { id: Int? -> id?.let { activity.resources.getResourceEntryName(it) } }
    throw AssertionError("expected ${name(destination)}, the app shows ${name(currentDestinationId)}: ${textsShown()}", e)
}

/** Every text the window shows now (screens, snackbars, dialogs of the activity). */
fun AppLauncher.textsShown(): List<String> {
    fun collect(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { collect(view.getChildAt(it)) }
        else -> emptyList()
    }
    return collect(activity.window.decorView)
}

fun AppLauncher.showsText(text: String) = textsShown().any { it.contains(text) }

/** From welcome: log in with phone, the [number] (national, country code +1), the code the stand-in sent. */
fun AppLauncher.signInByPhoneOnScreen(number: String = SignIn.nextPhone().removePrefix("+1")): String {
    reach(R.id.welcomeFragment)
    tap(R.id.loginBtn)
    reach(R.id.phoneFragment)
    type(find(R.id.phone), number)
    tap(R.id.primaryBtn)
    reach(R.id.codeFragment)
    val phone = "+1$number"
    idleUntil { SentCodes.latest(phone) != null }
    type(findOfType<OtpView>(), SentCodes.latest(phone)!!)
    tap(R.id.primaryBtn)
    return phone
}
