/*
 * Safe-parcelable pair of long timestamps for an account's creation and its last sign-in.
 */
package auth.model;

public interface UserMetadata extends com.google.android.gms.common.internal.safeparcel.SafeParcelable {
	public abstract long getCreationTimestamp();

	public abstract long getLastSignInTimestamp();
}
