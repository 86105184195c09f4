/*
 * Holds up to ten optional extension inputs in final fields, each tied to one numeric id from 2 to
 * 11 that the field annotations, the constructor parameters and writeToParcel share. The nested
 * Builder collects values, starting empty or copied from an existing instance, and build passes
 * them to the constructor in id order. equals and hashCode walk the same ten fields. writeToParcel
 * emits them in id order between its calls to a and g0. A new field therefore has to be added in
 * each of these places with its own id.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Client inputs for authentication extensions.
 */
@h9.c_2.a_2(creator = "AuthenticationExtensionsCreator")
@h9.c_2.g_2(1)
public class AuthenticationExtensions extends h9.a_2 {

    @Nullable
    public FidoAppIdExtension getFidoAppIdExtension() { return this.fidoAppIdExtension; }

    /**
     * Id 2 is the lowest id in use; no field in this class takes id 1.
     */
    @Nullable
    @h9.c_2.c_3(getter = "getFidoAppIdExtension", id = 2)
    public final FidoAppIdExtension fidoAppIdExtension;

    @Nullable
    public BooleanExtension getUserVerificationMethodExtension() {
        return this.userVerificationMethodExtension;
    }

    /**
     * This field has id 4 although it is declared before the id-3 field below; ids, not
     * declaration order, fix where each value sits in the constructor, in build and in
     * writeToParcel.
     */
    @Nullable
    @h9.c_2.c_3(getter = "getUserVerificationMethodExtension", id = 4)
    public final BooleanExtension userVerificationMethodExtension;

    @Nullable
    @h9.c_2.c_3(getter = "getCableAuthenticationExtension", id = 3)
    public final CableAuthenticationExtension cableAuthenticationExtension;

    @Nullable
    @h9.c_2.c_3(getter = "getGoogleMultiAssertionExtension", id = 5)
    public final GoogleMultiAssertionExtension googleMultiAssertionExtension;

    @Nullable
    @h9.c_2.c_3(getter = "getGoogleSessionIdExtension", id = 6)
    public final GoogleSessionIdExtension googleSessionIdExtension;

    @Nullable
    @h9.c_2.c_3(getter = "getGoogleSilentVerificationExtension", id = 7)
    public final GoogleSilentVerificationExtension googleSilentVerificationExtension;

    @Nullable
    @h9.c_2.c_3(getter = "getDevicePublicKeyExtension", id = 8)
    public final DevicePublicKeyExtension devicePublicKeyExtension;

    @Nullable
    @h9.c_2.c_3(getter = "getGoogleTunnelServerIdExtension", id = 9)
    public final GoogleTunnelServerIdExtension googleTunnelServerIdExtension;

    @Nullable
    @h9.c_2.c_3(getter = "getGoogleThirdPartyPaymentExtension", id = 10)
    public final GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension;

    @Nullable
    @h9.c_2.c_3(getter = "getPrfExtension", id = 11)
    public final PrfExtension prfExtension;

    /**
     * Every field starts null and stays null in the built instance unless set; the fields are
     * public, so callers may also assign them directly instead of using a setter.
     */
    public static final class Builder {
        public FidoAppIdExtension fidoAppIdExtension;

        public BooleanExtension userVerificationMethodExtension;

        public CableAuthenticationExtension cableAuthenticationExtension;

        public GoogleMultiAssertionExtension googleMultiAssertionExtension;

        public GoogleSessionIdExtension googleSessionIdExtension;

        public GoogleSilentVerificationExtension googleSilentVerificationExtension;

        public DevicePublicKeyExtension devicePublicKeyExtension;

        public GoogleTunnelServerIdExtension googleTunnelServerIdExtension;

        public GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension;

        public PrfExtension prfExtension;

        /**
         * Creates a new Builder.
         */
        public Builder() {}

        /**
         * Copies the AuthenticationExtensions.
         *
         * @param extensions AuthenticationExtensions instance that is copied.
         */
        public Builder(@Nullable AuthenticationExtensions extensions) {
            // A null argument leaves all ten fields null, the same start as the no-argument
            // constructor.
            if (extensions != null) {
                // Each value is read through its getter and the reference stored as is, so the
                // builder and the source share the same extension objects.
                fidoAppIdExtension = extensions.getFidoAppIdExtension();
                userVerificationMethodExtension = extensions.getUserVerificationMethodExtension();
                cableAuthenticationExtension = extensions.getCableAuthenticationExtension();
                googleMultiAssertionExtension = extensions.getGoogleMultiAssertionExtension();
                googleSessionIdExtension = extensions.getGoogleSessionIdExtension();
                googleSilentVerificationExtension = extensions.getGoogleSilentVerificationExtension();
                devicePublicKeyExtension = extensions.getDevicePublicKeyExtension();
                googleTunnelServerIdExtension = extensions.getGoogleTunnelServerIdExtension();
                googleThirdPartyPaymentExtension = extensions.getGoogleThirdPartyPaymentExtension();
                prfExtension = extensions.getPrfExtension();
            }
        }

