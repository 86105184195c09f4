package analytics;

import android.app.Activity;
import android.os.Parcelable;

import com.selvavel.kippo.domain.entities.PhoneAuthCodeResponse;

import dn.k0_2;

import io.reactivex.b0_2;
import io.reactivex.c_2;

import st.l_2;
import st.m_2;

import util.PhoneSanitizer;

/**
 * Thin layer over the auth gateway. Only sendVerificationCode changes its input; the other methods
 * pass their arguments straight through.
 */
public final class PhoneAuthRepository {

    @l_2
    public final auth.phone.PhoneAuthRepository authGateway;

    @l_2
    public final PhoneSanitizer phoneSanitizer;

    public PhoneAuthRepository(@l_2 auth.phone.PhoneAuthRepository authGateway, @l_2 PhoneSanitizer phoneSanitizer) {
        k0_2.p(authGateway, "authGateway");
        k0_2.p(phoneSanitizer, "phoneSanitizer");
        this.authGateway = authGateway;
        this.phoneSanitizer = phoneSanitizer;
    }

    @l_2
    public final b0_2<PhoneAuthCodeResponse> sendVerificationCode(@l_2 Activity activity, @l_2 String phone, @m_2 Parcelable parcelable) {
        k0_2.p(activity, "activity");
        k0_2.p(phone, "phone");
        String sanitizedPhone = phone;
        // A sanitizer failure is not fatal. The exception goes to o20.b_2.f and the phone string
        // is sent exactly as given.
        try {
            sanitizedPhone = this.phoneSanitizer.sanitize(phone);
        } catch (Exception e) {
            o20.b_2.f(e);
        }
        // parcelable may be null and is handed to the gateway unchanged.
        return this.authGateway.verifyPhoneNumber(activity, sanitizedPhone, parcelable);
    }

    @l_2
    public final c_2 verifyCode(@l_2 String code, @l_2 String verificationId) {
        k0_2.p(code, "code");
        k0_2.p(verificationId, "verificationId");
        return this.authGateway.signInWithCode(code, verificationId);
    }

    @l_2
    public final c_2 signInWithCredential(@l_2 Parcelable credentials) {
        k0_2.p(credentials, "credentials");
        return this.authGateway.signInWithCredentials(credentials);
    }

    @l_2
    public final b0_2<PhoneAuthCodeResponse> signInWithIntent(@l_2 Parcelable intentData) {
        k0_2.p(intentData, "intentData");
        return this.authGateway.verifyWithData(intentData);
    }
}
