/*
 * Converts UserReport to and from a JSON object with the members userId, type and reason; userId
 * and type are required and must not be null, while reason is optional. fromJson records in a bit
 * mask whether reason was read. If it was, the three-argument constructor is called directly;
 * otherwise a reflected constructor, cached in constructorRef, receives the mask so that the
 * missing value can be defaulted. Every failure inside fromJson goes through rethrow, and toJson
 * always writes all three members.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.JsonDataException;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Collections;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class UserReportJsonAdapter extends JsonAdapter<UserReport> {
    /**
     * Set lazily on first use; volatile publishes it to other threads, and two threads racing at
     * worst both look up the same constructor.
     */
    public volatile Constructor<UserReport> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<UserReport.ReportReason> typeAdapter;
    public final JsonAdapter<String> stringAdapter;

    public UserReportJsonAdapter(Moshi moshi) {
        super();
        options = JsonReader.Options.of("userId", "type", "reason");
        intAdapter = moshi.adapter(int.class, Collections.emptySet(), "userId");
        typeAdapter = moshi.adapter(UserReport.ReportReason.class, Collections.emptySet(), "type");
        stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "reason");
    }

    @Override
    public UserReport fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // Each cleared bit marks a parameter that was read and must not take its default.
            int mask = -1;
            Integer userId = null;
            UserReport.ReportReason type = null;
            String reason = null;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                continue;
                            }
                            reason = stringAdapter.fromJson(reader);
                            // Clears only bit 2, so -1 & ~4 = -5. No null check follows, so an
                            // explicit JSON null for reason still counts as read.
                            mask &= ~4;
                            continue;
                        }
                        // Reading type or userId changes no bit; their absence is caught after the
                        // loop instead.
                        type = typeAdapter.fromJson(reader);
                        if (type == null) {
                            JsonDataException e = Util.unexpectedNull("type", "type", reader);
                            throw e;
                        }
                        continue;
                    }
                    userId = intAdapter.fromJson(reader);
                    if (userId == null) {
                        JsonDataException e = Util.unexpectedNull("userId", "userId", reader);
                        throw e;
                    }
                    continue;
                }
                // Unknown name: skip it together with its value.
                reader.skipName();
                reader.skipValue();
            }
            reader.endObject();
            // -5 is exactly the mask with only the reason bit cleared, so this path is taken when
            // all three members were present.
            if (mask == -5) {
                if (userId == null) {
                    JsonDataException e = Util.missingProperty("userId", "userId", reader);
                    throw e;
                }
                int userIdValue = userId;
                if (type == null) {
                    JsonDataException e = Util.missingProperty("type", "type", reader);
                    throw e;
                }
                return new UserReport(userIdValue, type, reason);
            }
            // Some parameters are missing: use the synthetic constructor that fills in defaults.
            Constructor<UserReport> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter order is the three properties, then the int mask, then the marker
                // type. If UserReport has no such constructor, the NoSuchMethodException leaves
                // through rethrow.
                constructor = UserReport.class.getDeclaredConstructor(
                        int.class, UserReport.ReportReason.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            Object[] args = new Object[5];
            // Required members are checked on this path too, so an object missing userId fails the
            // same way whichever constructor would have been used.
            if (userId == null) {
                JsonDataException e = Util.missingProperty("userId", "userId", reader);
                throw e;
            }
            args[0] = userId.intValue();
            if (type == null) {
                JsonDataException e = Util.missingProperty("type", "type", reader);
                throw e;
            }
            args[1] = type;
            args[2] = reason;
            // The mask is still -1 here, because reaching this point means bit 2 was never
            // cleared; args[4] fills the marker parameter with null.
            args[3] = mask;
            args[4] = null;
            return constructor.newInstance(args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, UserReport value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("userId");
        intAdapter.toJson(writer, Integer.valueOf(value_.userId));
        writer.name("type");
        typeAdapter.toJson(writer, value_.type);
        writer.name("reason");
        stringAdapter.toJson(writer, value_.reason);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UserReport)";
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions such as IOException and reflection errors
        // leave fromJson, which declares none. The RuntimeException return type lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
