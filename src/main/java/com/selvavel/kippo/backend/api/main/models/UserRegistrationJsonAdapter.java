/*
 * Reads and writes UserRegistration as a JSON object with the keys photos, games, user and
 * localization. Each field has its own delegate adapter from the Moshi instance passed in. The
 * nested user object is parsed by whatever adapter Moshi resolves for UserRegistrationDetails, in
 * the middle of this read. fromJson collects the four values while scanning, then requires all of
 * them, reporting the first missing key in the order photos, games, user, localization. toJson
 * writes the four keys in that same order.
 */
package com.selvavel.kippo.backend.api.main.models;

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

public final class UserRegistrationJsonAdapter extends JsonAdapter<UserRegistration> {

    @NotNull
    public final JsonAdapter<List<Game>> gamesAdapter;

    @NotNull
    public final JsonAdapter<Location> localizationAdapter;

    /**
     * The index order is 0 for photos, 1 for games, 2 for user and 3 for localization, matching
     * the branches in fromJson.
     */
    @NotNull
    public final JsonReader.Options options;

    @NotNull
    public final JsonAdapter<List<List<String>>> photosAdapter;

    @NotNull
    public final JsonAdapter<UserRegistrationDetails> userAdapter;

    public UserRegistrationJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("photos", "games", "user", "localization");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        // Photos are a JSON array of arrays of strings, so the type is nested twice. For example,
        // [["a", "b"], []] gives two inner lists, the second one empty.
        JsonAdapter<List<List<String>>> photosAdapter = moshi.adapter(Types.newParameterizedType(List.class, Types.newParameterizedType(List.class, String.class)), SetsKt.emptySet(), "photos");
        Intrinsics.checkNotNullExpressionValue(photosAdapter, "adapter(...)");
        this.photosAdapter = photosAdapter;
        JsonAdapter<List<Game>> gamesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Game.class), SetsKt.emptySet(), "games");
        Intrinsics.checkNotNullExpressionValue(gamesAdapter, "adapter(...)");
        this.gamesAdapter = gamesAdapter;
        // Looked up by class, so the nested user object follows the rules of whatever adapter
        // Moshi resolves for UserRegistrationDetails, including its own required-field errors.
        JsonAdapter<UserRegistrationDetails> userAdapter = moshi.adapter(UserRegistrationDetails.class, SetsKt.emptySet(), "user");
        Intrinsics.checkNotNullExpressionValue(userAdapter, "adapter(...)");
        this.userAdapter = userAdapter;
        JsonAdapter<Location> localizationAdapter = moshi.adapter(Location.class, SetsKt.emptySet(), "localization");
        Intrinsics.checkNotNullExpressionValue(localizationAdapter, "adapter(...)");
        this.localizationAdapter = localizationAdapter;
    }

    @Override
    @NotNull
    public UserRegistration fromJson(@NotNull JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            List<List<String>> photos = null;
            List<Game> games = null;
            UserRegistrationDetails userRegistrationDetails = null;
            Location location = null;
            while (reader.hasNext()) {
                // The nested ifs act as a switch on the option index. -1 skips an unknown key, 0
                // through 3 each read one field, and a table of four names yields no other index.
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    // An explicit JSON null for localization fails at once with
                                    // unexpectedNull, and each required field below follows the
                                    // same rule.
                                    location = this.localizationAdapter.fromJson(reader);
                                    if (location == null) {
                                        JsonDataException exception = Util.unexpectedNull("localization", "localization", reader);
                                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                                        throw exception;
                                    }
                                }
                            } else {
                                userRegistrationDetails = this.userAdapter.fromJson(reader);
                                if (userRegistrationDetails == null) {
                                    JsonDataException exception = Util.unexpectedNull("user", "user", reader);
                                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                                    throw exception;
                                }
                            }
                        } else {
                            games = this.gamesAdapter.fromJson(reader);
                            if (games == null) {
                                JsonDataException exception = Util.unexpectedNull("games", "games", reader);
                                Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                                throw exception;
                            }
                        }
                    } else {
                        photos = this.photosAdapter.fromJson(reader);
                        if (photos == null) {
                            JsonDataException exception = Util.unexpectedNull("photos", "photos", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                    }
                } else {
                    // After selectName returns -1, the unknown name is still pending, so the name
                    // and its value are both skipped, however deeply the value is nested.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            // By the time the object is closed, any duplicate key has already overwritten its
            // earlier value.
            reader.endObject();
            // For {"photos": [], "user": {...}}, the first failing check is games, so the error
            // names games even though localization is also absent.
            if (photos == null) {
                JsonDataException exception = Util.missingProperty("photos", "photos", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else if (games == null) {
                JsonDataException exception = Util.missingProperty("games", "games", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else if (userRegistrationDetails == null) {
                JsonDataException exception = Util.missingProperty("user", "user", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else if (location != null) {
                // Reached only when all four values are non-null, which matches the constructor's
                // own null checks.
                return new UserRegistration(photos, games, userRegistrationDetails, location);
            } else {
                JsonDataException exception = Util.missingProperty("localization", "localization", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
        } catch (Throwable thrown) {
            // Passes the original exception on unchanged, so checked ones such as IOException from
            // the reader escape undeclared through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable UserRegistration userRegistration) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (userRegistration != null) {
            writer.beginObject();
            writer.name("photos");
            this.photosAdapter.toJson(writer, userRegistration.getPhotos());
            writer.name("games");
            this.gamesAdapter.toJson(writer, userRegistration.getGames());
            writer.name("user");
            this.userAdapter.toJson(writer, userRegistration.getUser());
            writer.name("localization");
            this.localizationAdapter.toJson(writer, userRegistration.getLocalization());
            writer.endObject();
            return;
        }
        // A null root value is refused; the adapter must be wrapped with nullSafe to write null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    @NotNull
    public String toString() {
        // Builds the label GeneratedJsonAdapter(UserRegistration). 39 is only the builder's
        // starting capacity.
        StringBuilder sb = new StringBuilder(39);
        sb.append("GeneratedJsonAdapter(");
        sb.append("UserRegistration");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
