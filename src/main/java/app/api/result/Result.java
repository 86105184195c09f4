/*
 * Anything that carries a status; ResultCallbacks reads it to choose between success and failure.
 */
package app.api.result;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public interface Result {
	@NonNull
	Status getStatus();
}
