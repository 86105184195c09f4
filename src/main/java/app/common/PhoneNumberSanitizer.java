package app.common;

import app.viewmodel2.PhoneRegion;

import com.selvavel.kippo.domain.errors.auth.InvalidPhoneException;

import dn.k0_2;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import util.PhoneSanitizer;

import st.l_2;

public final class PhoneNumberSanitizer implements PhoneSanitizer {

    @l_2
    public final PhoneNumberUtil phoneNumberUtil;

    public PhoneNumberSanitizer(@l_2 PhoneNumberUtil phoneNumberUtil) {
        k0_2.p(phoneNumberUtil, "phoneNumberUtil");
        this.phoneNumberUtil = phoneNumberUtil;
    }

    @l_2
    @Override
    public String sanitize(@l_2 String phone) {
        k0_2.p(phone, "phone");
        try {
            PhoneNumberUtil phoneNumberUtil = this.phoneNumberUtil;
            String phoneNumberRegion = PhoneRegion.DEFAULT_REGION;
            // Input is parsed against PhoneRegion.DEFAULT_REGION, and the result is always
            // returned in E.164 form.
            String formattedNumber = phoneNumberUtil.format(phoneNumberUtil.O0(phone, phoneNumberRegion), PhoneNumberUtil.PhoneNumberFormat.E164);
            k0_2.m(formattedNumber);
            return formattedNumber;
        } catch (NumberParseException e) {
            // Parse failures are rethrown as InvalidPhoneException, so callers never see the
            // library's NumberParseException.
            throw new InvalidPhoneException(e);
        }
    }
}
