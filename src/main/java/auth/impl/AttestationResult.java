/*
 * Immutable value holding three optional attestation token strings and exposing them through the
 * TokenResult getters: getToken returns playIntegrityToken, getSignInProvider returns
 * recaptchaV2Token and getTenantId returns recaptchaEnterpriseToken. equals, hashCode and toString
 * all work over the same three fields, and they treat null as a value of its own.
 */
package auth.impl;

import androidx.annotation.Nullable;

/** Attestation result. */
public final class AttestationResult extends TokenResult {
  @Nullable public final String recaptchaV2Token;
  @Nullable public final String playIntegrityToken;
  @Nullable public final String recaptchaEnterpriseToken;

  public AttestationResult(
      @Nullable String recaptchaV2Token, @Nullable String playIntegrityToken, @Nullable String recaptchaEnterpriseToken) {
    this.recaptchaV2Token = recaptchaV2Token;
    this.playIntegrityToken = playIntegrityToken;
    this.recaptchaEnterpriseToken = recaptchaEnterpriseToken;
  }

  @Override
  @Nullable
  public String getToken() {
    return playIntegrityToken;
  }

  @Override
  @Nullable
  public String getSignInProvider() {
    return recaptchaV2Token;
  }

  @Override
  @Nullable
  public String getTenantId() {
    return recaptchaEnterpriseToken;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TokenResult) {
      TokenResult that = (TokenResult) o;
      // Any TokenResult can compare equal, not only this class. Each field is checked against the
      // getter that returns that same field here, and null equals only null.
      return (this.recaptchaV2Token == null ? that.getSignInProvider() == null : this.recaptchaV2Token.equals(that.getSignInProvider()))
          && (this.playIntegrityToken == null ? that.getToken() == null : this.playIntegrityToken.equals(that.getToken()))
          && (this.recaptchaEnterpriseToken == null ? that.getTenantId() == null : this.recaptchaEnterpriseToken.equals(that.getTenantId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies, then xors in each field in declaration order, with null hashing as 0. With all
    // three fields null the result is 1000003 cubed, wrapped to 32 bits.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (recaptchaV2Token == null) ? 0 : recaptchaV2Token.hashCode();
    h$ *= 1000003;
    h$ ^= (playIntegrityToken == null) ? 0 : playIntegrityToken.hashCode();
    h$ *= 1000003;
    h$ ^= (recaptchaEnterpriseToken == null) ? 0 : recaptchaEnterpriseToken.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "AttestationResult{"
        + "recaptchaV2Token=" + recaptchaV2Token
        + ", playIntegrityToken=" + playIntegrityToken
        + ", recaptchaEnterpriseToken=" + recaptchaEnterpriseToken
        + "}";
  }
}
