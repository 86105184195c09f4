/*
 * Reads and writes UserRegistrationDetails as a JSON object with the keys name, lastName,
 * birthdate, gender, preference and cardModules. It gets one delegate adapter per field type from
 * the Moshi instance it is built with. fromJson loops over the names, dispatches on their position
 * in the options table and fills six local slots. After the object closes, it raises
 * missingProperty for the first required slot still empty, checked in field order; otherwise it
 * builds the object. Only cardModules may be absent or null. toJson always writes all six keys in
 * the same order.
 */
package com.selvavel.kippo.backend.api.main.models;

import org.threeten.bp.LocalDate;

import backend.BackendGender;
import app.json2.BackendPreference;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserRegistrationDetailsJsonAdapter extends JsonAdapter<UserRegistrationDetails> {
    @NotNull
    public final JsonAdapter<LocalDate> birthdateAdapter;
    @NotNull
    public final JsonAdapter<BackendGender> genderAdapter;
    @NotNull
    public final JsonAdapter<CardModules> nullableCardModulesAdapter;
    /**
     * The name order here fixes the switch cases in fromJson, from index 0 for name to index 5 for
     * cardModules. Reordering it without changing the cases would put values into the wrong
     * fields.
     */
    @NotNull
    public final JsonReader.Options options;
    @NotNull
    public final JsonAdapter<List<BackendPreference>> preferenceAdapter;
    /**
     * Shared by name and lastName, the two string fields.
     */
    @NotNull
    public final JsonAdapter<String> stringAdapter;

    public UserRegistrationDetailsJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("name", "lastName", "birthdate", "gender", "preference", "cardModules");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "adapter(...)");
        this.stringAdapter = stringAdapter;
        JsonAdapter<LocalDate> birthdateAdapter = moshi.adapter(LocalDate.class, SetsKt.emptySet(), "birthdate");
        Intrinsics.checkNotNullExpressionValue(birthdateAdapter, "adapter(...)");
        this.birthdateAdapter = birthdateAdapter;
        JsonAdapter<BackendGender> genderAdapter = moshi.adapter(BackendGender.class, SetsKt.emptySet(), "gender");
        Intrinsics.checkNotNullExpressionValue(genderAdapter, "adapter(...)");
        this.genderAdapter = genderAdapter;
        // The list type is spelled out with Types.newParameterizedType because
        // List<BackendPreference>.class cannot be written. The resulting adapter reads a JSON
        // array of preferences.
        JsonAdapter<List<BackendPreference>> preferenceAdapter = moshi.adapter(Types.newParameterizedType(List.class, BackendPreference.class), SetsKt.emptySet(), "preference");
        Intrinsics.checkNotNullExpressionValue(preferenceAdapter, "adapter(...)");
        this.preferenceAdapter = preferenceAdapter;
        JsonAdapter<CardModules> cardModulesAdapter = moshi.adapter(CardModules.class, SetsKt.emptySet(), "cardModules");
        Intrinsics.checkNotNullExpressionValue(cardModulesAdapter, "adapter(...)");
        // Its result for cardModules is stored by fromJson without a null check.
        this.nullableCardModulesAdapter = cardModulesAdapter;
    }

    @Override
    @NotNull
    public UserRegistrationDetails fromJson(@NotNull JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String name = null;
            String lastName = null;
            LocalDate birthdate = null;
            BackendGender gender = null;
            // Each slot starts as null, which marks a key not yet seen. A repeated key overwrites
            // the earlier value.
            List<BackendPreference> list = null;
            CardModules cardModules = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName leaves an unknown name unconsumed, so the name and its whole
                    // value are skipped. Extra fields therefore do not cause a failure.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        name = this.stringAdapter.fromJson(reader);
                        // An explicit JSON null for a required field fails at once with
                        // unexpectedNull, which is different from the missingProperty error raised
                        // after the loop. Cases 1 to 4 follow the same rule.
                        if (name == null) {
                            JsonDataException exception = Util.unexpectedNull("name", "name", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 1:
                        lastName = this.stringAdapter.fromJson(reader);
                        if (lastName == null) {
                            JsonDataException exception = Util.unexpectedNull("lastName", "lastName", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 2:
                        birthdate = this.birthdateAdapter.fromJson(reader);
                        if (birthdate == null) {
                            JsonDataException exception = Util.unexpectedNull("birthdate", "birthdate", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 3:
                        gender = this.genderAdapter.fromJson(reader);
                        if (gender == null) {
                            JsonDataException exception = Util.unexpectedNull("gender", "gender", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 4:
                        list = this.preferenceAdapter.fromJson(reader);
                        if (list == null) {
                            JsonDataException exception = Util.unexpectedNull("preference", "preference", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 5:
                        // There is no null check here, so {"cardModules": null} and a missing key
                        // both leave cardModules null.
                        cardModules = this.nullableCardModulesAdapter.fromJson(reader);
                        break;
                }
            }
            reader.endObject();
            // The checks run in field order. For an object holding only name and gender, the error
            // reports lastName, the first key that is absent.
            if (name == null) {
                JsonDataException exception = Util.missingProperty("name", "name", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else if (lastName == null) {
                JsonDataException exception = Util.missingProperty("lastName", "lastName", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else if (birthdate == null) {
                JsonDataException exception = Util.missingProperty("birthdate", "birthdate", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else if (gender == null) {
                JsonDataException exception = Util.missingProperty("gender", "gender", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else if (list != null) {
                // All five required slots are non-null here, and cardModules is passed exactly as
                // it was read.
                return new UserRegistrationDetails(name, lastName, birthdate, gender, list, cardModules);
            } else {
                JsonDataException exception = Util.missingProperty("preference", "preference", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
        } catch (Throwable thrown) {
            // Rethrows the original exception without wrapping it, whether it is checked or not.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable UserRegistrationDetails userRegistrationDetails) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (userRegistrationDetails != null) {
            writer.beginObject();
            writer.name("name");
            this.stringAdapter.toJson(writer, userRegistrationDetails.getName());
            writer.name("lastName");
            this.stringAdapter.toJson(writer, userRegistrationDetails.getLastName());
            writer.name("birthdate");
            this.birthdateAdapter.toJson(writer, userRegistrationDetails.getBirthdate());
            writer.name("gender");
            this.genderAdapter.toJson(writer, userRegistrationDetails.getGender());
            writer.name("preference");
            this.preferenceAdapter.toJson(writer, userRegistrationDetails.getPreference());
            writer.name("cardModules");
            // A null cardModules is still handed to its adapter, so the cardModules key is written
            // every time and the value is left to that adapter.
            this.nullableCardModulesAdapter.toJson(writer, userRegistrationDetails.getCardModules());
            writer.endObject();
            return;
        }
        // A null root object is refused; callers must wrap this adapter with nullSafe to write
        // null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder(44);
        sb.append("GeneratedJsonAdapter(");
        sb.append("UserRegistrationDetails");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
