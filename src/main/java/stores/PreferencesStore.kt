/*
 * Persists the signed-in user's profile, search settings, UI hint flags and auth token in two
 * private SharedPreferences files: one for user data and one for the token. Each file has a change
 * listener that pushes a Unit into a BehaviorRelay. The current-user and token streams map each
 * signal to a fresh read of the stored values and drop repeats, so subscribers see the latest
 * state once per real change. Reads rebuild their objects from individual keys and fall back to
 * fixed defaults where a key is missing or holds an unknown enum name.
 */
package stores

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import com.selvavel.kippo.domain.entities.ApprovedStatus
import com.selvavel.kippo.domain.entities.CurrentUserAdditionalData
import com.selvavel.kippo.domain.entities.DistanceType
import com.selvavel.kippo.domain.entities.Preference
import com.selvavel.kippo.domain.entities.UserSettings
import com.selvavel.kippo.domain.entities.UserType
import com.selvavel.kippo.storage.utils.SearchDefaults
import io.reactivex.Observable
import app.di.Optional
import optional.toOptional
import app.storage.prefs.getJsonArray
import app.storage.prefs.getJsonElement
import app.storage.prefs.getString
import app.storage.prefs.putJsonArray
import app.storage.prefs.putJsonElement
import com.jakewharton.rxrelay2.BehaviorRelay

class PreferencesStore(context: Context) {

    /**
     * Key names are the persisted format, so renaming one orphans values already stored under the
     * old name.
     */
    companion object {
        const val STORAGE_PREFS_NAME = "pref_storage"
        const val AUTH_PREFS_NAME = "pref_auth"

        object UserPrefKeys {
            const val ID_KEY = "id"
            const val USER_TYPE_KEY = "userType"
            const val IS_GHOST_KEY = "isGhost"

            const val IS_APPROVED_KEY = "isApproved"

            const val PREFERENCES_KEY = "preferences"
            const val MAX_DISTANCE_KEY = "maxDistance"
            const val DISTANCE_TYPE_KEY = "distanceType"

            const val MIN_AGE_RANGE_KEY = "minAgeRange"
            const val MAX_AGE_RANGE_KEY = "maxAgeRange"

            const val DIRECT_MESSAGES_KEY = "directMessages"
            const val DIRECT_MESSAGES_ALLOW_ALL_KEY = "directMessagesAllowAll"

            const val HIDE_ONLY_FRIENDS_KEY = "hideOnlyFriends"

            const val DISCOVERY_KEY = "discovery"

            const val PUSH_NOTIFICATIONS_KEY = "pushNotifications"

            const val BIRTHDATE_KEY = "birthdate"

            const val MATCHES_PROTIP_KEY = "matchesProtip"

            const val INBOX_PROTIP_KEY = "inboxProtip"

            const val LAST_LOCAL_FEED_INSERT_KEY = "lastLocalFeedInsert"
        }

        object TokenKeys {
            const val TOKEN_KEY = "token"
            const val TIMESTAMP_KEY = "timeStamp"
        }
    }

    private val userPreferences = context.getSharedPreferences(STORAGE_PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * BehaviorRelay replays its last value to new subscribers, so a late subscriber still gets one
     * read of the stored user.
     */
    private val userChangeSubject = BehaviorRelay.create<Unit>()

    private val tokenPreferences = context.getSharedPreferences(AUTH_PREFS_NAME, Context.MODE_PRIVATE)

    private val tokenChangeSubject = BehaviorRelay.create<Unit>()

    /**
     * Listeners are kept in fields because SharedPreferences holds registered listeners only
     * weakly, and a lambda passed inline could be collected and stop firing.
     */
    private val userPrefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        userChangeSubject.accept(Unit)
    }

