/*
 * Supplies the device's current position as a Single via RxLocation. Each call first checks the
 * location settings, then takes one location update and converts it to LatLong. Failures are
 * translated by LocationErrorMapper.
 */
package app.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;

import location.LocationDataStore;

import com.selvavel.kippo.domain.entities.LatLong;
import com.google.android.gms.location.LocationRequest;
import com.patloew.rxlocation.RxLocation;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public final class LocalLocationDataStore implements LocationDataStore {

  @NotNull
  public final Context context;

  @NotNull
  public final RxLocation locationClient;

  public LocalLocationDataStore(@NotNull Context context) {
    this.context = context;
    this.locationClient = new RxLocation(context);



    // RxLocation calls made through this client give up after 5000 ms.
    locationClient.setDefaultTimeout(5000L, TimeUnit.MILLISECONDS);
  }

  @NotNull
  @Override
  @SuppressLint("MissingPermission")
  public Single<LatLong> getCurrentLocation() {
    // Asks for exactly one update and allows waiting for an accurate fix instead of an early rough
    // one.
    LocationRequest locationRequest = LocationRequest.create()
        .setPriority(100)
        .setNumUpdates(1)
        .setWaitForAccurateLocation(true);

    // The settings check may let the user resolve unmet settings; if they stay unmet it errors,
    // and the update request is never made.
    Completable lastLocationObservable = locationClient.settings()
        .checkAndHandleResolutionCompletable(locationRequest);

    // Updates are subscribed only after the settings Completable completes. firstOrError ends the
    // stream after one fix, and a stream that ends empty gives NoSuchElementException, which the
    // mapper passes on unchanged. Work is subscribed on the main thread and results arrive on the
    // io scheduler.
    Observable<Location> locationObservable = locationClient.location()
        .updates(locationRequest);

    // The location settings are checked first, then the first location update is taken.
    Single<LatLong> latLong = lastLocationObservable.andThen(locationObservable.map(it -> toLatLong(it))
        .firstOrError()
    ).onErrorResumeNext(throwable -> LocationErrorMapper.INSTANCE.invoke(throwable))
    .subscribeOn(AndroidSchedulers.mainThread())
    .observeOn(Schedulers.io());
    return latLong;
  }

  /**
   * Only latitude and longitude are copied; the Location's other fields are dropped.
   */
  public final LatLong toLatLong(Location location){
    return new LatLong(location.getLatitude(), location.getLongitude());
  }
}
