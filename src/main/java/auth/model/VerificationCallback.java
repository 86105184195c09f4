/*
 * Abstract callback for a token-load result, a failure with an optional code and message, and a
 * change in enabled state.
 */
package auth.model;

import androidx.annotation.Nullable;

public abstract class VerificationCallback {
	public abstract void onCompleted(boolean tokenLoaded);
	public abstract void onFailed(@Nullable String code, @Nullable String msg);
	public abstract void onEnabledChanged(boolean isEnabled);
}