        /**
         * Sets FidoAppIdExtension for instance being built.
         *
         * @param fidoAppIdExtension FidoAppIdExtension, to be set as an optional argument.
         * @return This builder.
         */
        @NonNull
        public Builder setFidoAppIdExtension(@Nullable FidoAppIdExtension fidoAppIdExtension) {
            // Passing null clears a value set earlier; returning this lets setter calls chain
            // before build.
            this.fidoAppIdExtension = fidoAppIdExtension;
            return this;
        }

        @NonNull
        public Builder setUserVerificationMethodExtension(@Nullable BooleanExtension userVerificationMethodExtension) {
            this.userVerificationMethodExtension = userVerificationMethodExtension;
            return this;
        }

        /**
         * The three setters cover ids 2, 4 and 10; the other seven fields have no setter and are
         * filled through the copy constructor or the public fields.
         */
        @NonNull
        public Builder setGoogleThirdPartyPaymentExtension(@Nullable GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension){
            this.googleThirdPartyPaymentExtension = googleThirdPartyPaymentExtension;
            return this;
        }

        /**
         * Builds the AuthenticationExtensions.
         *
         * @return An extensions instance with all requested optional fields.
         */
        @NonNull
        public AuthenticationExtensions build() {
            // Arguments follow the constructor's id order, so cableAuthenticationExtension (id 3)
            // is passed before userVerificationMethodExtension (id 4); each call makes a new
            // instance from the builder's current fields, so one builder can produce several.
            return new AuthenticationExtensions(
                    fidoAppIdExtension,
                    cableAuthenticationExtension,
                    userVerificationMethodExtension,
                    googleMultiAssertionExtension,
                    googleSessionIdExtension,
                    googleSilentVerificationExtension,
                    devicePublicKeyExtension,
                    googleTunnelServerIdExtension,
                    googleThirdPartyPaymentExtension,
                    prfExtension);
        }
    }

    /**
     * @param fidoAppIdExtension FIDO AppId Extension of the extensions instance.
     */
    @h9.c_2.b_2
    public AuthenticationExtensions(
            @Nullable @h9.c_2.e_2(id = 2) FidoAppIdExtension fidoAppIdExtension,
            @Nullable @h9.c_2.e_2(id = 3) CableAuthenticationExtension cableAuthenticationExtension,
            @Nullable @h9.c_2.e_2(id = 4) BooleanExtension userVerificationMethodExtension,
            @Nullable @h9.c_2.e_2(id = 5) GoogleMultiAssertionExtension googleMultiAssertionExtension,
            @Nullable @h9.c_2.e_2(id = 6) GoogleSessionIdExtension googleSessionIdExtension,
            @Nullable @h9.c_2.e_2(id = 7) GoogleSilentVerificationExtension googleSilentVerificationExtension,
            @Nullable @h9.c_2.e_2(id = 8) DevicePublicKeyExtension devicePublicKeyExtension,
            @Nullable @h9.c_2.e_2(id = 9) GoogleTunnelServerIdExtension googleTunnelServerIdExtension,
            @Nullable @h9.c_2.e_2(id = 10) GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension,
            @Nullable @h9.c_2.e_2(id = 11) PrfExtension prfExtension) {
        // Each argument is stored as given, with no null check or copy, so any mix of nulls,
        // including all ten, is accepted.
        this.fidoAppIdExtension = fidoAppIdExtension;
        this.userVerificationMethodExtension = userVerificationMethodExtension;
        this.cableAuthenticationExtension = cableAuthenticationExtension;
        this.googleMultiAssertionExtension = googleMultiAssertionExtension;
        this.googleSessionIdExtension = googleSessionIdExtension;
        this.googleSilentVerificationExtension = googleSilentVerificationExtension;
        this.devicePublicKeyExtension = devicePublicKeyExtension;
        this.googleTunnelServerIdExtension = googleTunnelServerIdExtension;
        this.googleThirdPartyPaymentExtension = googleThirdPartyPaymentExtension;
        this.prfExtension = prfExtension;
    }

