/*
 * Safe-parcelable description of a user account: a byte-array id, a name, an optional icon and a
 * display name, parceled under ids 2 to 5, with id 1 reserved. The constructor rejects a null id,
 * name or display name but stores whatever icon it gets. Because the id is an array, equals and
 * hashCode compare and hash it by content rather than by reference, which keeps the two
 * consistent.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

@SafeParcelable.Class(
    creator = "PublicKeyCredentialUserEntityCreator"
)
@SafeParcelable.Reserved(1)
public class PublicKeyCredentialUserEntity extends AbstractSafeParcelable
{

    /**
     * Creator paired with this class for unparceling. It must read ids 2 to 5 with the same
     * meaning that writeToParcel gives them.
     */
    @NonNull
    public static final Parcelable.Creator<PublicKeyCredentialUserEntity> CREATOR = new BytesAndStringsCreator();
    @NonNull
    @SafeParcelable.Field(
        getter = "getId",
        id = 2
    )
    public final byte[] id;
    @NonNull
    @SafeParcelable.Field(
        getter = "getName",
        id = 3
    )
    public final String name;
    @Nullable
    @SafeParcelable.Field(
        getter = "getIcon",
        id = 4
    )
    public final String icon;
    @NonNull
    @SafeParcelable.Field(
        getter = "getDisplayName",
        id = 5
    )
    public final String displayName;

    @SafeParcelable.Constructor
    public PublicKeyCredentialUserEntity(@NonNull @SafeParcelable.Param(id = 2) byte[] id,
            @NonNull @SafeParcelable.Param(id = 3) String name,
            @NonNull @SafeParcelable.Param(id = 4) String icon,
            @NonNull @SafeParcelable.Param(id = 5) String displayName)
    {
        // checkNotNull returns the same array it was given, so the id is kept by reference. A
        // caller that changes that array afterwards changes what getId, equals and hashCode see.
        this.id = Preconditions.checkNotNull(id);
        this.name = Preconditions.checkNotNull(name);
        this.icon = icon;
        this.displayName = Preconditions.checkNotNull(displayName);
    }

    @Override
    public boolean equals(@NonNull Object other)
    {
        if(other instanceof PublicKeyCredentialUserEntity)
        {
            PublicKeyCredentialUserEntity entity = (PublicKeyCredentialUserEntity)other;
            // Arrays.equals compares the ids byte by byte, and Objects.equal treats two null
            // strings as equal.
            return Arrays.equals(id, entity.id) && Objects.equal(name, entity.name) && Objects.equal(icon, entity.icon) && Objects.equal(displayName, entity.displayName);
        } else
        {
            return false;
        }
    }

    @NonNull
    public String getDisplayName()
    {
        return displayName;
    }

    @Nullable
    public String getIcon()
    {
        return icon;
    }

    @NonNull
    public byte[] getId()
    {
        return id;
    }

    @NonNull
    public String getName()
    {
        return name;
    }

    @Override
    public int hashCode()
    {
        // The id contributes the hash of its content, matching the content comparison in equals;
        // for example, two separate arrays {1, 2} hash alike.
        return Arrays.hashCode((new Object[] {
            Integer.valueOf(Arrays.hashCode(id)), name, icon, displayName
        }));
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags)
    {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        // Ids 2 to 5 here must match the constructor's parameter ids so the creator can rebuild
        // the same entity.
        SafeParcelWriter.writeByteArray(dest, 2, getId(), false);
        SafeParcelWriter.writeString(dest, 3, getName(), false);
        SafeParcelWriter.writeString(dest, 4, getIcon(), false);
        SafeParcelWriter.writeString(dest, 5, getDisplayName(), false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
