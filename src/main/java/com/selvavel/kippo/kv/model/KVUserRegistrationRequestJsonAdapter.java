/*
 * Reads and writes KVUserRegistrationRequest as a JSON object with the keys photos, date_of_birth,
 * first_name, last_name, gender and location, using Moshi delegate adapters resolved once in the
 * constructor. All six properties are required. fromJson rejects an explicit JSON null as soon as
 * it is read, and an absent key after the object is closed, then calls the constructor directly
 * with no defaults or reflection. toJson writes the same six keys in the same order.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class KVUserRegistrationRequestJsonAdapter extends JsonAdapter<KVUserRegistrationRequest> {
    /**
     * The position of each key here equals its case number in fromJson's switch.
     */
    @NotNull
    private final JsonReader.Options options;

    @NotNull
    private final JsonAdapter<List<String>> listOfStringAdapter;

    /**
     * Primitive long adapter for date_of_birth; "dateOfBirth" labels its error messages.
     */
    @NotNull
    private final JsonAdapter<Long> longAdapter;

    /**
     * One String adapter shared by first_name, last_name and gender, each of which fromJson
     * null-checks.
     */
    @NotNull
    private final JsonAdapter<String> stringAdapter;

    @NotNull
    private final JsonAdapter<KVLocation> kVLocationAdapter;

    public KVUserRegistrationRequestJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        JsonReader.Options jsonOptions = JsonReader.Options.of("photos", "date_of_birth", "first_name", "last_name", "gender", "location");
        Intrinsics.checkNotNullExpressionValue(jsonOptions, "of(...)");
        options = jsonOptions;

        // The parameterized List<String> type makes Moshi convert each photo entry as a String.
        JsonAdapter<List<String>> adapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "photos");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        listOfStringAdapter = adapter;

        JsonAdapter<Long> adapter2 = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "dateOfBirth");
        Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
        longAdapter = adapter2;

        JsonAdapter<String> adapter3 = moshi.adapter(String.class, EmptySet.INSTANCE, "firstName");
        Intrinsics.checkNotNullExpressionValue(adapter3, "adapter(...)");
        stringAdapter = adapter3;

        JsonAdapter<KVLocation> adapter4 = moshi.adapter(KVLocation.class, EmptySet.INSTANCE, "location");
        Intrinsics.checkNotNullExpressionValue(adapter4, "adapter(...)");
        kVLocationAdapter = adapter4;
    }

    @Override
    @NotNull
    public KVUserRegistrationRequest fromJson(@NotNull JsonReader reader) {
        // The try lets any checked exception leave through rethrow without a throws clause.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");

            // Throws if the next token does not begin an object.
            reader.beginObject();
            // Each local stays null until its key is read, so null afterwards means the key was
            // absent.
            List<String> photos = null;
            Long dateOfBirth = null;
            String firstName = null;
            String lastName = null;
            String gender = null;
            KVLocation location = null;

            while (reader.hasNext()) {

                // With six keys, selectName yields -1 or an index from 0 to 5, so no default
                // branch is present.
                switch (reader.selectName(options)) {
                    case -1:
                        // Unknown keys are skipped with their values, so extra fields are
                        // tolerated; a repeated known key overwrites the earlier value.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        List<String> photosValue = listOfStringAdapter.fromJson(reader);

                        // An explicit JSON null fails immediately here, unlike an absent key,
                        // which is reported after the loop.
                        if (photosValue == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("photos", "photos", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                            throw unexpectedNull;
                        }
                        photos = photosValue;
                        break;
                    case 1:
                        Long dateOfBirthValue = longAdapter.fromJson(reader);

                        if (dateOfBirthValue == null) {
                            // Errors carry both the property name and the JSON key, which differ
                            // for the snake_case keys, e.g. "dateOfBirth" and "date_of_birth".
                            JsonDataException unexpectedNull2 = Util.unexpectedNull("dateOfBirth", "date_of_birth", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(...)");
                            throw unexpectedNull2;
                        }
                        dateOfBirth = dateOfBirthValue;
                        break;
                    case 2:
                        String firstNameValue = stringAdapter.fromJson(reader);

                        if (firstNameValue == null) {
                            JsonDataException unexpectedNull3 = Util.unexpectedNull("firstName", "first_name", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(...)");
                            throw unexpectedNull3;
                        }
                        firstName = firstNameValue;
                        break;
                    case 3:
                        String lastNameValue = stringAdapter.fromJson(reader);

                        if (lastNameValue == null) {
                            JsonDataException unexpectedNull4 = Util.unexpectedNull("lastName", "last_name", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull4, "unexpectedNull(...)");
                            throw unexpectedNull4;
                        }
                        lastName = lastNameValue;
                        break;
                    case 4:
                        String genderValue = stringAdapter.fromJson(reader);

                        if (genderValue == null) {
                            JsonDataException unexpectedNull5 = Util.unexpectedNull("gender", "gender", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull5, "unexpectedNull(...)");
                            throw unexpectedNull5;
                        }
                        gender = genderValue;
                        break;
                    case 5:
                        KVLocation locationValue = kVLocationAdapter.fromJson(reader);

                        if (locationValue == null) {
                            JsonDataException unexpectedNull6 = Util.unexpectedNull("location", "location", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull6, "unexpectedNull(...)");
                            throw unexpectedNull6;
                        }
                        location = locationValue;
                        break;
                }
            }
            reader.endObject();

            // Checks run in parameter order, so a body lacking both first_name and location fails
            // on firstName first.
            if (photos == null) {
                JsonDataException missingProperty = Util.missingProperty("photos", "photos", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
                throw missingProperty;
            }

            if (dateOfBirth == null) {
                JsonDataException missingProperty2 = Util.missingProperty("dateOfBirth", "date_of_birth", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
                throw missingProperty2;
            }
            // The unboxing follows the null check, so it cannot throw a NullPointerException.
            long longValue = dateOfBirth;

            if (firstName == null) {
                JsonDataException missingProperty3 = Util.missingProperty("firstName", "first_name", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(...)");
                throw missingProperty3;
            }

            if (lastName == null) {
                JsonDataException missingProperty4 = Util.missingProperty("lastName", "last_name", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty4, "missingProperty(...)");
                throw missingProperty4;
            }

            if (gender == null) {
                JsonDataException missingProperty5 = Util.missingProperty("gender", "gender", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty5, "missingProperty(...)");
                throw missingProperty5;
            }

            // Success returns here; a null location falls through to the missing-property error
            // below.
            if (location != null) {
                return new KVUserRegistrationRequest(photos, longValue, firstName, lastName, gender, location);
            }
            JsonDataException missingProperty6 = Util.missingProperty("location", "location", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty6, "missingProperty(...)");
            throw missingProperty6;
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping it, so the JSON errors above reach
            // the caller as they are.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable KVUserRegistrationRequest request) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");

        // A null request is rejected; wrap this adapter with nullSafe() to write null.
        if (request == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Writes all six keys in options order; every value is required, so none is written as
        // null by this class.
        writer.beginObject();
        writer.name("photos");
        listOfStringAdapter.toJson(writer, request.getPhotos());
        writer.name("date_of_birth");
        // The primitive date is boxed for the Long adapter.
        longAdapter.toJson(writer, Long.valueOf(request.getDateOfBirth()));
        writer.name("first_name");
        stringAdapter.toJson(writer, request.getFirstName());
        writer.name("last_name");
        stringAdapter.toJson(writer, request.getLastName());
        writer.name("gender");
        stringAdapter.toJson(writer, request.getGender());
        writer.name("location");
        kVLocationAdapter.toJson(writer, request.getLocation());
        writer.endObject();
    }

    @Override
    @NotNull
    public String toString() {
        // Constant label shown when the adapter is printed.
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(KVUserRegistrationRequest)", "toString(...)");
        return "GeneratedJsonAdapter(KVUserRegistrationRequest)";
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchecked, and the
        // RuntimeException return type lets callers write "throw rethrow(x)".
        throw (T) thrown;
    }
}
