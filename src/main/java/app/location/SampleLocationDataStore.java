/*
 * LocationDataStore that always returns the same fixed coordinate pair at once, with no device
 * access or permissions needed.
 */
package app.location;

import location.LocationDataStore;

import com.selvavel.kippo.domain.entities.LatLong;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public final class SampleLocationDataStore implements LocationDataStore {

  @NotNull
  @Override
  public Single<LatLong> getCurrentLocation() {
    Single<LatLong> just = Single.just(new LatLong(34.0522, -118.2437));
    return just;
  }

}
