/*
 * Safe-parcelable description of a relying party: an id, a name and an optional icon string,
 * parceled under field ids 2, 3 and 4, with id 1 reserved. The constructor requires the id and the
 * name to be non-null, so getId and getName never return null. equals and hashCode cover all three
 * fields and allow a null icon on either side.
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
    creator = "PublicKeyCredentialRpEntityCreator"
)
@SafeParcelable.Reserved(1)
public class PublicKeyCredentialRpEntity extends AbstractSafeParcelable
{

    /**
     * Creator paired with this class for unparceling. It has to read ids 2 to 4 with the same
     * meaning that writeToParcel gives them.
     */
    @NonNull
    public static final Parcelable.Creator<PublicKeyCredentialRpEntity> CREATOR = new StringTripleCreator();
    @NonNull
    @SafeParcelable.Field(
        getter = "getId",
        id = 2
    )
    public final String id;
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

    @SafeParcelable.Constructor
    public PublicKeyCredentialRpEntity(@NonNull @SafeParcelable.Param(id = 2) String id,
            @NonNull @SafeParcelable.Param(id = 3) String name, @Nullable @SafeParcelable.Param(id = 4) String icon)
    {
        // checkNotNull throws on a null id or name, so construction fails before a half-filled
        // entity exists. The icon is stored as given, including null.
        this.id = Preconditions.checkNotNull(id);
        this.name = Preconditions.checkNotNull(name);
        this.icon = icon;
    }

    @Override
    public boolean equals(@NonNull Object other)
    {
        if(other instanceof PublicKeyCredentialRpEntity)
        {
            PublicKeyCredentialRpEntity entity = (PublicKeyCredentialRpEntity)other;
            // Objects.equal treats two null icons as equal, so two entities without icons are
            // equal when their id and name match.
            return Objects.equal(id, entity.id) && Objects.equal(name, entity.name) && Objects.equal(icon, entity.icon);
        } else
        {
            return false;
        }
    }

    @Nullable
    public String getIcon()
    {
        return icon;
    }

    @NonNull
    public String getId()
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
        // Hashes the same three fields that equals compares, so equal entities hash alike.
        return Arrays.hashCode((new Object[] {
            id, name, icon
        }));
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags)
    {
        // This header position must be handed to finishObjectHeader after the last field so the
        // reader knows where the object ends.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, getId(), false);
        SafeParcelWriter.writeString(dest, 3, getName(), false);
        SafeParcelWriter.writeString(dest, 4, getIcon(), false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
