/*
 * Wraps a verification callbacks object so that phone verification events reach it only while a
 * delegate is attached. Each of the four callbacks copies the delegate field into a local variable
 * and calls it only when that copy is non-null. Once cancel has cleared the field, later events
 * are dropped without error. Implementing Cancellable lets the wrapper be handed to RxJava code
 * that runs a cancel action on disposal.
 */
package app.auth4;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthProvider;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Cancellable;

import auth.model.PhoneAuthCredential;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Forwards phone verification callbacks to a delegate until it is cancelled.
 */
public final class ForwardingPhoneAuthCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks implements Cancellable {
   @Nullable
   public PhoneAuthProvider.OnVerificationStateChangedCallbacks delegate;

   public ForwardingPhoneAuthCallbacks(@NotNull PhoneAuthProvider.OnVerificationStateChangedCallbacks delegate) {
      // Fails fast on a null delegate, so a freshly built wrapper always forwards until cancelled.
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      this.delegate = delegate;
   }

   @Override
   public void cancel() {
      // Dropping the reference lets the delegate be garbage collected if nothing else holds it.
      this.delegate = null;
   }

   @Override
   public void onCodeAutoRetrievalTimeOut(@NotNull String verificationId) {
      Intrinsics.checkNotNullParameter(verificationId, "p0");
      // Reading the field once means the null check and the call use the same reference, even if
      // cancel runs in between.
      PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = this.delegate;
      if (callbacks != null) {
         callbacks.onCodeAutoRetrievalTimeOut(verificationId);
      }

   }

   @Override
   public void onCodeSent(@NotNull String verificationId, @NotNull PhoneAuthProvider.ForceResendingToken token) {
      Intrinsics.checkNotNullParameter(verificationId, "p0");
      Intrinsics.checkNotNullParameter(token, "p1");
      PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = this.delegate;
      if (callbacks != null) {
         callbacks.onCodeSent(verificationId, token);
      }

   }

   @Override
   public void onVerificationCompleted(@NotNull PhoneAuthCredential credential) {
      Intrinsics.checkNotNullParameter(credential, "p0");
      PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = this.delegate;
      if (callbacks != null) {
         callbacks.onVerificationCompleted(credential);
      }

   }

   @Override
   public void onVerificationFailed(@NotNull FirebaseException exception) {
      Intrinsics.checkNotNullParameter(exception, "p0");
      PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = this.delegate;
      if (callbacks != null) {
         callbacks.onVerificationFailed(exception);
      }

   }
}
