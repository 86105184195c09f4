/*
 * Parcelable set of profile edits: a new display name and photo URL, plus two flags asking for
 * removal of each. Builder collects the edits, and build passes them to the constructor, which
 * also derives the photoUri field from the photo string. Field id 1 is reserved, so parceling uses
 * ids 2 to 5.
 */
package auth.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SafeParcelable.Class(creator = "UserProfileChangeRequestCreator")
@SafeParcelable.Reserved({1})
public class UserProfileChangeRequest
		extends AbstractSafeParcelable {

	@NonNull
	public static final Parcelable.Creator<UserProfileChangeRequest> CREATOR =
			new UserProfileChangeRequestCreator();

	@Nullable
	@SafeParcelable.Field(id = 2, getter = "getDisplayName")
	public String displayName;

	@Nullable
	@SafeParcelable.Field(id = 3, getter = "getPhotoUrl")
	public String photoUrl;

	@SafeParcelable.Field(id = 4, getter = "shouldRemoveDisplayName")
	public boolean removeDisplayName;

	@SafeParcelable.Field(id = 5, getter = "shouldRemovePhotoUri")
	public boolean removePhotoUri;

	// Not parceled, and set only in the constructor, so later assignments to photoUrl leave it
	// unchanged.
	@Nullable
	public Uri photoUri;

	@SafeParcelable.Constructor
	public UserProfileChangeRequest(
							 @Nullable @SafeParcelable.Param(id = 2) String displayName,
							 @Nullable @SafeParcelable.Param(id = 3) String photoUrl,
							 @SafeParcelable.Param(id = 4) boolean removeDisplayName,
							 @SafeParcelable.Param(id = 5) boolean removePhotoUri){
		this.displayName = displayName;
		this.photoUrl = photoUrl;
		this.removeDisplayName = removeDisplayName;
		this.removePhotoUri = removePhotoUri;
		// A null or "" photoUrl gives a null photoUri; any other string goes through Uri.parse.
		this.photoUri = (TextUtils.isEmpty(photoUrl) ? null : Uri.parse(this.photoUrl));
	}

	@Override
	public void writeToParcel(@NonNull Parcel parcel, int flags) {
		int header = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeString(parcel, 2, this.getDisplayName(), false);
		// The string form is written rather than photoUri, so the parsed Uri itself never goes
		// into the parcel.
		SafeParcelWriter.writeString(parcel, 3, this.getPhotoUrlValue(), false);
		SafeParcelWriter.writeBoolean(parcel, 4, this.shouldRemoveDisplayName());
		SafeParcelWriter.writeBoolean(parcel, 5, this.shouldRemovePhotoUri());

		SafeParcelWriter.finishObjectHeader(parcel, header);
	}

	@Nullable
	public String getDisplayName() {
		return displayName;
	}

	@Nullable
	public Uri getPhotoUri() {
		return photoUri;
	}

	@Nullable
	public final String getPhotoUrlValue() {
		return photoUrl;
	}

	public final boolean shouldRemoveDisplayName() {
		return removeDisplayName;
	}

	public final boolean shouldRemovePhotoUri() {
		return removePhotoUri;
	}

	public static class Builder {
		@Nullable
		public String displayName;
		@Nullable
		public Uri photoUri;
		public boolean removeDisplayName;
		public boolean removePhotoUri;

		@com.google.android.gms.common.annotation.KeepForSdk
		@Nullable
		public String getDisplayName() {
			return this.displayName;
		}

		@com.google.android.gms.common.annotation.KeepForSdk
		@Nullable
		public Uri getPhotoUri() {
			return this.photoUri;
		}

		/**
		 * A null name only sets removeDisplayName and keeps any earlier name. For example,
		 * setDisplayName("A") then setDisplayName(null) builds with displayName "A" and the remove
		 * flag true. The flag is never cleared, so a later non-null call leaves it true.
		 */
		@NonNull
		public UserProfileChangeRequest.Builder setDisplayName(@Nullable String displayName) {
			if (displayName == null)
				this.removeDisplayName=true;
			else
				this.displayName = displayName;
			return this;
		}

		/**
		 * Follows the same rule as setDisplayName: null only sets removePhotoUri, and any earlier
		 * photoUri stays in place.
		 */
		@NonNull
		public UserProfileChangeRequest.Builder setPhotoUri(@Nullable Uri photoUri) {
			if (photoUri == null)
				this.removePhotoUri = true;
			else
				this.photoUri = photoUri;
			return this;
		}

		/**
		 * The Uri is turned back into a string with toString, and the constructor then parses that
		 * string again into photoUri.
		 */
		@NonNull
		public UserProfileChangeRequest build() {
			return new UserProfileChangeRequest(this.displayName, this.photoUri == null ? null : this.photoUri.toString(), this.removeDisplayName, this.removePhotoUri);
		}
	}
}
