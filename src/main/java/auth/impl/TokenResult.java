package auth.impl;

import androidx.annotation.Nullable;

/**
 * Abstract result that exposes a token, tenant id and sign-in provider, each nullable.
 */
public abstract class TokenResult {
    @Nullable
    public abstract String getToken();

    @Nullable
    public abstract String getTenantId();

    @Nullable
    public abstract String getSignInProvider();
}
