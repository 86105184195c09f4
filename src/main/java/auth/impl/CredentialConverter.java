/*
 * Turns an AuthCredential into the zzags value built by the static toRequest of the matching
 * credential class, passing the tenant id through unchanged. The concrete class is tested against
 * six supported types in a fixed order, the first match decides the conversion, and any other type
 * is rejected with IllegalArgumentException.
 */
package auth.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzags;

import auth.model.AuthCredential;
import auth.model.EmailAuthCredential;
import auth.model.GithubAuthCredential;
import auth.model.OAuthCredential;
import auth.model.PhoneAuthCredential2;
import auth.model.RecaptchaAuthCredential;
import auth.model.TwitterAuthCredential;

public final class CredentialConverter {

  @NonNull
  public static zzags convertCredential(AuthCredential credential, @Nullable String tenantId) {
    // A null credential fails here, before any type test.
    Preconditions.checkNotNull(credential);
    // isAssignableFrom also matches subclasses, so a class that is a subtype of more than one
    // listed type goes to whichever branch comes first, and reordering these tests can change the
    // result.
    if (EmailAuthCredential.class.isAssignableFrom(credential.getClass())) {
      return EmailAuthCredential.toRequest((EmailAuthCredential) credential, tenantId);
    } else if (PhoneAuthCredential2.class.isAssignableFrom(credential.getClass())) {
      return PhoneAuthCredential2.toRequest((PhoneAuthCredential2) credential, tenantId);
    } else if (TwitterAuthCredential.class.isAssignableFrom(credential.getClass())) {
      return TwitterAuthCredential.toRequest((TwitterAuthCredential) credential, tenantId);
    } else if (GithubAuthCredential.class.isAssignableFrom(credential.getClass())) {
      return GithubAuthCredential.toRequest((GithubAuthCredential) credential, tenantId);
    } else if (RecaptchaAuthCredential.class.isAssignableFrom(credential.getClass())) {
      return RecaptchaAuthCredential.toRequest((RecaptchaAuthCredential) credential, tenantId);
    } else if (OAuthCredential.class.isAssignableFrom(credential.getClass())) {
      return OAuthCredential.toRequest((OAuthCredential) credential, tenantId);
    } else {
      throw new IllegalArgumentException("Unsupported credential type.");
    }
  }
}
