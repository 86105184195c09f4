/*
 * Builds FirstNameViewModel directly, with a local OnboardingRepository that records the first
 * name it receives, and drives it through submitFirstName. A blank name must emit the blank-name
 * error and store nothing, and a padded name must be trimmed, stored and answered on
 * navigateToNext. RxJavaPlugins.reset() in the @After method restores the default schedulers for
 * later tests.
 */
package app.onboarding

import android.app.Application
import android.net.Uri
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.validation.DefaultAgeRange24
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.entities.Gender
import com.selvavel.kippo.domain.entities.Preference
import com.selvavel.kippo.domain.entities.UserRegistration
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import onboarding2.OnboardingRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import java.util.concurrent.TimeUnit

/**
 * Robolectric with a plain Application provides the real string resources that the error message
 * is compared with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirstNameViewModelTest {

    /** Keeps the answers the step hands on. */
    private class Answers : OnboardingRepository {
        /**
         * Null until setFirstName is called, which lets the test tell a refused name from a stored
         * one.
         */
        var savedFirstName: String? = null
        /**
         * Never emits, so anything that waits on the registration stays pending.
         */
        override fun getUserRegistration(): Single<UserRegistration> = Single.never()
        override fun clearOnboardingData() = Unit
        override fun getLastName(): String = savedFirstName.orEmpty()
        override fun getProfilePhotoUri(): Uri = Uri.EMPTY
        override fun setBirthday(birthday: LocalDate) = Unit
        override fun setFirstName(firstName: String) { savedFirstName = firstName }
        override fun setGender(gender: Gender) = Unit
        override fun setLastName(lastName: String) = Unit
        override fun setPhotos(photos: List<Uri>) = Unit
        override fun setPreferences(preference: Set<Preference>) = Unit
    }

    @Test
    fun aBlankNameIsRefusedWithItsMessageAndTheNextNameStillGoesThrough() {
        // The step subscribes on the io scheduler; run it in place so no name is sent before it listens.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val resources = RuntimeEnvironment.getApplication().resources
        val answers = Answers()
        val viewModel = FirstNameViewModel(KeyboardStateHolder(), MaintenanceErrorController(), resources, answers, DefaultAgeRange24())
        val errors = viewModel.errorMessages.test()
        val saved = viewModel.navigateToNext.test()

        viewModel.submitFirstName("   ")
        // awaitCount waits up to 5000 ms for one value; the empty lambda is its wait-strategy
        // callback.
        errors.awaitCount(1, {}, 5000).assertValue(resources.getString(R.string.error_cannot_be_blank))
        assertNull(answers.savedFirstName)

        viewModel.submitFirstName(" Ann ")
        saved.awaitCount(1, {}, 5000).assertValueCount(1)
        // The surrounding spaces are trimmed before the name is stored.
        assertEquals("Ann", answers.savedFirstName)
    }

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()
}
