/*
 * Error handler for location lookups, used with onErrorResumeNext. It rewraps known failures as
 * domain exceptions and always returns a failed Single, so it never recovers a location.
 */
package app.location;

import com.selvavel.kippo.domain.entities.LatLong;
import com.selvavel.kippo.domain.errors.location.LocationSettingsException;
import com.selvavel.kippo.domain.errors.location.NoLocationAvailableException;
import com.patloew.rxlocation.GoogleApiConnectionException;
import com.patloew.rxlocation.GoogleApiConnectionSuspendedException;
import com.patloew.rxlocation.LocationSettingsNotSatisfiedException;
import com.patloew.rxlocation.StatusException;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class LocationErrorMapper extends Lambda<SingleSource<? extends LatLong>>
    implements Function1<Throwable, SingleSource<? extends LatLong>> {

  public static final LocationErrorMapper INSTANCE = new LocationErrorMapper();

  public LocationErrorMapper() {
    // The 1 passed up is the function's arity, matching Function1.
    super(1);
  }

  @NotNull
  @Override
  public SingleSource<? extends LatLong> invoke(@NotNull Throwable throwable) {
    // Connection loss and failed status calls become NoLocationAvailableException, with the
    // original error as cause.
    if (throwable instanceof GoogleApiConnectionSuspendedException || throwable instanceof GoogleApiConnectionException || throwable instanceof StatusException) {
      throwable = new NoLocationAvailableException(throwable);
    } else if (throwable instanceof SecurityException || throwable instanceof LocationSettingsNotSatisfiedException) {
      // A SecurityException, such as missing permission, or unmet settings becomes
      // LocationSettingsException; any other error passes through as it is.
      throwable = new LocationSettingsException(throwable);
    }

    return Single.error(throwable);
  }
}
