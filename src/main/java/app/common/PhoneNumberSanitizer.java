/*
 * Normalizes user-entered phone numbers to E.164 format through libphonenumber, as the
 * PhoneSanitizer implementation.
 */
package app.common;

import app.viewmodel2.PhoneRegion;

import com.selvavel.kippo.domain.errors.auth.InvalidPhoneException;

import kotlin.jvm.internal.Intrinsics;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import util.PhoneSanitizer;

import org.jetbrains.annotations.NotNull;

public final class PhoneNumberSanitizer implements PhoneSanitizer {

    @NotNull
    public final PhoneNumberUtil phoneNumberUtil;

    public PhoneNumberSanitizer(@NotNull PhoneNumberUtil phoneNumberUtil) {
        Intrinsics.checkNotNullParameter(phoneNumberUtil, "phoneNumberUtil");
        this.phoneNumberUtil = phoneNumberUtil;
    }

    @NotNull
    @Override
    public String sanitize(@NotNull String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        try {
            PhoneNumberUtil phoneNumberUtil = this.phoneNumberUtil;
            // Numbers written without a leading + are read as belonging to this default region.
            String phoneNumberRegion = PhoneRegion.DEFAULT_REGION;
            // Parsing does not check that the number is valid, so only input that libphonenumber
            // cannot parse fails.
            String formattedNumber = phoneNumberUtil.format(phoneNumberUtil.parse(phone, phoneNumberRegion), PhoneNumberUtil.PhoneNumberFormat.E164);
            Intrinsics.checkNotNull(formattedNumber);
            return formattedNumber;
        } catch (NumberParseException e) {
            // Parse failures surface as the domain InvalidPhoneException, keeping the original
            // exception as its cause.
            throw new InvalidPhoneException(e);
        }
    }
}
