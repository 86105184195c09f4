/*
 * Reads and writes KVIsDatingRequest as a JSON object with the keys "user_id" and "dating_status",
 * which map to the userId and datingStatus properties. The Moshi instance supplies a long adapter
 * and an adapter for KVDatingStatus, and fromJson and toJson call these once per property. Both
 * keys are required. A null value or a missing key for either one raises JsonDataException naming
 * both the property and the JSON key, while unrecognised keys are skipped.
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

public final class KVIsDatingRequestJsonAdapter extends JsonAdapter<KVIsDatingRequest> {
    @NotNull
    private final JsonReader.Options options;
    @NotNull
    private final JsonAdapter<Long> longAdapter;
    @NotNull
    private final JsonAdapter<KVDatingStatus> kVDatingStatusAdapter;

    public KVIsDatingRequestJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "user_id" and index 1 is "dating_status", which matches the branches in
        // fromJson. The JSON names differ from the property names given to Moshi and used in
        // errors.
        JsonReader.Options of = JsonReader.Options.of("user_id", "dating_status");
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        this.options = of;
        longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "userId");
        // How KVDatingStatus values appear in JSON is decided by whatever adapter Moshi returns
        // for that type, not by this class.
        kVDatingStatusAdapter = moshi.adapter(KVDatingStatus.class, EmptySet.INSTANCE, "datingStatus");
    }

    @NotNull
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KVIsDatingRequest)";
    }

    @NotNull
    @Override
    public KVIsDatingRequest fromJson(@NotNull JsonReader reader)  {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            long l = 0L;
            // l1 is boxed and null until the key is read, so a missing key can be told apart from
            // a real value of 0. l gets the value only after the check below.
            Long  l1 = (Long) null;
            KVDatingStatus datingStatus = (KVDatingStatus) null;
            while(reader.hasNext()) {
                int it = reader.selectName(this.options);

                if(it != -1) {
                    if(it == 0) {
                        l1 = this.longAdapter.fromJson(reader);
                        // The first argument is the property name and the second is the JSON key,
                        // so the message shows both userId and user_id.
                        if(l1 == null) {
                            JsonDataException exception = Util.unexpectedNull("userId", "user_id", (JsonReader)reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                    } else if(it == 1) {
                        datingStatus = this.kVDatingStatusAdapter.fromJson(reader);
                        if(datingStatus == null) {
                            JsonDataException exception = Util.unexpectedNull("datingStatus", "dating_status", (JsonReader)reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                    }
                } else {
                    // Skipping both the name and the value keeps the reader in step for the next
                    // key. For example, an "extra" object between the two known keys is passed
                    // over entirely.
                    reader.skipName();
                    reader.skipValue();
                }
            }

            reader.endObject();

            // Missing keys are reported in property order. If neither key is present, the error is
            // about user_id, not dating_status.
            if(l1 == null) {
                JsonDataException exception = Util.missingProperty("userId", "user_id", (JsonReader)reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            }
            l = l1.longValue();
            if(datingStatus == null) {
                JsonDataException exception = Util.missingProperty("datingStatus", "dating_status", (JsonReader)reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else {
                return new KVIsDatingRequest(l, datingStatus);
            }
        } catch (Throwable thrown) {
            // Every Throwable, including an IOException, is rethrown unchanged, so this method
            // needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable KVIsDatingRequest result) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if(result == null) {
            // Null input is rejected; callers that want to write null must wrap the adapter with
            // nullSafe().
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("user_id");
            // The primitive userId is boxed to fit the Long type of longAdapter.
            this.longAdapter.toJson(writer, Long.valueOf(result.getUserId()));
            writer.name("dating_status");
            this.kVDatingStatusAdapter.toJson(writer, result.getDatingStatus());
            writer.endObject();
        }
    }

    /**
     * The unchecked cast to an erased T lets a checked exception be thrown without being declared.
     * The RuntimeException return value is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
