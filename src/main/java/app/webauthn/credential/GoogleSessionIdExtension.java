/*
 * Holds one long session id as parcel field 1, with equals and hashCode based on that value.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

@h9.c_2.a_2(creator = "GoogleSessionIdExtensionCreator")
public final class GoogleSessionIdExtension extends h9.a_2 {
    @NonNull
    @h9.c_2.c_3(getter = "getSessionId", id = 1)
    public final long sessionId;

    public static final Parcelable.Creator<GoogleSessionIdExtension> CREATOR = new GoogleSessionIdExtensionCreator();

    @h9.c_2.b_2
    public GoogleSessionIdExtension(
            @NonNull @h9.c_2.e_2(id = 1) long sessionId) {
        // The argument is boxed to a Long for r, and longValue unboxes r's result into the field.
        this.sessionId = f9.z_2.r(sessionId).longValue();
    }

    @Override
    public final int hashCode() {
        // Boxes the id into a one-element array, so for a session id of 5 the hash is 31 + 5 = 36.
        return Arrays.hashCode(new Object[]{this.sessionId});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int first = h9.b_2.a(parcel);
        h9.b_2.K(parcel, 1, this.sessionId);
        h9.b_2.g0(parcel, first);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (!(obj instanceof GoogleSessionIdExtension)) {
            return false;
        }
        return this.sessionId == ((GoogleSessionIdExtension) obj).sessionId;
    }
}