    /**
     * Unlike the two getters at the top of the class, the getters from here on are final and
     * cannot be overridden in a subclass.
     */
    @Nullable
    public final GoogleMultiAssertionExtension getGoogleMultiAssertionExtension() {
        return googleMultiAssertionExtension;
    }

    @Nullable
    public final GoogleSessionIdExtension getGoogleSessionIdExtension() {
        return googleSessionIdExtension;
    }

    @Nullable
    public final GoogleSilentVerificationExtension getGoogleSilentVerificationExtension() {
        return googleSilentVerificationExtension;
    }

    @Nullable
    public final GoogleThirdPartyPaymentExtension getGoogleThirdPartyPaymentExtension() {
        return googleThirdPartyPaymentExtension;
    }

    @Nullable
    public final GoogleTunnelServerIdExtension getGoogleTunnelServerIdExtension() {
        return googleTunnelServerIdExtension;
    }

    @Nullable
    public final PrfExtension getPrfExtension() {
        return prfExtension;
    }

    @Nullable
    public final CableAuthenticationExtension getCableAuthenticationExtension() {
        return cableAuthenticationExtension;
    }

    @Nullable
    public final DevicePublicKeyExtension getDevicePublicKeyExtension() {
        return devicePublicKeyExtension;
    }

    @Override
    public boolean equals(@NonNull Object obj) {
        // A null obj fails instanceof and yields false despite the NonNull mark; since the class
        // is not final, a subclass instance also passes this test.
        if (!(obj instanceof AuthenticationExtensions)) return false;
        AuthenticationExtensions other = (AuthenticationExtensions) obj;
        // Compares the ten fields pairwise in id order through b and stops at the first pair for
        // which it returns false.
        return f9.x_2.b(fidoAppIdExtension, other.fidoAppIdExtension) &&
                f9.x_2.b(cableAuthenticationExtension, other.cableAuthenticationExtension) &&
                f9.x_2.b(userVerificationMethodExtension, other.userVerificationMethodExtension) &&
                f9.x_2.b(googleMultiAssertionExtension, other.googleMultiAssertionExtension) &&
                f9.x_2.b(googleSessionIdExtension, other.googleSessionIdExtension) &&
                f9.x_2.b(googleSilentVerificationExtension, other.googleSilentVerificationExtension) &&
                f9.x_2.b(devicePublicKeyExtension, other.devicePublicKeyExtension) &&
                f9.x_2.b(googleTunnelServerIdExtension, other.googleTunnelServerIdExtension) &&
                f9.x_2.b(googleThirdPartyPaymentExtension, other.googleThirdPartyPaymentExtension) &&
                f9.x_2.b(prfExtension, other.prfExtension);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields in the same order as equals; Arrays.hashCode starts at 1 and
        // takes 31 times the running result plus each element's hash, with 0 for null, so an
        // instance with every field null hashes to 31 to the tenth power, truncated to int.
        return Arrays.hashCode(new Object[] {
                fidoAppIdExtension,
                cableAuthenticationExtension,
                userVerificationMethodExtension,
                googleMultiAssertionExtension,
                googleSessionIdExtension,
                googleSilentVerificationExtension,
                devicePublicKeyExtension,
                googleTunnelServerIdExtension,
                googleThirdPartyPaymentExtension,
                prfExtension
        });
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The int from a is held and passed to g0 after the last field, so every S call for a
        // field must stay between those two calls.
        int first = h9.b_2.a(parcel);
        // Ids 2 and 4 go through getters and the rest straight from fields; both give the same
        // values, since each getter returns its field.
        h9.b_2.S(parcel, 2, getFidoAppIdExtension(), flags, false);
        h9.b_2.S(parcel, 3, cableAuthenticationExtension, flags, false);
        h9.b_2.S(parcel, 4, getUserVerificationMethodExtension(), flags, false);
        h9.b_2.S(parcel, 5, googleMultiAssertionExtension, flags, false);
        h9.b_2.S(parcel, 6, googleSessionIdExtension, flags, false);
        h9.b_2.S(parcel, 7, googleSilentVerificationExtension, flags, false);
        h9.b_2.S(parcel, 8, devicePublicKeyExtension, flags, false);
        h9.b_2.S(parcel, 9, googleTunnelServerIdExtension, flags, false);
        h9.b_2.S(parcel, 10, googleThirdPartyPaymentExtension, flags, false);
        h9.b_2.S(parcel, 11, prfExtension, flags, false);
        h9.b_2.g0(parcel, first);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild a Parcelable, so it must keep
     * this name and type.
     */
    @NonNull
    public static final Parcelable.Creator<AuthenticationExtensions> CREATOR = new AuthenticationExtensionsCreator();
}
