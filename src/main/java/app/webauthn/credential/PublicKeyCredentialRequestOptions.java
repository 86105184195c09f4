/*
 * Holds the options of a WebAuthn assertion request: the challenge, timeout, relying-party id,
 * allowed credentials, request ids, token binding, user-verification requirement and extensions.
 * The nested Builder collects values in mutable fields and hands them to the annotated
 * constructor. That constructor rejects a null challenge or rpId and parses the user-verification
 * string into its enum. writeToParcel writes each field under the id its constructor parameter
 * carries, and serializeToBytes and deserializeFromBytes wrap that round trip as a byte array.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;
import com.google.android.gms.fido.fido2.api.common.zzax;

import f9.Equality;
import f9.Preconditions;
import h9.SafeParcelSerializer;
import h9.SafeParcelWriter;
import h9.SafeParcelable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@SafeParcelable.Class(
    creator = "PublicKeyCredentialRequestOptionsCreator"
)
@SafeParcelable.Reserved(1)
public class PublicKeyCredentialRequestOptions extends AuthenticatorRequestOptions
{
    /**
     * Mutable collector for the options, whose setters return the builder so calls can be chained.
     * Only setChallenge and setRpId reject null when called. userVerification has no setter here,
     * although the field is public.
     */
    public static final class Builder
    {

        public byte[] challenge;
        public Double timeoutSeconds;
        public String rpId;
        public List allowList;
        public Integer requestId;
        public TokenBinding tokenBinding;
        public UserVerificationRequirement userVerification;
        public AuthenticationExtensions authenticationExtensions;

        public Builder()
        {
        }

        /**
         * Copies every field from existing options so a caller can change just a few. A null
         * argument leaves all fields null. The challenge array and the allow list come straight
         * from the getters, which return the stored references.
         */
        public Builder(@Nullable PublicKeyCredentialRequestOptions options)
        {
            if(options != null)
            {
                challenge = options.getChallenge();
                timeoutSeconds = options.getTimeoutSeconds();
                rpId = options.getRpId();
                allowList = options.getAllowList();
                requestId = options.getRequestId();
                tokenBinding = options.getTokenBinding();
                userVerification = options.getUserVerification();
                authenticationExtensions = options.getAuthenticationExtensions();
            }
        }

        @NonNull
        public PublicKeyCredentialRequestOptions build()
        {
            // The challenge and rpId are passed on here without a check. If either was never set,
            // the constructor's checkNotNull calls reject it.
            byte challengeBytes[] = challenge;
            Double timeout = timeoutSeconds;
            String relyingPartyId = rpId;
            List descriptors = allowList;
            Integer id = requestId;
            TokenBinding binding = tokenBinding;
            UserVerificationRequirement requirement = userVerification;
            String requirementString;
            AuthenticationExtensions extensions;
            // The requirement is handed over as its string value because the constructor takes the
            // parcel form and parses it back. A null requirement stays null.
            if(requirement == null)
                requirementString = null;
            else
                requirementString = requirement.value;
            extensions = authenticationExtensions;
            // The final argument, the long request id, is always null when options come from the
            // builder.
            return new PublicKeyCredentialRequestOptions(challengeBytes, timeout, relyingPartyId, descriptors, id, binding, requirementString, extensions, null);
        }

        @NonNull
        public Builder setAllowList(@Nullable List<PublicKeyCredentialDescriptor> allowList)
        {
            this.allowList = allowList;
            return this;
        }

        @NonNull
        public Builder setAuthenticationExtensions(@Nullable AuthenticationExtensions authenticationExtensions)
        {
            this.authenticationExtensions = authenticationExtensions;
            return this;
        }

        @NonNull
        public Builder setChallenge(@NonNull byte challenge[])
        {
            this.challenge = Preconditions.checkNotNull(challenge);
            return this;
        }

        @NonNull
        public Builder setRequestId(@Nullable Integer requestId)
        {
            this.requestId = requestId;
            return this;
        }

        @NonNull
        public Builder setRpId(@NonNull String rpId)
        {
            this.rpId = Preconditions.checkNotNull(rpId);
            return this;
        }

        @NonNull
        public Builder setTimeoutSeconds(@Nullable Double timeoutSeconds)
        {
            this.timeoutSeconds = timeoutSeconds;
            return this;
        }

        @NonNull
        public Builder setTokenBinding(@Nullable TokenBinding tokenBinding)
        {
            this.tokenBinding = tokenBinding;
            return this;
        }
    }


    /**
     * deserializeFromBytes passes this creator to rebuild options from bytes.
     */
    @NonNull
    public static final Parcelable.Creator<PublicKeyCredentialRequestOptions> CREATOR = new RegistrationRequestCreator();
    @NonNull
    @SafeParcelable.Field(
        getter = "getChallenge",
        id = 2
    )
    public final byte[] challenge;
    @Nullable
    @SafeParcelable.Field(
        getter = "getTimeoutSeconds",
        id = 3
    )
    public final Double timeoutSeconds;
    @NonNull
    @SafeParcelable.Field(
        getter = "getRpId",
        id = 4
    )
    public final String rpId;
    @Nullable
    @SafeParcelable.Field(
        getter = "getAllowList",
        id = 5
    )
    public final List allowList;
    @Nullable
    @SafeParcelable.Field(
        getter = "getRequestId",
        id = 6
    )
    public final Integer requestId;
    @Nullable
    @SafeParcelable.Field(
        getter = "getTokenBinding",
        id = 7
    )
    public final TokenBinding tokenBinding;
    /**
     * Kept as the enum but declared as a String field for parceling: writeToParcel writes its
     * value string, and the constructor parses that string back.
     */
    @Nullable
    @SafeParcelable.Field(
        getter = "getUserVerificationAsString",
        id = 8,
        type = "java.lang.String"
    )
    public final UserVerificationRequirement userVerification;
    @Nullable
    @SafeParcelable.Field(
        getter = "getAuthenticationExtensions",
        id = 9
    )
    public final AuthenticationExtensions authenticationExtensions;
    @Nullable
    @SafeParcelable.Field(
        getter = "getLongRequestId",
        id = 10
    )
    public final Long longRequestId;

    /**
     * Parameter ids 2 to 10 match the ids writeToParcel uses. Id 1 is reserved by the class
     * annotation, and no field here is written under it.
     */
    @SafeParcelable.Constructor
    public PublicKeyCredentialRequestOptions(@NonNull @SafeParcelable.Param(id = 2) byte[] challenge, @Nullable @SafeParcelable.Param(id = 3) Double timeoutSeconds,
            @NonNull @SafeParcelable.Param(id = 4) String rpId, @Nullable @SafeParcelable.Param(id = 5) List allowList,
            @Nullable @SafeParcelable.Param(id = 6) Integer requestId, @Nullable @SafeParcelable.Param(id = 7) TokenBinding tokenBinding,
            @Nullable @SafeParcelable.Param(id = 8) String userVerification,
            @Nullable @SafeParcelable.Param(id = 9) AuthenticationExtensions authenticationExtensions,
            @Nullable @SafeParcelable.Param(id = 10) Long longRequestId)
    {
        this.challenge = Preconditions.checkNotNull(challenge);
        this.timeoutSeconds = timeoutSeconds;
        this.rpId = Preconditions.checkNotNull(rpId);
        this.allowList = allowList;
        this.requestId = requestId;
        this.tokenBinding = tokenBinding;
        this.longRequestId = longRequestId;
        // A non-null string must name a known requirement. Otherwise fromString throws, and that
        // exception is rethrown as an IllegalArgumentException, so an unknown value makes
        // construction fail instead of being dropped.
        if(userVerification != null)
            try
            {
                UserVerificationRequirement userVerificationRequirement = UserVerificationRequirement.fromString(userVerification);
                this.userVerification = userVerificationRequirement;
            }
            catch(zzax e)
            {
                // Wrapping the exception keeps its cause while letting the constructor throw
                // without declaring it.
                throw new IllegalArgumentException(e);
            }
        else
            this.userVerification = null;
        this.authenticationExtensions = authenticationExtensions;
    }

    @Override
    public boolean equals(@NonNull Object other)
    {
        boolean equal = true;
        if(other instanceof PublicKeyCredentialRequestOptions)
        {
            PublicKeyCredentialRequestOptions options = (PublicKeyCredentialRequestOptions)other;
            // The challenge is compared by content, not by reference. The allow lists below match
            // when both are null or when each contains every item of the other, so duplicates are
            // ignored too; for example [a, a] equals [a]. A null list never equals an empty one.
            if(!Arrays.equals(challenge, options.challenge) || !Equality.equal(timeoutSeconds, options.timeoutSeconds) || !Equality.equal(rpId, options.rpId))
                equal = false;
            else
            // allow lists are compared without regard to order
            if((allowList != null || options.allowList != null) && (allowList == null || options.allowList == null || !allowList.containsAll(options.allowList) || !options.allowList.containsAll(allowList)))
                equal = false;
            else
            if(!Equality.equal(requestId, options.requestId) || !Equality.equal(tokenBinding, options.tokenBinding) || !Equality.equal(userVerification, options.userVerification) || !Equality.equal(authenticationExtensions, options.authenticationExtensions) || !Equality.equal(longRequestId, options.longRequestId))
                equal = false;
        } else
        {
            return false;
        }
        return equal;
    }

    @Override
    @Nullable
    public AuthenticationExtensions getAuthenticationExtensions()
    {
        return authenticationExtensions;
    }

    @Override
    @NonNull
    public byte[] getChallenge()
    {
        return challenge;
    }

    @Nullable
    public List<PublicKeyCredentialDescriptor> getAllowList()
    {
        return allowList;
    }

    @Override
    @Nullable
    public Integer getRequestId()
    {
        return requestId;
    }

    @NonNull
    public String getRpId()
    {
        return rpId;
    }

    @Override
    @Nullable
    public Double getTimeoutSeconds()
    {
        return timeoutSeconds;
    }

    @Override
    @Nullable
    public TokenBinding getTokenBinding()
    {
        return tokenBinding;
    }

    @Nullable
    public final UserVerificationRequirement getUserVerification()
    {
        return userVerification;
    }

    @Override
    public int hashCode()
    {
        // Hashes the challenge by content and the allow list as a HashSet, so options that equals
        // treats as equal hash alike even when their lists differ in order; for example [a, b] and
        // [b, a] both become the set {a, b}.
        return Arrays.hashCode((new Object[] {
            Integer.valueOf(Arrays.hashCode(challenge)), timeoutSeconds, rpId, allowList == null ? null : new HashSet(allowList), requestId, tokenBinding, userVerification, authenticationExtensions, longRequestId
        }));
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags)
    {
        // Each field below goes under the id of the matching constructor parameter, and the header
        // opened here is closed only after the last field.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeByteArray(dest, 2, getChallenge(), false);
        SafeParcelWriter.writeDoubleObject(dest, 3, getTimeoutSeconds(), false);
        SafeParcelWriter.writeString(dest, 4, getRpId(), false);
        SafeParcelWriter.writeTypedList(dest, 5, getAllowList(), false);
        SafeParcelWriter.writeIntegerObject(dest, 6, getRequestId(), false);
        SafeParcelWriter.writeParcelable(dest, 7, getTokenBinding(), flags, false);
        // user verification travels as its string form
        String userVerificationString;
        if(userVerification == null)
            userVerificationString = null;
        else
            userVerificationString = userVerification.value;
        SafeParcelWriter.writeString(dest, 8, userVerificationString, false);
        SafeParcelWriter.writeParcelable(dest, 9, getAuthenticationExtensions(), flags, false);
        // Id 10 carries the long request id, which is null for any options made by the Builder.
        SafeParcelWriter.writeLongObject(dest, 10, longRequestId, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }

    /**
     * Inverse of serializeToBytes: it rebuilds options from those bytes through CREATOR.
     */
    @NonNull
    public static PublicKeyCredentialRequestOptions deserializeFromBytes(@Nullable byte bytes[])
    {
        return SafeParcelSerializer.deserialize(bytes, CREATOR);
    }

    @Override
    @NonNull
    public byte[] serializeToBytes()
    {
        return SafeParcelSerializer.serialize(this);
    }
}
