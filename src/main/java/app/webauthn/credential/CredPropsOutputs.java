/*
 * Wraps one boolean, whether the credential is discoverable, and exposes it three ways: a getter,
 * a JSON object under the key "rk" from toJson, and parcel field id 1 in writeToParcel.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

@h9.c_2.a_2(creator = "AuthenticationExtensionsCredPropsOutputsCreator")
public class CredPropsOutputs extends h9.a_2 {

    /**
     * Returns the presence of the Resident Key flag.
     */
    public boolean getIsDiscoverableCredential() {
        return this.isDiscoverableCredential;
    }

    @h9.c_2.c_3(getter = "getIsDiscoverableCredential", id = 1)
    public final boolean isDiscoverableCredential;

    @h9.c_2.b_2
    public CredPropsOutputs(
            @h9.c_2.e_2(id = 1) boolean isDiscoverableCredential) {
        this.isDiscoverableCredential = isDiscoverableCredential;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof CredPropsOutputs)) return false;
        CredPropsOutputs other = (CredPropsOutputs) obj;
        return this.isDiscoverableCredential == other.isDiscoverableCredential;
    }

    @Override
    public int hashCode() {
        // Boxes the flag into a one-element array, so the result is 31 plus Boolean's hash: 1262
        // for true and 1268 for false.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(isDiscoverableCredential)});
    }

    /**
     * Returns the extension outputs as a JSON object.
     */
    @NonNull
    public final JSONObject toJson() {
        // put declares the checked JSONException, which is rethrown as a RuntimeException so
        // toJson declares no checked throws; for example, true gives {"rk":true}.
        try {
            JSONObject json = new JSONObject();
            json.put("rk", isDiscoverableCredential);
            return json;
        } catch (JSONException e) {
            throw new RuntimeException("Error encoding AuthenticationExtensionsCredPropsOutputs to JSON object", e);
        }
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        int first = h9.b_2.a(dest);
        // The flag is written as id 1 between a and g0, the same bracketing every writeToParcel in
        // this package uses.
        h9.b_2.g(dest, 1, getIsDiscoverableCredential());
        h9.b_2.g0(dest, first);
    }

    @NonNull
    public static final Parcelable.Creator<CredPropsOutputs> CREATOR = new CredPropsOutputsCreator();
}
