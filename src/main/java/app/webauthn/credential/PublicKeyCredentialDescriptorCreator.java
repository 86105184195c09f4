/*
 * Decodes a PublicKeyCredentialDescriptor from a SafeParcel-encoded Parcel. Field 2 is read as a
 * string, field 3 as a byte array and field 4 as a typed list decoded with Transport.CREATOR.
 * Other ids are skipped, and the three values go to the constructor in id order.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;

import java.util.ArrayList;

public final class PublicKeyCredentialDescriptorCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each value stays null if its field is absent and is passed to the constructor as null.
        ArrayList transports = null;
        String text = null;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The header's low 16 bits select the field; if an id repeats, the later value
            // overwrites the earlier one.
            switch ((char) header) {
                case 2:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    // Each list element is decoded with Transport.CREATOR, so the list holds
                    // Transport values.
                    transports = SafeParcelReader.createTypedList(parcel, header, Transport.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 2, 3 and 4 in that order.
        return new PublicKeyCredentialDescriptor(text, bytes, transports);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new PublicKeyCredentialDescriptor[size];
    }
}
