/*
 * Result that pairs a non-null status with one boolean flag, with equality and hashing defined
 * over both.
 */
package app.api.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

import common.InternalApi;
import common.Preconditions;

@annotation.PublicApi
public class FlaggedResult implements Result {
  public final Status status;

  public final boolean flagged;

  @annotation.PublicApi
  @InternalApi
  public FlaggedResult(@NonNull Status status, boolean value) {
    // A null status is rejected here, so equals and hashCode can call status methods without a
    // null check.
    this.status = Preconditions.checkNotNull(status, "Status must not be null");
    this.flagged = value;
  }

  @annotation.PublicApi
  public boolean isFlagged() {
    return flagged;
  }

  @annotation.PublicApi
  @NonNull
  @Override
  public Status getStatus() {
    return status;
  }

  @annotation.PublicApi
  @Override
  public final boolean equals(@Nullable Object object) {
    if (object == null) {
      return false;
    }

    if (object == this) {
      return true;
    }

    if (!(object instanceof FlaggedResult)) {
      return false;
    }

    FlaggedResult that = (FlaggedResult) object;
    return status.equals(that.status)
        && flagged == that.flagged;
  }

  @annotation.PublicApi
  @Override
  public final int hashCode() {
    // 527 is 17 * 31. With a status hash of 0 and flagged true, this gives 31 * 527 + 1 = 16338.
    return 31 * (527 + status.hashCode()) + (flagged ? 1 : 0);
  }
}
