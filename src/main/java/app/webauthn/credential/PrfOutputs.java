/*
 * Holds whether the extension is supported and an optional byte array of outputs, as parcel fields
 * 1 and 2. toJson turns them into an object with "enabled" and a "results" object whose "first"
 * and "second" entries are URL-safe, unpadded, unwrapped Base64 of 32-byte slices.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

@h9.c_2.a_2(creator = "AuthenticationExtensionsPrfOutputsCreator")
public final class PrfOutputs extends h9.a_2 {
    @h9.c_2.c_3(getter = "getSupported", id = 1)
    public final boolean supported;

    @Nullable
    @h9.c_2.c_3(getter = "getOutputs", id = 2)
    public final byte[] outputs;

    public static final Parcelable.Creator<PrfOutputs> CREATOR = new PrfOutputsCreator();

    @h9.c_2.b_2
    public PrfOutputs(
            @NonNull @h9.c_2.e_2(id = 1) boolean supported,
            @Nullable @h9.c_2.e_2(id = 2) byte[] outputs) {
        this.supported = supported;
        this.outputs = outputs;
    }

    /**
     * Returns the extension outputs as a JSON object.
     */
    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("enabled", supported);

            // results is always added to the JSON, and stays empty when outputs is null.
            JSONObject results = new JSONObject();
            if (outputs != null) {
                // copyOfRange pads with zero bytes when outputs is shorter than 32, so first
                // always encodes 32 bytes, which is 43 characters without padding.
                results.put("first", Base64.encodeToString(Arrays.copyOfRange(outputs, 0, 32), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
                // Only a length of exactly 64 adds second; any other length, such as 48, gives
                // first alone.
                if (outputs.length == 64) {
                    results.put("second", Base64.encodeToString(Arrays.copyOfRange(outputs, 32, 64), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
                }
            }
            json.put("results", results);
            return json;
        } catch (JSONException e) {
            throw new RuntimeException("Error encoding AuthenticationExtensionsPrfOutputs to JSON object", e);
        }
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (!(obj instanceof PrfOutputs)) return false;
        PrfOutputs other = (PrfOutputs) obj;
        return this.supported == other.supported && Arrays.equals(this.outputs, other.outputs);
    }

    @Override
    public final int hashCode() {
        // deepHashCode hashes outputs by its contents, matching Arrays.equals in equals.
        return Arrays.deepHashCode(new Object[] {this.supported, this.outputs});
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        int first = h9.b_2.a(parcel);
        h9.b_2.g(parcel, 1, this.supported);
        h9.b_2.m(parcel, 2, outputs, false);
        h9.b_2.g0(parcel, first);
    }
}
