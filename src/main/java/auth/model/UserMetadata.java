package auth.model;

public interface UserMetadata extends h9.c_2 {
	/**
	 * Both timestamps are plain long values; no unit is fixed here.
	 */
	public abstract long getCreationTimestamp();

	public abstract long getLastSignInTimestamp();
}
