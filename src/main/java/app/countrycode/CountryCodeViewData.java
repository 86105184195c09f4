/*
 * Holds an immutable pair made of a numeric dialing code and a display name. Equality and the hash
 * use both fields, so two entries with the same code but different names are different values.
 * getDialingCode and getName simply forward to getDialingCodeInt and getNameText.
 */
package app.countrycode;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CountryCodeViewData {
    public final int dialingCode;
    public final @NotNull String name;

    public CountryCodeViewData(int dialingCode, @NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.dialingCode = dialingCode;
        this.name = name;
    }

    // Getters
    public final int getDialingCodeInt() {
        return this.dialingCode;
    }

    public final @NotNull String getNameText() {
        return this.name;
    }

    @NotNull
    @Override
    public String toString() {
        return "CountryCodeViewData(dialingCode=" + this.dialingCode + ", name=" + this.name + ")";
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CountryCodeViewData)) return false;
        CountryCodeViewData other = (CountryCodeViewData) obj;
        if (this.dialingCode != other.dialingCode) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: code 44 with name "x" gives 31 * 44 + "x".hashCode() = 1364 + 120 =
        // 1484.
        int result = Integer.hashCode(this.dialingCode);
        result = 31 * result + this.name.hashCode();
        return result;
    }

    // Copy method
    public final @NotNull CountryCodeViewData copyWith(int intValue, @NotNull String name) {
        // Nothing is taken from this instance; both values must be passed, and the result is just
        // a new instance.
        Intrinsics.checkNotNullParameter(name, "name");
        return new CountryCodeViewData(intValue, name);
    }

    // Accessors
    public final int getDialingCode() {
        return getDialingCodeInt();
    }

    public final @NotNull String getName() {
        return getNameText();
    }

}
