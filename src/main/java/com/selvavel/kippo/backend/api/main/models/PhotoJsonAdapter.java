/*
 * Converts Photo to and from a JSON object with a string path and a boolean isPrincipal. The
 * constructor fetches one delegate adapter per property from Moshi, and fromJson and toJson route
 * each property through its delegate. The isPrincipal delegate is requested with the
 * BooleanStringAnnotation qualifier. Reading throws JsonDataException unless both properties are
 * present and non-null.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.JsonDataException;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class PhotoJsonAdapter extends JsonAdapter<Photo> {
    /**
     * Names matched by selectName in fromJson; their order gives index 0 for path and index 1 for
     * isPrincipal.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<String> pathAdapter;

    public final JsonAdapter<Boolean> isPrincipalAdapter;

    public PhotoJsonAdapter(Moshi moshi) {
        JsonReader.Options names = JsonReader.Options.of("path", "isPrincipal");
        this.options = names;

        JsonAdapter<String> pathAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "path");
        this.pathAdapter = pathAdapter;

        // Boolean.TYPE requests the primitive boolean type, and the qualifier set makes Moshi
        // select an adapter registered with the BooleanString qualifier.
        JsonAdapter<Boolean> isPrincipalAdapter = moshi.adapter(Boolean.TYPE, SetsKt.setOf(new BooleanStringAnnotation()), "isPrincipal");
        this.isPrincipalAdapter = isPrincipalAdapter;
    }

    @Override
    public String toString() {
        String name = "GeneratedJsonAdapter(" + "Photo" + ')';
        return name;
    }

    @Override
    public Photo fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            String path = null;
            Boolean isPrincipal = null;

            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Unknown names are skipped along with their values, so extra JSON fields are
                // ignored.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index != 0) {
                    if (index == 1) {
                        isPrincipal = this.isPrincipalAdapter.fromJson(reader);
                        if (isPrincipal == null) {
                            JsonDataException error = Util.unexpectedNull("isPrincipal", "isPrincipal", reader);
                            throw error;
                        }
                    }
                } else {
                    path = this.pathAdapter.fromJson(reader);
                    if (path == null) {
                        JsonDataException error = Util.unexpectedNull("path", "path", reader);
                        throw error;
                    }
                }
            }
            reader.endObject();
            // These checks run after the object closes and catch properties that never appeared,
            // as opposed to the explicit nulls rejected inside the loop.
            if (path == null) {
                JsonDataException error = Util.missingProperty("path", "path", reader);
                throw error;
            } else if (isPrincipal != null) {
                return new Photo(path, isPrincipal);
            } else {
                JsonDataException error = Util.missingProperty("isPrincipal", "isPrincipal", reader);
                throw error;
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, so an IOException from the reader escapes even though fromJson
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Photo photo) throws IOException {
        if (photo != null) {
            writer.beginObject();
            writer.name("path");
            this.pathAdapter.toJson(writer, photo.path);
            writer.name("isPrincipal");
            this.isPrincipalAdapter.toJson(writer, Boolean.valueOf(photo.isPrincipal));
            writer.endObject();
            return;
        }
        // A null Photo is refused; wrapping with nullSafe() writes JSON null instead.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
