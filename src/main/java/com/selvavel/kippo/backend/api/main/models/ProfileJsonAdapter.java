/*
 * Converts Profile to and from a JSON object with a required user and three optional properties:
 * recos, elmeTo and incomingDm. Delegate adapters from Moshi handle each value. fromJson rejects a
 * null or missing user but accepts null for the other three, and it records in a bit mask which of
 * those three appeared. When some are absent, it reflectively calls a six-parameter Profile
 * constructor, which is cached after the first lookup. toJson always writes all four names.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.JsonDataException;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class ProfileJsonAdapter extends JsonAdapter<Profile> {

    public final JsonReader.Options options;

    public final JsonAdapter<ProfileUser> userAdapter;

    public final JsonAdapter<Integer> recosAdapter;

    public final JsonAdapter<Boolean> elmeToAdapter;

    public final JsonAdapter<String> incomingDmAdapter;

    /**
     * Holds the reflective constructor after the first fallback read and is volatile so other
     * threads see the stored reference. If two threads race, both perform the same lookup.
     */
    public volatile Constructor<Profile> constructorCache;

    public ProfileJsonAdapter(Moshi moshi) {
        JsonReader.Options names = JsonReader.Options.of(
                "user",
                "recos",
                "elmeTo",
                "incomingDm");

        this.options = names;

        JsonAdapter<ProfileUser> userAdapter = moshi.adapter(ProfileUser.class, EmptySet.INSTANCE, "user");
        this.userAdapter = userAdapter;

        JsonAdapter<Integer> recosAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "recos");
        this.recosAdapter = recosAdapter;

        JsonAdapter<Boolean> elmeToAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "elmeTo");
        this.elmeToAdapter = elmeToAdapter;

        JsonAdapter<String> incomingDmAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "incomingDm");
        this.incomingDmAdapter = incomingDmAdapter;
    }

    @Override
    public String toString() {
        String name = "GeneratedJsonAdapter(" + "Profile" + ')';
        return name;
    }

    @Override
    public Profile fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // Each optional property that is read clears its bit in the mask.
            int mask = -1;
            ProfileUser user = null;
            Integer recos = null;
            Boolean elmeTo = null;
            String incomingDm = null;

            // A repeated name overwrites the earlier value; unknown names are skipped along with
            // their values.
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    user = this.userAdapter.fromJson(reader);
                    if (user == null) {
                        JsonDataException error = Util.unexpectedNull("user", "user", reader);
                        throw error;
                    }
                } else if (index == 1) {
                    recos = this.recosAdapter.fromJson(reader);
                    // Bits 1, 2 and 3 track recos, elmeTo and incomingDm. For example, -1 & -3 =
                    // -3 clears bit 1 (value 2).
                    mask = mask & -3;
                } else if (index == 2) {
                    elmeTo = this.elmeToAdapter.fromJson(reader);
                    // Clears bit 2 (value 4), since -5 is all ones except that bit.
                    mask = mask & -5;
                } else if (index == 3) {
                    incomingDm = this.incomingDmAdapter.fromJson(reader);
                    // Clears bit 3 (value 8). Bit 0 is never cleared because user is required and
                    // is checked directly rather than through the mask.
                    mask = mask & -9;
                }
            }
            reader.endObject();
            // All optional properties were present, so the primary constructor can be used.
            if (mask == -15) {
                if (user != null) {
                    return new Profile(user, recos, elmeTo, incomingDm);
                }
                JsonDataException error = Util.missingProperty("user", "user", reader);
                throw error;
            }

            // Otherwise the synthetic constructor fills in defaults for the missing properties.
            Constructor<Profile> constructor = this.constructorCache;
            if (constructor == null) {
                // The parameters are the four property types, followed by an int for the mask and
                // Moshi's DEFAULT_CONSTRUCTOR_MARKER type, matching the synthetic defaults
                // constructor.
                Class<?>[] parameterTypes = new Class[6];
                parameterTypes[0] = ProfileUser.class;
                parameterTypes[1] = Integer.class;
                parameterTypes[2] = Boolean.class;
                parameterTypes[3] = String.class;
                parameterTypes[4] = Integer.TYPE;
                parameterTypes[5] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                constructor = Profile.class.getDeclaredConstructor(parameterTypes);
                this.constructorCache = constructor;
            }
            Object[] args = new Object[6];
            if (user != null) {
                args[0] = user;
                args[1] = recos;
                args[2] = elmeTo;
                args[3] = incomingDm;
                // For example, if only recos was read the mask is -3. Bits 2 and 3 stay set, so
                // elmeTo and incomingDm take their defaults and the null locals passed for them
                // are not used.
                args[4] = Integer.valueOf(mask);
                args[5] = null;
                // Failures from the lookup or from newInstance, such as an
                // InvocationTargetException wrapping a constructor error, reach the catch below
                // and are rethrown unchanged.
                Profile result = constructor.newInstance(args);
                return result;
            }
            JsonDataException error = Util.missingProperty("user", "user", reader);
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Profile profile) throws IOException {
        if (profile != null) {
            writer.beginObject();
            writer.name("user");

            this.userAdapter.toJson(writer, profile.user);
            writer.name("recos");

            // The optional values are passed to their delegates as they are, null included.
            this.recosAdapter.toJson(writer, profile.recos);
            writer.name("elmeTo");

            this.elmeToAdapter.toJson(writer, profile.elmeTo);
            writer.name("incomingDm");

            this.incomingDmAdapter.toJson(writer, profile.incomingDm);
            writer.endObject();
            return;
        }
        // A null Profile is refused; wrapping with nullSafe() writes JSON null instead.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
