/*
 * Declares RxJava Observable streams for language, the enabled flag, refresh signals, the
 * notifications flag and region.
 */
package app.settings;

import androidx.annotation.NonNull;

import kotlin.Unit;

import io.reactivex.Observable;

public interface SettingsStream {
    @NonNull
    Observable<String> observeLanguage();

    @NonNull
    Observable<Boolean> observeEnabled();

    /**
     * This stream emits Unit, so only the fact that an emission happened carries meaning.
     */
    @NonNull
    Observable<Unit> observeRefresh();

    @NonNull
    Observable<Boolean> observeNotifications();

    @NonNull
    Observable<String> observeRegion();
}
