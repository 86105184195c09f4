/*
 * Writes through one PreferencesStore and reads through new ones built on the same application,
 * taking only the first value of each flow with blockingFirst.
 */
package stores

import android.app.Application
import app.di.Optional
import com.selvavel.kippo.domain.entities.ApprovedStatus
import com.selvavel.kippo.domain.entities.CurrentUserAdditionalData
import com.selvavel.kippo.domain.entities.DistanceType
import com.selvavel.kippo.domain.entities.Preference
import com.selvavel.kippo.domain.entities.UserSettings
import com.selvavel.kippo.domain.entities.UserType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/**
 * The signed-in user and the backend token kept in the preference files survive a restart (a new
 * PreferencesStore over the same files), and clearing them on logout leaves no user and no token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesStoreTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Every field is set, including two preferences and the full settings, and the read-back user
     * is compared with equals, so each field must survive the round trip.
     */
    private val ada = CurrentUserAdditionalData(
        id = 7,
        birthdate = LocalDate.of(1995, 3, 14),
        userType = UserType.DATING,
        approvedStatus = ApprovedStatus.APPROVED,
        isGhost = false,
        settings = UserSettings(setOf(Preference.FEMALE, Preference.NON_BINARY), 40, DistanceType.NATIONAL, 25, 35, true, false, true, true, false),
    )

    @Test
    fun theSignedInUserAndTokenSurviveARestartAndLogoutClearsThem() {
        PreferencesStore(context).apply {
            saveCurrentUser(ada)
            saveToken("kv.token")
        }

        // A second store does the reading, so the values must come from the preference files
        // rather than from the first store's memory.
        val restarted = PreferencesStore(context)
        assertEquals(Optional.Success(ada), restarted.getCurrentUserFlow().blockingFirst())
        assertEquals("kv.token", restarted.getTokenFlow().blockingFirst().first)

        restarted.clear()

        val afterLogout = PreferencesStore(context)
        assertEquals(Optional.Empty, afterLogout.getCurrentUserFlow().blockingFirst())
        // After clear the token reads back as an empty string, not null, and the user flow gives
        // Optional.Empty.
        assertEquals("", afterLogout.getTokenFlow().blockingFirst().first)
    }
}
