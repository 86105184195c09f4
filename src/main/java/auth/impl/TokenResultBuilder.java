package auth.impl;

import androidx.annotation.Nullable;

/**
 * Abstract builder for TokenResult; it has setters for the token and tenant id, each returning the
 * builder for chaining.
 */
public abstract class TokenResultBuilder {
    public abstract TokenResult build();

    public abstract TokenResultBuilder setToken(@Nullable String string);

    public abstract TokenResultBuilder setTenantId(@Nullable String string);
}
