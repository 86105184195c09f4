/*
 * Reports whether device location is on. Each broadcast it receives, whatever its intent,
 * recomputes isLocationEnabled and pushes the result to a PublishRelay. observeLocationEnabled
 * prepends the current value so subscribers get an answer at once.
 */
package app.common;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.location.LocationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.PublishRelay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocationStatusReceiver extends BroadcastReceiver {

    @NotNull
    public final LocationManager locationManager;
    @NotNull
    public final ContentResolver contentResolver;
    @NotNull
    public final PublishRelay<Boolean> locationStates;

    public LocationStatusReceiver(@NotNull final LocationManager locationManager, @NotNull final ContentResolver contentResolver) {
        super();
        Intrinsics.checkNotNullParameter(locationManager, "locationManager");
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        this.locationManager = locationManager;
        this.contentResolver = contentResolver;
        this.locationStates = PublishRelay.create();
    }

    @Override
    public void onReceive(@Nullable final Context context, @Nullable final Intent intent) {
        this.locationStates.accept(this.isLocationEnabled());
    }

    /**
     * On API 28 and above LocationManagerCompat decides. Below that, the secure location_mode
     * setting is read and any non-zero mode counts as enabled; if that setting is missing, the
     * network or gps provider being on counts.
     */
    public final boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return LocationManagerCompat.isLocationEnabled(this.locationManager);
        }
        try {
            return Settings.Secure.getInt(this.contentResolver, "location_mode") != 0;
        } catch (Settings.SettingNotFoundException e) {
            return this.locationManager.isProviderEnabled("network") || this.locationManager.isProviderEnabled("gps");
        }
    }

    @NotNull
    public final Observable<Boolean> observeLocationEnabled() {
        // The starting value is computed when this method is called, not at subscription; later
        // values come only from broadcasts, which the relay does not replay.
        Observable<Boolean> startWith = this.locationStates.startWith(this.isLocationEnabled());
        Intrinsics.checkNotNullExpressionValue(startWith, "startWith(...)");
        return startWith;
    }
}
