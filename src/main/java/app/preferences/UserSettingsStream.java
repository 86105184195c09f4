package app.preferences;

import androidx.annotation.NonNull;

import com.selvavel.kippo.domain.entities.CurrentUser;
import com.selvavel.kippo.domain.entities.DistanceType;
import com.selvavel.kippo.domain.entities.Preference;

import em.n2_2;

import io.reactivex.Observable;

import java.util.Set;

import mn.l_2;

/**
 * This represents the API contract of the user settings stream.
 */
public interface UserSettingsStream {

    /**
     * Every stream is declared non-null, so implementations must return an Observable even when it
     * has nothing to emit.
     */
    @NonNull
    Observable<n2_2> observeSignOut();

    @NonNull
    Observable<n2_2> observeSync();

    @NonNull
    Observable<n2_2> observeRefresh();

    @NonNull
    Observable<Integer> observeMaxResults();

    @NonNull
    Observable<DistanceType> observeDistanceType();

    @NonNull
    Observable<l_2> observeAgeRange();

    /**
     * Preferences arrive as a Set, so duplicates collapse and callers cannot rely on any ordering.
     */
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
