/*
 * Read-only view of one identity's profile, implemented by FirebaseUser. Provider id and uid are
 * declared non-null, while display name, photo, phone and email may be null.
 */
package auth.model;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface UserInfo {

	@NonNull
	public abstract String getProviderId();

	@NonNull
	public abstract String getUid();

	@Nullable
	public abstract String getDisplayName();

	@Nullable
	public abstract Uri getPhotoUrl();

	@Nullable
	public abstract String getPhoneNumber();

	@Nullable
	public abstract String getEmail();

	public abstract boolean isEmailVerified();
}
