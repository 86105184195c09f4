/*
 * Converts KVUploadContact to and from a JSON object with three required string keys: first_name,
 * last_name and phone_number. One shared String adapter reads and writes all three. fromJson
 * accepts keys in any order, skips unknown ones and throws at once on an explicit null. After the
 * object closes, it throws for the first required key that never appeared. toJson writes the three
 * keys in that fixed order.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class KVUploadContactJsonAdapter extends JsonAdapter<KVUploadContact> {

    /**
     * Positions 0, 1 and 2 select the firstName, lastName and phoneNumber branches in fromJson.
     */
    @NotNull
    private final JsonReader.Options options;

    @NotNull
    private final JsonAdapter<String> stringAdapter;

    public KVUploadContactJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("first_name", "last_name", "phone_number");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        // The name firstName passed here only labels this lookup; the one adapter then serves all
        // three keys.
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "firstName");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringAdapter = adapter;
    }

    @Override
    @NotNull
    public KVUploadContact fromJson(@NotNull JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Null means the key has not been seen. A present key can't leave its local null,
            // since each branch below throws on a null read.
            String firstName = null;
            String lastName = null;
            String phoneNumber = null;
            // Unknown keys, such as an extra email field, are skipped along with their values. A
            // repeated known key overwrites its earlier value.
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName == 0) {
                    firstName = this.stringAdapter.fromJson(reader);
                    // Each key rejects an explicit null with unexpectedNull, naming the model
                    // property and the JSON key.
                    if (firstName == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("firstName", "first_name", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                        throw unexpectedNull;
                    }
                } else if (selectName == 1) {
                    lastName = this.stringAdapter.fromJson(reader);
                    if (lastName == null) {
                        JsonDataException unexpectedNull2 = Util.unexpectedNull("lastName", "last_name", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(...)");
                        throw unexpectedNull2;
                    }
                } else if (selectName == 2) {
                    phoneNumber = this.stringAdapter.fromJson(reader);
                    if (phoneNumber == null) {
                        JsonDataException unexpectedNull3 = Util.unexpectedNull("phoneNumber", "phone_number", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(...)");
                        throw unexpectedNull3;
                    }
                }
            }
            reader.endObject();
            // Missing keys are checked in the order first_name, last_name, phone_number, and only
            // the first missing one is reported. For example, input with only first_name and
            // phone_number fails with missingProperty for lastName / last_name.
            if (firstName == null) {
                JsonDataException missingProperty = Util.missingProperty("firstName", "first_name", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                throw missingProperty;
            }
            if (lastName == null) {
                JsonDataException missingProperty2 = Util.missingProperty("lastName", "last_name", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
                throw missingProperty2;
            }
            // Reaching here means all three values are non-null, so the constructor never gets a
            // null.
            if (phoneNumber != null) {
                return new KVUploadContact(firstName, lastName, phoneNumber);
            }
            JsonDataException missingProperty3 = Util.missingProperty("phoneNumber", "phone_number", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(...)");
            throw missingProperty3;
        } catch (Throwable throwable) {
            // fromJson declares no IOException, so rethrow lets checked errors from the reader
            // leave unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Writes all three keys in fixed order through the shared adapter. A null contact throws
     * instead of producing JSON null, so callers that may hold null need nullSafe().
     */
    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable KVUploadContact value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("first_name");
        this.stringAdapter.toJson(writer, value.getFirstName());
        writer.name("last_name");
        this.stringAdapter.toJson(writer, value.getLastName());
        writer.name("phone_number");
        this.stringAdapter.toJson(writer, value.getPhoneNumber());
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(KVUploadContact)", "toString(...)");
        return "GeneratedJsonAdapter(KVUploadContact)";
    }

    /**
     * The erased cast lets any Throwable, checked ones included, leave without being declared or
     * wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
