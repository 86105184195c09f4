/*
 * Pairs a non-null PublicProfile with a boolean elmeTo and an optional incomingDm string as an
 * immutable value, read and written through its JSON adapter. The constructor and copy run the
 * same non-null check on user, so neither path can build an instance with a null user. equals,
 * hashCode and toString cover all three fields, and each Alias getter returns the same field as
 * its plain getter.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Model for keys elmeTo, incomingDm and user. Only incomingDm may be null; user is rejected as
 * null in the constructor.
 */
@JsonClass(generateAdapter = true)
public final class OtherProfile {
    public final boolean elmeTo;

    @Nullable
    public final String incomingDm;

    @NotNull
    public final PublicProfile user;

    public OtherProfile(@Json(name = "elmeTo") boolean elmeTo, @Json(name = "incomingDm") @Nullable String incomingDm, @Json(name = "user") @NotNull PublicProfile user) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.elmeTo = elmeTo;
        this.incomingDm = incomingDm;
        this.user = user;
    }

    @Override
    @NotNull
    public String toString() {
        return "OtherProfile(elmeTo=" + this.elmeTo + ", incomingDm=" + this.incomingDm + ", user=" + this.user + ')';
    }

    /**
     * Mask bits choose which fields keep their current values: 1 keeps elmeTo, 2 keeps
     * incomingDm and 4 keeps user. With bit 2 clear, passing null for incomingDm clears it.
     */
    public static OtherProfile copy$default(OtherProfile otherProfile, boolean elmeTo, String incomingDm, PublicProfile user, int mask, Object marker) {
        if ((mask & 1) != 0) {
            elmeTo = otherProfile.elmeTo;
        }
        if ((mask & 2) != 0) {
            incomingDm = otherProfile.incomingDm;
        }
        if ((mask & 4) != 0) {
            user = otherProfile.user;
        }
        // Because copy re-checks user, a call with bit 4 clear and a null user fails there rather
        // than producing an instance.
        return otherProfile.copy(elmeTo, incomingDm, user);
    }

    public final boolean getElmeTo() {
        return this.elmeTo;
    }

    @Nullable
    public final String getIncomingDm() {
        return this.incomingDm;
    }

    @NotNull
    public final PublicProfile getUser() {
        return this.user;
    }

    /**
     * Returns a new instance each time and leaves this one unchanged; for example copy(true, null,
     * getUser()) keeps the user but clears incomingDm.
     */
    @NotNull
    public final OtherProfile copy(@Json(name = "elmeTo") boolean elmeTo, @Json(name = "incomingDm") @Nullable String incomingDm, @Json(name = "user") @NotNull PublicProfile user) {
        Intrinsics.checkNotNullParameter(user, "user");
        return new OtherProfile(elmeTo, incomingDm, user);
    }

    @Nullable
    public final String getIncomingDmAlias() {
        return this.incomingDm;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OtherProfile)) {
            return false;
        }
        OtherProfile otherProfile = (OtherProfile) object;
        // Fields are compared in declaration order, and the first difference returns false without
        // looking at the rest.
        if (this.elmeTo != otherProfile.elmeTo) {
            return false;
        }
        // Intrinsics.areEqual handles nulls, so two instances whose incomingDm is null compare
        // equal on that field, while null against any string does not.
        if (!Intrinsics.areEqual(this.incomingDm, otherProfile.incomingDm)) {
            return false;
        }
        return Intrinsics.areEqual(this.user, otherProfile.user);
    }

    public final boolean getElmeToAlias() {
        return this.elmeTo;
    }

    @NotNull
    public final PublicProfile getUserAlias() {
        return this.user;
    }

    @Override
    public int hashCode() {
        // Combines fields as (31*hash(elmeTo) + hash(incomingDm))*31 + hash(user). A null
        // incomingDm contributes 0.
        int hash = Boolean.hashCode(this.elmeTo) * 31;
        String incomingDmValue = this.incomingDm;
        int hashCode = incomingDmValue == null ? 0 : incomingDmValue.hashCode();
        // user.hashCode comes from PublicProfile, so this combined value agrees with equals only
        // as far as PublicProfile's own hashCode agrees with its equals.
        return (hash + hashCode) * 31 + this.user.hashCode();
    }
}
