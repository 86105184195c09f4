package app.auth4;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthProvider;

import dn.k0_2;

import io.reactivex.functions.Cancellable;

import auth.model.f0_2;

import st.l_2;
import st.m_2;

/**
 * Forwards phone verification callbacks to a delegate until it is cancelled.
 */
public final class ForwardingPhoneAuthCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks implements Cancellable {
   /**
    * Set to null by cancel(). Each callback copies it to a local first, so a cancel between the
    * check and the call cannot cause a null dereference.
    */
   @m_2
   public PhoneAuthProvider.OnVerificationStateChangedCallbacks delegate;

   public ForwardingPhoneAuthCallbacks(@l_2 PhoneAuthProvider.OnVerificationStateChangedCallbacks delegate) {
      k0_2.p(delegate, "delegate");
      this.delegate = delegate;
   }

   /**
    * After this, every later verification callback is silently dropped. Calling it again has no
    * further effect.
    */
   @Override
   public void cancel() {
      this.delegate = null;
   }

   @Override
   public void onCodeAutoRetrievalTimeOut(@l_2 String verificationId) {
      k0_2.p(verificationId, "p0");
      PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = this.delegate;
      if (callbacks != null) {
         callbacks.onCodeAutoRetrievalTimeOut(verificationId);
      }

   }

   @Override
   public void onCodeSent(@l_2 String verificationId, @l_2 PhoneAuthProvider.ForceResendingToken token) {
      k0_2.p(verificationId, "p0");
      k0_2.p(token, "p1");
      PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = this.delegate;
      if (callbacks != null) {
         callbacks.onCodeSent(verificationId, token);
      }

   }

   @Override
   public void onVerificationCompleted(@l_2 f0_2 credential) {
      k0_2.p(credential, "p0");
      PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = this.delegate;
      if (callbacks != null) {
         callbacks.onVerificationCompleted(credential);
      }

   }

   @Override
   public void onVerificationFailed(@l_2 FirebaseException exception) {
      k0_2.p(exception, "p0");
      PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = this.delegate;
      if (callbacks != null) {
         callbacks.onVerificationFailed(exception);
      }

   }
}
