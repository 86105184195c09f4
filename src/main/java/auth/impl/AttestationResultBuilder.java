/*
 * Collects two token strings for an AttestationResult: setToken fills recaptchaV2Token and
 * setTenantId fills playIntegrityToken. build passes both on with a null recaptchaEnterpriseToken,
 * and each setter returns this for chaining.
 */
package auth.impl;

import androidx.annotation.Nullable;

public final class AttestationResultBuilder extends TokenResultBuilder {
  public String recaptchaV2Token;

  public String playIntegrityToken;

  public AttestationResultBuilder() {
  }

  @Override
  public final TokenResultBuilder setToken(@Nullable String recaptchaV2Token) {
    this.recaptchaV2Token = recaptchaV2Token;
    return this;
  }

  @Override
  public final TokenResultBuilder setTenantId(@Nullable String playIntegrityToken) {
    this.playIntegrityToken = playIntegrityToken;
    return this;
  }

  @Override
  public final TokenResult build() {
    return new AttestationResult(this.recaptchaV2Token, this.playIntegrityToken, null);
  }
}
