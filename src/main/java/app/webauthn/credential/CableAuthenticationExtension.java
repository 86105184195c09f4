/*
 * Wraps a list of entries as a parcelable extension whose equality ignores order and repeats. The
 * list is written as typed field 1, and CableAuthenticationExtensionCreator reads it back through
 * CREATOR, decoding each entry with LongBlobParcel.CREATOR.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@safeparcel.SafeParcelable.Class(creator = "CableAuthenticationExtensionCreator")
public final class CableAuthenticationExtension extends safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<CableAuthenticationExtension> CREATOR = new CableAuthenticationExtensionCreator();
    @NonNull
    @safeparcel.SafeParcelable.Field(getter = "getCableAuthentication", id = 1)
    public final List cableAuthentications;

    @safeparcel.SafeParcelable.Constructor
    public CableAuthenticationExtension(@NonNull @safeparcel.SafeParcelable.Param(id = 1) List list) {
        this.cableAuthentications = common.Preconditions.checkNotNull(list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CableAuthenticationExtension)) {
            return false;
        }
        CableAuthenticationExtension cableAuthenticationExtension = (CableAuthenticationExtension) obj;
        // Calling containsAll in both directions compares the lists as sets, so order and repeat
        // counts are ignored; for example, [a, a, b] equals [b, a].
        return this.cableAuthentications.containsAll(cableAuthenticationExtension.cableAuthentications) && cableAuthenticationExtension.cableAuthentications.containsAll(this.cableAuthentications);
    }

    @Override
    public final int hashCode() {
        // Hashing a HashSet built from the list matches equals, because order and duplicates drop
        // out; [a, a, b] and [b, a] hash alike.
        return Arrays.hashCode(new Object[]{new HashSet(this.cableAuthentications)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        // Field 1 is the only field written; its id must match the id the creator checks for, or
        // the list is skipped when read back.
        safeparcel.SafeParcelWriter.writeTypedList(parcel, 1, this.cableAuthentications, false);
        safeparcel.SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
