/*
 * Robolectric test of BirthdayViewModel's birthday submission over an in-memory
 * OnboardingRepository that keeps only the birthday. The test subscribes to errorMessages and
 * confirmations before submitting anything. A date three years back must bring the too-young error
 * string and no save; a date 25 years back must be saved and confirmed with the age 25. Both dates
 * are counted from today in UTC, so the ages stay the same whenever the test runs.
 */
package reactive

import android.app.Application
import android.net.Uri
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.validation.BirthdayValidator
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.entities.Gender
import com.selvavel.kippo.domain.entities.Preference
import com.selvavel.kippo.domain.entities.UserRegistration
import io.reactivex.Single
import onboarding2.OnboardingRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BirthdayViewModelTest {

    /**
     * Only setBirthday keeps its argument: every other setter is ignored, getUserRegistration
     * never emits, and the getters give an empty last name and Uri.EMPTY.
     */
    private class Answers : OnboardingRepository {
        var savedBirthday: LocalDate? = null
        override fun getUserRegistration(): Single<UserRegistration> = Single.never()
        override fun clearOnboardingData() = Unit
        override fun getLastName(): String = ""
        override fun getProfilePhotoUri(): Uri = Uri.EMPTY
        override fun setBirthday(birthday: LocalDate) { savedBirthday = birthday }
        override fun setFirstName(firstName: String) = Unit
        override fun setGender(gender: Gender) = Unit
        override fun setLastName(lastName: String) = Unit
        override fun setPhotos(photos: List<Uri>) = Unit
        override fun setPreferences(preference: Set<Preference>) = Unit
    }

    @Test
    fun aBirthdayUnderTheMinimumAgeIsRefusedAndAnOlderOneIsKeptAndConfirmedByAge() {
        val resources = RuntimeEnvironment.getApplication().resources
        val answers = Answers()
        val viewModel = BirthdayViewModel(KeyboardStateHolder(), MaintenanceErrorController(), resources, answers, BirthdayValidator())
        // Both test observers exist before either submission; confirmations.assertValue(25) below
        // demands exactly one value, so the refused date must not have sent a confirmation.
        val errors = viewModel.errorMessages.test()
        val confirmations = viewModel.confirmations.test()
        val today = LocalDate.now(ZoneOffset.UTC)

        viewModel.submitBirthday(today.minusYears(3))
        errors.assertValue(resources.getString(R.string.error_birthday_too_young))
        // The refused date never reached the repository.
        assertNull(answers.savedBirthday)

        viewModel.submitBirthday(today.minusYears(25))
        confirmations.assertValue(25)
        assertEquals(today.minusYears(25), answers.savedBirthday)
    }
}
