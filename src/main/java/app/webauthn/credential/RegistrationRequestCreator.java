/*
 * Decodes a PublicKeyCredentialRequestOptions from a SafeParcel-encoded Parcel, reading field ids
 * 2 to 10 and skipping the rest. Numeric fields are read as boxed Double, Integer and Long values.
 * Nested values are decoded by the creators of PublicKeyCredentialDescriptor, TokenBinding and
 * AuthenticationExtensions. The collected values go to the constructor in field-id order.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;

import java.util.ArrayList;

public final class RegistrationRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] bytes = null;
        // Boxed numeric types let an absent field stay null instead of becoming 0, so a missing
        // value stays distinct from an explicit zero.
        Double doubleValue = null;
        String firstString = null;
        ArrayList descriptors = null;
        Integer integerValue = null;
        TokenBinding tokenBinding = null;
        String secondString = null;
        AuthenticationExtensions authenticationExtensions = null;
        Long longValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the header's low 16 bits, which are the field id; if an id repeats,
            // the later value overwrites the earlier one.
            switch ((char) header) {
                case 2:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 3:
                    doubleValue = SafeParcelReader.readDoubleObject(parcel, header);
                    break;
                case 4:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    // List entries are decoded with PublicKeyCredentialDescriptor.CREATOR.
                    descriptors = SafeParcelReader.createTypedList(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
                    break;
                case 6:
                    integerValue = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                case 7:
                    // Nested parcelables are decoded whole from the field's payload by the given
                    // creator.
                    tokenBinding = SafeParcelReader.createParcelable(parcel, header, TokenBinding.CREATOR);
                    break;
                // The char literals '\b', '\t' and '\n' are the ids 8, 9 and 10 written as
                // characters.
                case '\b':
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case '\t':
                    authenticationExtensions = SafeParcelReader.createParcelable(parcel, header, AuthenticationExtensions.CREATOR);
                    break;
                case '\n':
                    longValue = SafeParcelReader.readLongObject(parcel, header);
                    break;
                default:
                    // Any id outside 2 to 10 is skipped by its encoded length.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order matches ids 2 through 10, so reordering the constructor's parameters
        // would require changing this call.
        return new PublicKeyCredentialRequestOptions(bytes, doubleValue, firstString, descriptors, integerValue, tokenBinding, secondString, authenticationExtensions, longValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new PublicKeyCredentialRequestOptions[size];
    }
}
