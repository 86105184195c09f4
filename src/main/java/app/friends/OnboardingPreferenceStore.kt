/*
 * Keeps the onboarding answers (first and last name, birthday, gender, chosen preferences and four
 * photo URIs) in one private SharedPreferences file, with one key per field, and reads them back.
 * Every setter writes with a synchronous commit. Every getter throws IllegalStateException when
 * its read comes back null, so a getter should only be called after its setter has run. The
 * birthday goes through the JSON helpers, gender and preferences are stored by enum name, and the
 * photos are split across four fixed keys. clearAll wipes every key in the file at once.
 */
package app.friends

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.core.content.edit
import app.friends.OnboardingPreferenceStore.Companion.PreferenceKeys.KEY_BIRTHDAY
import app.friends.OnboardingPreferenceStore.Companion.PreferenceKeys.KEY_FIRST_NAME
import app.friends.OnboardingPreferenceStore.Companion.PreferenceKeys.KEY_GENDER
import app.friends.OnboardingPreferenceStore.Companion.PreferenceKeys.KEY_LAST_NAME
import app.friends.OnboardingPreferenceStore.Companion.PreferenceKeys.KEY_PHOTO_1
import app.friends.OnboardingPreferenceStore.Companion.PreferenceKeys.KEY_PHOTO_2
import app.friends.OnboardingPreferenceStore.Companion.PreferenceKeys.KEY_PHOTO_3
import app.friends.OnboardingPreferenceStore.Companion.PreferenceKeys.KEY_PHOTO_4
import app.friends.OnboardingPreferenceStore.Companion.PreferenceKeys.KEY_PREFERENCES
import app.storage.prefs.getJsonElement
import app.storage.prefs.getString
import app.storage.prefs.putJsonElement
import org.threeten.bp.LocalDate
import com.selvavel.kippo.domain.entities.Gender
import com.selvavel.kippo.domain.entities.Preference

/**
 * Instances built from different Contexts still share the same data, because the file is looked up
 * by PREFS_NAME.
 */
class OnboardingPreferenceStore(context: Context) {

    companion object {
        /**
         * Renaming this points the store at a new, empty file, and values saved under the old name
         * can no longer be reached.
         */
        const val PREFS_NAME = "prefs_onboarding_storage"

        /** Static object for storing preference keys. */
        @Suppress(
            "ObjectPropertyNaming"
        )
        /**
         * These strings are the stored key names, so renaming one orphans any value already
         * written under the old key.
         */
        object PreferenceKeys {
            const val KEY_FIRST_NAME = "first_name"
            const val KEY_LAST_NAME = "last_name"

            const val KEY_BIRTHDAY = "birthday"
            const val KEY_GENDER = "gender"

            const val KEY_PREFERENCES = "preferences"

            /**
             * There are exactly four photo slots, and both getPhotos and setPhotos depend on that
             * count.
             */
            const val KEY_PHOTO_1 = "photo_1"
            const val KEY_PHOTO_2 = "photo_2"
            const val KEY_PHOTO_3 = "photo_3"
            const val KEY_PHOTO_4 = "photo_4"
        }
    }

    /** SharedPreferences instance that stores preferences. */
    private val preferences = context.getSharedPreferences(
        PREFS_NAME, Context.MODE_PRIVATE
    )

    /** Clears all stored preferences. */
    fun clearAll() = preferences.edit(commit = true) { clear() }

    /** Gets the locally stored first name. */
    fun getFirstName(): String =
        preferences.getString(KEY_FIRST_NAME)
            ?: throw IllegalStateException("First name not initialized.")

    /** Gets the locally stored last name. */
    fun getLastName(): String =
        preferences.getString(KEY_LAST_NAME)
            ?: throw IllegalStateException("Last name not initialized.")

    /** Gets the locally stored birthday. */
    fun getBirthday(): LocalDate =
        preferences.getJsonElement(KEY_BIRTHDAY)
            ?: throw IllegalStateException("Birthday not initialized.")

    /** Gets the locally stored gender. */
    fun getGender(): Gender =
        preferences.getString(KEY_GENDER)?.let {
            // An unknown stored name makes valueOf throw; turning that into null sends it to the
            // same IllegalStateException as a missing value.
            try {
                Gender.valueOf(it)
            } catch (e: Exception) {
                null
            }
        } ?: throw IllegalStateException("Gender not initialized.")

    /** Gets the locally stored preferences. */
    fun getPreferences(): Set<Preference> =
        preferences.getStringSet(KEY_PREFERENCES, null)?.map { Preference.valueOf(it) }?.toSet()
            ?: throw IllegalStateException("No Preferences saved")

    /** Gets the locally stored images. */
    fun getPhotos(): List<Uri> =
        listOf(
            preferences.getString(KEY_PHOTO_1)
                ?: throw IllegalStateException("Photo 1 not initialized."),
            preferences.getString(KEY_PHOTO_2)
                ?: throw IllegalStateException("Photo 2 not initialized."),
            preferences.getString(KEY_PHOTO_3)
                ?: throw IllegalStateException("Photo 3 not initialized."),
            preferences.getString(KEY_PHOTO_4)
                ?: throw IllegalStateException("Photo 4 not initialized.")
        ).map { Uri.parse(it) }

    /** Sets the first name to be stored locally. */
    fun setFirstName(value: String) = preferences.edit(commit = true) {
        // With commit = true, edit writes to disk synchronously, so the value is saved before the
        // setter returns.
        putString(KEY_FIRST_NAME, value)
    }

    /** Sets the last name to be stored locally. */
    fun setLastName(value: String) = preferences.edit(commit = true) {
        putString(KEY_LAST_NAME, value)
    }

    /** Sets the birthday. */
    fun setBirthday(value: LocalDate) = preferences.edit(commit = true) {
        // The LocalDate is stored as JSON under KEY_BIRTHDAY, and getBirthday reads it back with
        // getJsonElement under the same key.
        putJsonElement(KEY_BIRTHDAY, value)
    }

    /** Sets the gender. */
    fun setGender(value: Gender) = preferences.edit(commit = true) {
        // The value is stored as the enum's toString, which is its name unless Gender overrides
        // it, and getGender parses it back with valueOf.
        putString(KEY_GENDER, value.toString())
    }

    /** Sets the preferences. */
    fun setPreferences(value: Set<Preference>) = preferences.edit(commit = true) {
        // An empty set is stored as an empty set, so getPreferences then returns an empty set
        // instead of throwing. Unlike gender, an unknown stored name makes Preference.valueOf
        // throw when the set is read back.
        putStringSet(KEY_PREFERENCES, value.map { it.toString() }.toSet())
    }

    /** Sets the list of image URI's. */
    fun setPhotos(value: List<Uri>) = preferences.edit(commit = true) {
        // The list needs at least four items. With fewer, the index throws inside the edit block
        // before commit runs, so nothing from this call is written. Items after the fourth are
        // ignored.
        putString(KEY_PHOTO_1, value[0].toString())
        putString(KEY_PHOTO_2, value[1].toString())
        putString(KEY_PHOTO_3, value[2].toString())
        putString(KEY_PHOTO_4, value[3].toString())
    }

}
