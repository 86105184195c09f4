/*
 * Converts SignedUrl objects to and from JSON objects with the keys "url" and "signedRequest".
 * fromJson requires a non-null url and tracks in a bit mask whether signedRequest appeared. When
 * it did, the public constructor is called. Otherwise a mask-taking constructor, found by
 * reflection and cached in constructorRef, fills in the default. toJson writes both properties in
 * the same key order.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.internal.Util;

public final class SignedUrlJsonAdapter extends JsonAdapter<SignedUrl> {
    @NonNull
    public final JsonReader.Options options;
    /**
     * Results from urlAdapter must be non-null, while a null from signedRequestAdapter is stored
     * as is.
     */
    @NonNull
    public final JsonAdapter<String> urlAdapter;
    @NonNull
    public final JsonAdapter<String> signedRequestAdapter;
    /**
     * Cached on the first call that takes the reflective path. A race between threads only repeats
     * the lookup.
     */
    @Nullable
    public volatile Constructor<SignedUrl> constructorRef;

    public SignedUrlJsonAdapter(@NonNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("url", "signedRequest");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        Class classOfT = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<String> adapter = moshi.adapter(classOfT, emptySet, "url");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.urlAdapter = adapter;
        Class classOfT2 = String.class;
        emptySet = EmptySet.INSTANCE;
        JsonAdapter<String> adapter2 = moshi.adapter(classOfT2, emptySet, "signedRequest");
        Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
        this.signedRequestAdapter = adapter2;
    }

    @Override
    @NonNull
    public SignedUrl fromJson(@NonNull JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Starts with every bit set. Reading signedRequest clears bit 1 (value 2), giving -1 -
            // 2 = -3.
            int mask = -1;
            String url = null;
            String signedRequest = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Keys other than the two options are consumed and ignored, values included.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        url = this.urlAdapter.fromJson(reader);
                        // A JSON null url fails here, while an absent url fails after the loop.
                        if (url == null) {
                            JsonDataException exception = Util.unexpectedNull("url", "url", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    }
                    case 1: {
                        signedRequest = this.signedRequestAdapter.fromJson(reader);
                        // Cleared even for a JSON null, so an explicit null overrides the default.
                        mask &= ~2;
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
            reader.endObject();
            // Every defaulted property was present, so the primary constructor can be used.
            if (mask == -3) {
                if (url == null) {
                    JsonDataException exception = Util.missingProperty("url", "url", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                // Example: {"url":"a","signedRequest":null} reaches this point with mask -3 and
                // builds SignedUrl("a", null).
                return new SignedUrl(url, signedRequest);
            }
            // Reached with mask -1 when signedRequest was absent, so bit 1 asks the constructor
            // for its default.
            Constructor<SignedUrl> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter types must match the declared constructor: two Strings, the int
                // mask, then the marker class.
                constructor = SignedUrl.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // Four slots: the two properties, the mask and the null marker.
            Object[] args = new Object[4];
            if (url == null) {
                JsonDataException exception = Util.missingProperty("url", "url", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            args[0] = url;
            args[1] = signedRequest;
            args[2] = mask;
            args[3] = null;
            Object instance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            return (SignedUrl) instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only a null SignedUrl is rejected. A null in either property is handed to its adapter
     * unchanged.
     */
    @Override
    public void toJson(@NonNull JsonWriter writer, @Nullable SignedUrl value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("url");
        this.urlAdapter.toJson(writer, value_.url);
        writer.name("signedRequest");
        this.signedRequestAdapter.toJson(writer, value_.signedRequest);
        writer.endObject();
    }

    /**
     * Returns the fixed text "GeneratedJsonAdapter(SignedUrl)".
     */
    @Override
    @NonNull
    public String toString() {
        StringBuilder builder = new StringBuilder(36);
        builder.append("GeneratedJsonAdapter");
        builder.append('(');
        builder.append("SignedUrl");
        builder.append(')');
        String text = builder.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