    private val tokenPrefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        tokenChangeSubject.accept(Unit)
    }

    /**
     * The initial accept seeds each relay so the flows below emit the stored state on subscription
     * even before any preference changes; the flows are built after this block but still receive
     * the seed through replay.
     */
    init {
        userPreferences.registerOnSharedPreferenceChangeListener(userPrefsListener)
        userChangeSubject.accept(Unit)
        tokenPreferences.registerOnSharedPreferenceChangeListener(tokenPrefsListener)
        tokenChangeSubject.accept(Unit)
    }

    /**
     * A single save touches several keys and the listener fires per key, so distinctUntilChanged
     * collapses the resulting run of identical reads into one emission.
     */
    private val currentUserFlow = userChangeSubject.map {
        currentUser.toOptional()
    }.distinctUntilChanged()

    private val tokenFlow = tokenChangeSubject.map {
        tokenInfo
    }.distinctUntilChanged()

    var isInboxProtip
        get() = userPreferences.getBoolean(UserPrefKeys.INBOX_PROTIP_KEY, false)
        set(value) = userPreferences.edit(commit = true) {
            putBoolean(UserPrefKeys.INBOX_PROTIP_KEY, value)
        }

    /**
     * Stored and read through the project's JSON helpers; assigning null removes the key instead
     * of writing a placeholder.
     */
    var lastLocalFeedInsert: LocalDateTime?
        get() = userPreferences.getJsonArray(UserPrefKeys.LAST_LOCAL_FEED_INSERT_KEY)
        set(value) = userPreferences.edit(commit = true) {
            value?.let {
                putJsonArray(UserPrefKeys.LAST_LOCAL_FEED_INSERT_KEY, it)
            } ?: run { remove(UserPrefKeys.LAST_LOCAL_FEED_INSERT_KEY) }
        }

    var isMatchesProtip
        get() = userPreferences.getBoolean(UserPrefKeys.MATCHES_PROTIP_KEY, false)
        set(value) = userPreferences.edit(commit = true) {
            putBoolean(UserPrefKeys.MATCHES_PROTIP_KEY, value)
        }

    /**
     * Rebuilt from separate keys on every read. It returns null when either the id or the
     * birthdate key is absent, which is how a cleared store reads as signed out. An unreadable
     * userType such as "FOO" falls back to DATING, and an unreadable approval status falls back to
     * NON_APPLICABLE.
     */
    private val currentUser: CurrentUserAdditionalData?
        get() {
            if (!userPreferences.contains(UserPrefKeys.ID_KEY)) {
                return null
            }
            // The 0 default is never used, because the contains check above has already confirmed
            // the key exists.
            val id = userPreferences.getInt(UserPrefKeys.ID_KEY, 0)
            val isGhost = userPreferences.getBoolean(UserPrefKeys.IS_GHOST_KEY, false)
            val userType = userPreferences.getString(UserPrefKeys.USER_TYPE_KEY)?.let {
                try {
                    UserType.valueOf(it)
                } catch (e: Exception) {
                    null
                }
            } ?: UserType.DATING
            val isApproved = userPreferences.getString(UserPrefKeys.IS_APPROVED_KEY)?.let {
                try {
                    ApprovedStatus.valueOf(it)
                } catch (e: Exception) {
                    null
                }
            } ?: ApprovedStatus.NON_APPLICABLE
            val birthdate = userPreferences.getJsonElement(UserPrefKeys.BIRTHDATE_KEY)
                ?: return null
            val settings = currentUserSettings

            return CurrentUserAdditionalData(id, birthdate, userType, isApproved, isGhost, settings)
        }

    /**
     * Read together so one emission of tokenFlow pairs a token with the timestamp saved alongside
     * it.
     */
    private val tokenInfo: Pair<String, LocalDateTime>
        get() = token to timestamp

    /**
     * An empty string stands for no saved token, and clear() produces this state.
     */
    val token: String
        get() = tokenPreferences.getString(TokenKeys.TOKEN_KEY) ?: ""

    /**
     * With no saved timestamp this falls back to the epoch start in UTC, so callers always get a
     * non-null value.
     */
    private val timestamp: LocalDateTime
        get() = tokenPreferences.getJsonArray(TokenKeys.TIMESTAMP_KEY) ?: LocalDateTime.ofEpochSecond(0L, 0, ZoneOffset.UTC)

    /**
     * Any missing key takes its default here: the default preference set, distance 10, ages 18 to
     * 100, and true for each boolean flag.
     */
    private val currentUserSettings: UserSettings
        get() {
            val preferences = userPreferences.getStringSet(UserPrefKeys.PREFERENCES_KEY, null)
                ?.map { Preference.valueOf(it) }
                ?.toSet()
                ?: setOf(SearchDefaults.FilterDefaults.defaultPreference)

            val maxDistance = userPreferences.getInt(UserPrefKeys.MAX_DISTANCE_KEY, 10)
            val distanceType = userPreferences.getString(UserPrefKeys.DISTANCE_TYPE_KEY)?.let {
                try {
                    DistanceType.valueOf(it)
                } catch (e: Exception) {
                    null
                }
            } ?: SearchDefaults.FilterDefaults.defaultDistanceType

            val minAgeRange = userPreferences.getInt(UserPrefKeys.MIN_AGE_RANGE_KEY, 18)
            val maxAgeRange = userPreferences.getInt(UserPrefKeys.MAX_AGE_RANGE_KEY, 100)
            val directMessage = userPreferences.getBoolean(UserPrefKeys.DIRECT_MESSAGES_KEY, true)
            val directMessageAllowAll =
                userPreferences.getBoolean(UserPrefKeys.DIRECT_MESSAGES_ALLOW_ALL_KEY, true)
            val hideOnlyFriends = userPreferences.getBoolean(UserPrefKeys.HIDE_ONLY_FRIENDS_KEY, true)
            val discovery = userPreferences.getBoolean(UserPrefKeys.DISCOVERY_KEY, true)
            val pushNotification = userPreferences.getBoolean(UserPrefKeys.PUSH_NOTIFICATIONS_KEY, true)

            return UserSettings(preferences, maxDistance, distanceType, minAgeRange, maxAgeRange, directMessage, directMessageAllowAll, hideOnlyFriends, discovery, pushNotification)
        }

    /**
     * The token and its save time go in one synchronous commit, so tokenFlow never pairs a new
     * token with an old timestamp.
     */
    fun saveToken(value: String) {
        tokenPreferences.edit(commit = true) {
            putString(TokenKeys.TOKEN_KEY, value)
            putJsonArray(TokenKeys.TIMESTAMP_KEY, LocalDateTime.now())
        }
    }

    /**
     * A null user is ignored rather than clearing stored data; signing out goes through clear().
     * Settings are written first, then the identity fields. Both edits use apply, so they reach
     * memory at once and disk later.
     */
    fun saveCurrentUser(user: CurrentUserAdditionalData?) {
        if (user == null) {
            return
        }

        saveSettings(user.settings)
        userPreferences
            .edit()
            .putInt(UserPrefKeys.ID_KEY, user.id)
            .putBoolean(UserPrefKeys.IS_GHOST_KEY, user.isGhost)
            .putString(UserPrefKeys.IS_APPROVED_KEY, user.approvedStatus.toString())
            .putString(UserPrefKeys.USER_TYPE_KEY, user.userType.toString())
            .putJsonElement(UserPrefKeys.BIRTHDATE_KEY, user.birthdate)
            .apply()
    }

    /**
     * The enum values are stored by toString and read back with valueOf, so the two must stay
     * symmetric.
     */
    fun saveSettings(value: UserSettings) {
        userPreferences
            .edit()
            .putStringSet(UserPrefKeys.PREFERENCES_KEY, value.preference.map { it.toString() }.toMutableSet())
            .putInt(UserPrefKeys.MAX_DISTANCE_KEY, value.maxDistance)
            .putString(UserPrefKeys.DISTANCE_TYPE_KEY, value.distanceType.toString())
            .putInt(UserPrefKeys.MIN_AGE_RANGE_KEY, value.minAgeRange)
            .putInt(UserPrefKeys.MAX_AGE_RANGE_KEY, value.maxAgeRange)
            .putBoolean(UserPrefKeys.DIRECT_MESSAGES_KEY, value.directMessages)
            .putBoolean(UserPrefKeys.DIRECT_MESSAGES_ALLOW_ALL_KEY, value.directMessagesAllowAll)
            .putBoolean(UserPrefKeys.HIDE_ONLY_FRIENDS_KEY, value.hideOnlyFriends)
            .putBoolean(UserPrefKeys.DISCOVERY_KEY, value.discovery)
            .putBoolean(UserPrefKeys.PUSH_NOTIFICATIONS_KEY, value.pushNotifications)
            .apply()
    }

    /**
     * Clearing a file does not notify change listeners on every Android version, so each relay is
     * signalled by hand after its commit.
     */
    fun clear() {
        userPreferences.edit(commit = true) {
            clear()
        }
        userChangeSubject.accept(Unit)

        tokenPreferences.edit(commit = true) {
            clear()
        }
        tokenChangeSubject.accept(Unit)
    }

    fun getCurrentUserFlow(): Observable<Optional<CurrentUserAdditionalData>> = currentUserFlow

    fun getTokenFlow(): Observable<Pair<String, LocalDateTime>> = tokenFlow
}
