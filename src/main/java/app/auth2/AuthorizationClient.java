/*
 * Declares the authorization entry points: authorize hands back a Task that completes with an
 * AuthorizationResult, and getAuthorizationResultFromIntent reads a result from a possibly null
 * Intent or throws ApiException.
 */
package app.auth2;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.tasks.Task;

public interface AuthorizationClient extends HasApiKey<AuthorizationOptions> {

    @NonNull
    Task<AuthorizationResult> authorize(@NonNull AuthorizationRequest authorizationRequest);

    @NonNull
    AuthorizationResult getAuthorizationResultFromIntent(@Nullable Intent intent) throws ApiException;
}
