/*
 * Declares one observable per user setting or action. The Unit streams for sign-out, sync and
 * refresh only signal that an event happened. The others carry values: the result limit, distance
 * type, an age range as an inclusive IntRange, the chosen preferences, the current user and three
 * on/off flags.
 */
package app.preferences;

import androidx.annotation.NonNull;

import com.selvavel.kippo.domain.entities.CurrentUser;
import com.selvavel.kippo.domain.entities.DistanceType;
import com.selvavel.kippo.domain.entities.Preference;

import kotlin.Unit;

import io.reactivex.Observable;

import java.util.Set;

import kotlin.ranges.IntRange;

/**
 * This represents the API contract of the user settings stream.
 */
public interface UserSettingsStream {

    @NonNull
    Observable<Unit> observeSignOut();

    @NonNull
    Observable<Unit> observeSync();

    @NonNull
    Observable<Unit> observeRefresh();

    @NonNull
    Observable<Integer> observeMaxResults();

    @NonNull
    Observable<DistanceType> observeDistanceType();

    @NonNull
    Observable<IntRange> observeAgeRange();

    @NonNull
    Observable<Set<Preference>> observePreferences();

    @NonNull
    Observable<CurrentUser> observeCurrentUser();

    @NonNull
    Observable<Boolean> observeNotificationsEnabled();

    @NonNull
    Observable<Boolean> observeLocationEnabled();

    @NonNull
    Observable<Boolean> observeDarkMode();
}
