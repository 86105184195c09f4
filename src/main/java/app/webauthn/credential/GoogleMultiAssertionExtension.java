/*
 * Safe-parcelable value that holds one boolean, the request-for-multi-assertion flag, stored as
 * field 1. writeToParcel wraps the flag in an object header, and the creator named in the class
 * annotation reads it back, so the field id used here must match the one that creator reads.
 * equals and hashCode both depend only on the flag.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import f9.Preconditions;
import h9.AbstractSafeParcelable;
import h9.SafeParcelWriter;
import h9.SafeParcelable;

import java.util.Arrays;

@SafeParcelable.Class(
    creator = "GoogleMultiAssertionExtensionCreator"
)
public final class GoogleMultiAssertionExtension extends AbstractSafeParcelable
{

    public static final Parcelable.Creator<GoogleMultiAssertionExtension> CREATOR = new GoogleMultiAssertionExtensionCreator();

    @NonNull
    @SafeParcelable.Field(
        getter = "getRequestForMultiAssertion",
        id = 1
    )
    public final boolean requestForMultiAssertion;

    @SafeParcelable.Constructor
    public GoogleMultiAssertionExtension(@NonNull @SafeParcelable.Param(id = 1) boolean requestForMultiAssertion)
    {
        this.requestForMultiAssertion = Preconditions.checkNotNull(requestForMultiAssertion).booleanValue();
    }

    @Override
    public final boolean equals(Object other)
    {
        if(!(other instanceof GoogleMultiAssertionExtension))
        {
            return false;
        } else
        {
            GoogleMultiAssertionExtension extension = (GoogleMultiAssertionExtension)other;
            return requestForMultiAssertion == extension.requestForMultiAssertion;
        }
    }

    @Override
    public final int hashCode()
    {
        // Hashes the boxed flag through Arrays.hashCode, so two equal flags always give equal
        // hashes, in line with equals.
        return Arrays.hashCode((new Object[] {
            Boolean.valueOf(requestForMultiAssertion)
        }));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        // The returned position marks the length slot. It must be passed to finishObjectHeader
        // after the last field so that a reader can find where the object ends.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, requestForMultiAssertion);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
