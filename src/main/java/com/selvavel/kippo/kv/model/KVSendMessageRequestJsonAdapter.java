/*
 * Converts KVSendMessageRequest to and from a JSON object with snake_case keys sender_id,
 * recipient_id, text, sender_name, message_type and match_id. The constructor builds four
 * adapters, for primitive long, String, KVMessageType and nullable Long, and both directions share
 * them. The first five properties are required. fromJson rejects a JSON null for them as soon as
 * it is read and a missing key once the object ends, each time with a JsonDataException naming
 * both the Kotlin property and the JSON key. Only match_id is optional; a bitmask tracks whether
 * it appeared and so chooses between the direct constructor and a cached reflective
 * default-applying one. toJson writes all six keys in the same order.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KVSendMessageRequestJsonAdapter extends JsonAdapter<KVSendMessageRequest> {
    @NotNull
    private final JsonReader.Options options;
    @NotNull
    private final JsonAdapter<Long> longAdapter;
    @NotNull
    private final JsonAdapter<String> stringAdapter;
    @NotNull
    private final JsonAdapter<KVMessageType> kVMessageTypeAdapter;
    @NotNull
    private final JsonAdapter<Long> nullableLongAdapter;
    @Nullable
    private volatile Constructor<KVSendMessageRequest> constructorRef;

    public KVSendMessageRequestJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns the index of a key in this list, from sender_id at 0 to match_id at
        // 5; match_id's index 5 is why its mask bit is 32.
        JsonReader.Options options = JsonReader.Options.of("sender_id", "recipient_id", "text", "sender_name", "message_type", "match_id");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        // Long.TYPE gives the adapter for primitive long; sender_id and recipient_id share it.
        JsonAdapter adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "senderId");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.longAdapter = adapter;
        // This String adapter is shared by text and sender_name, which are both required.
        adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "text");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringAdapter = adapter;
        adapter = moshi.adapter(KVMessageType.class, EmptySet.INSTANCE, "messageType");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.kVMessageTypeAdapter = adapter;
        // The boxed Long.class gives a separate adapter for match_id, whose value may be null.
        adapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "matchId");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.nullableLongAdapter = adapter;
    }

    @NotNull
    @Override
    public KVSendMessageRequest fromJson(@NotNull JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each bit still set marks a defaulted property that was not present in the JSON.
            int mask = -1;
            Long senderId = null;
            Long recipientId = null;
            String text = null;
            String senderName = null;
            KVMessageType messageType = null;
            Long matchId = null;

            while(reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail parsing.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        Long idValue = this.longAdapter.fromJson(reader);
                        // A JSON null for a required id fails right here rather than after the
                        // object ends, and the exception includes the reader's current path.
                        if (idValue == null) {
                            JsonDataException e = Util.unexpectedNull("senderId", "sender_id", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }

                        senderId = idValue;
                        break;
                    case 1:
                        // idValue is reused from case 0 because all cases share the switch block's
                        // scope; a repeated key overwrites the earlier value.
                        idValue = this.longAdapter.fromJson(reader);
                        if (idValue == null) {
                            JsonDataException e = Util.unexpectedNull("recipientId", "recipient_id", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }

                        recipientId = idValue;
                        break;
                    case 2:
                        String stringValue = this.stringAdapter.fromJson(reader);
                        // text is required, so a JSON null is rejected immediately, just as for
                        // the ids.
                        if (stringValue == null) {
                            JsonDataException e = Util.unexpectedNull("text", "text", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }

                        text = stringValue;
                        break;
                    case 3:
                        stringValue = this.stringAdapter.fromJson(reader);
                        if (stringValue == null) {
                            JsonDataException e = Util.unexpectedNull("senderName", "sender_name", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }

                        senderName = stringValue;
                        break;
                    case 4:
                        // message_type is read through the KVMessageType adapter and, being
                        // required, may not be null.
                        KVMessageType typeValue = this.kVMessageTypeAdapter.fromJson(reader);
                        if (typeValue == null) {
                            JsonDataException e = Util.unexpectedNull("messageType", "message_type", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }

                        messageType = typeValue;
                        break;
                    case 5:
                        // Unlike the other keys, a JSON null is kept here. The key's presence
                        // still clears bit 5, so the value is passed on as an explicit null rather
                        // than replaced by a default.
                        Long matchIdValue = this.nullableLongAdapter.fromJson(reader);
                        matchId = matchIdValue;
                        // -33 clears only bit 5 (value 32); required properties get no bit because
                        // they are never defaulted.
                        mask &= -33;
                }
            }

            reader.endObject();
            // mask equals -33 only when match_id was present. Required keys are checked below in
            // both branches, because their absence does not show in the mask. Example: a body
            // without match_id leaves mask at -1 and takes the reflective branch.
            if (mask == -33) {
                Long boxed = senderId;
                if (senderId == null) {
                    // Required keys are checked in declaration order, so when several are missing
                    // only the first one, starting with sender_id, is reported.
                    JsonDataException e = Util.missingProperty("senderId", "sender_id", reader);
                    Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                    throw e;
                } else {
                    // Unboxed only after the null check above, so the conversion cannot throw.
                    long senderIdValue = boxed.longValue();
                    boxed = recipientId;
                    if (recipientId == null) {
                        JsonDataException e = Util.missingProperty("recipientId", "recipient_id", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                        throw e;
                    } else {
                        long recipientIdValue = boxed.longValue();
                        var textValue = text;
                        if (text == null) {
                            JsonDataException e = Util.missingProperty("text", "text", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                            throw e;
                        } else {
                            if (senderName == null) {
                                JsonDataException e = Util.missingProperty("senderName", "sender_name", reader);
                                Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                                throw e;
                            } else if (messageType == null) {
                                JsonDataException e = Util.missingProperty("messageType", "message_type", reader);
                                Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                                throw e;
                            } else {
                                Object textObject = textValue;
                                // Direct construction with all six values, where matchId may be an
                                // explicit null.
                                return new KVSendMessageRequest(senderIdValue, recipientIdValue, (String)textObject, senderName, messageType, matchId);
                            }
                        }
                    }
                }
            } else {
                // match_id was absent: use the synthetic constructor that applies its default.
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    // The lookup is cached in the volatile field. The parameter list is the six
                    // property types plus the int mask and the marker that the default-argument
                    // constructor takes. Racing threads may each do the lookup and store
                    // equivalent results.
                    Constructor<KVSendMessageRequest> created = KVSendMessageRequest.class.getDeclaredConstructor(Long.TYPE, Long.TYPE, String.class, String.class, KVMessageType.class, Long.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = created;
                    constructor = created;
                    Intrinsics.checkNotNullExpressionValue(created, "also(...)");
                }

                // Eight slots: the six properties, then the mask, then the marker, in the order
                // the constructor expects.
                Object[] args = new Object[8];
                Long boxed = senderId;
                if (senderId == null) {
                    // The direct branch's required-key checks are repeated here, because a missing
                    // required key does not show in mask.
                    JsonDataException e = Util.missingProperty("senderId", "sender_id", reader);
                    Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                    throw e;
                } else {
                    // The id is boxed again for the Object array, and the reflective call unboxes
                    // it into the long parameter.
                    args[0] = boxed.longValue();
                    boxed = recipientId;
                    if (recipientId == null) {
                        JsonDataException e = Util.missingProperty("recipientId", "recipient_id", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                        throw e;
                    } else {
                        args[1] = boxed.longValue();
                        Object value = text;
                        if (text == null) {
                            JsonDataException e = Util.missingProperty("text", "text", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                            throw e;
                        } else {
                            args[2] = value;
                            if (senderName == null) {
                                JsonDataException e = Util.missingProperty("senderName", "sender_name", reader);
                                Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                                throw e;
                            } else {
                                args[3] = senderName;
                                if (messageType == null) {
                                    JsonDataException e = Util.missingProperty("messageType", "message_type", reader);
                                    Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                                    throw e;
                                } else {
                                    args[4] = messageType;
                                    // matchId is still null because its key was absent; bit 5 is
                                    // set in mask, so the constructor applies match_id's default
                                    // instead.
                                    args[5] = matchId;
                                    args[6] = mask;
                                    // The marker slot always receives null.
                                    args[7] = null;
                                    // An exception thrown inside the constructor arrives wrapped
                                    // in InvocationTargetException and is rethrown in that form by
                                    // the catch below.
                                    value = constructor.newInstance(args);
                                    Intrinsics.checkNotNullExpressionValue(value, "newInstance(...)");
                                    return (KVSendMessageRequest)value;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable failure) {
            // Catching Throwable rethrows JsonDataException, IOException and reflective exceptions
            // unchanged; fromJson declares no throws clause, so sneakyThrow is how a checked
            // IOException gets out of it.
            throw sneakyThrow(failure);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable KVSendMessageRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            // A null request is rejected here; callers that need to write null must wrap the
            // adapter with nullSafe().
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("sender_id");
            JsonAdapter adapter = this.longAdapter;
            KVSendMessageRequest request = value_;
            // The primitive ids are boxed to go through the shared long adapter.
            adapter.toJson(writer, Long.valueOf(request.getSenderId()));
            writer.name("recipient_id");
            this.longAdapter.toJson(writer, Long.valueOf(request.getRecipientId()));
            writer.name("text");
            this.stringAdapter.toJson(writer, request.getText());
            writer.name("sender_name");
            this.stringAdapter.toJson(writer, request.getSenderName());
            writer.name("message_type");
            this.kVMessageTypeAdapter.toJson(writer, request.getMessageType());
            writer.name("match_id");
            // match_id is always named; whether a null value is written depends on the writer's
            // serializeNulls setting.
            this.nullableLongAdapter.toJson(writer, request.getMatchId());
            writer.endObject();
        }
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GeneratedJsonAdapter");
        builder.append("(KVSendMessageRequest)");
        return builder.toString();
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as its real type; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
