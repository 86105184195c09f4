/*
 * Maps MessageRequest to and from a JSON object with the keys senderName, chatId, extend, matchId,
 * content and messageType. Every key except messageType is required and may not be null. fromJson
 * collects values in any order, notes in a bit mask whether messageType was seen, then calls
 * either the public constructor or a cached reflective constructor that receives the mask. toJson
 * writes all six keys in a fixed order from the request's fields.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import messaging.MessageType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessageRequestJsonAdapter extends JsonAdapter<MessageRequest> {
    @NotNull
    public final JsonReader.Options options;

    /**
     * Shared by the three string keys: senderName, chatId and content.
     */
    @NotNull
    public final JsonAdapter<String> stringAdapter;

    /**
     * A primitive boolean adapter, so extend is rejected when its value is JSON null.
     */
    @NotNull
    public final JsonAdapter<Boolean> booleanAdapter;

    @NotNull
    public final JsonAdapter<Integer> intAdapter;

    @NotNull
    public final JsonAdapter<MessageType> messageTypeAdapter;

    /**
     * Filled on first use when messageType is missing and reused afterwards. Because it is
     * volatile, other threads see the stored constructor.
     */
    @Nullable
    public volatile Constructor<MessageRequest> constructorRef;

    public MessageRequestJsonAdapter(@NotNull Moshi moshi) {
        // Each name's position is what selectName returns. messageType's index 5 is the mask bit
        // that gets cleared.
        JsonReader.Options options = JsonReader.Options.of("senderName", "chatId", "extend", "matchId", "content", "messageType");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "senderName");
        this.stringAdapter = stringAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "extend");
        this.booleanAdapter = booleanAdapter;
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "matchId");
        this.intAdapter = intAdapter;
        JsonAdapter<MessageType> messageTypeAdapter = moshi.adapter(MessageType.class, EmptySet.INSTANCE, "messageType");
        this.messageTypeAdapter = messageTypeAdapter;
    }

    @Override
    @NotNull
    public MessageRequest fromJson(@NotNull JsonReader reader) throws IOException {
        reader.beginObject();

        // -1 sets every bit and only bit 5 is ever cleared, so the mask ends as -1 (messageType
        // absent) or -33 (present).
        int mask = -1;
        String senderName = null;
        String chatId = null;
        // These boxed locals start as null so that a key which never appears can be detected after
        // the loop.
        Boolean extend = null;
        Integer matchId = null;
        String content = null;
        MessageType messageType = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // An unknown name is not consumed by selectName, so it is skipped first and then
                // its value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    senderName = this.stringAdapter.fromJson(reader);
                    if (senderName == null) {
                        final JsonDataException unexpectedNull = Util.unexpectedNull("senderName", "senderName", reader);
                        throw unexpectedNull;
                    }
                    break;
                case 1:
                    chatId = this.stringAdapter.fromJson(reader);
                    if (chatId == null) {
                        final JsonDataException unexpectedNull = Util.unexpectedNull("chatId", "chatId", reader);
                        throw unexpectedNull;
                    }
                    break;
                case 2:
                    extend = this.booleanAdapter.fromJson(reader);
                    if (extend == null) {
                        final JsonDataException unexpectedNull = Util.unexpectedNull("extend", "extend", reader);
                        throw unexpectedNull;
                    }
                    break;
                case 3:
                    matchId = this.intAdapter.fromJson(reader);
                    if (matchId == null) {
                        final JsonDataException unexpectedNull = Util.unexpectedNull("matchId", "matchId", reader);
                        throw unexpectedNull;
                    }
                    break;
                case 4:
                    content = this.stringAdapter.fromJson(reader);
                    if (content == null) {
                        final JsonDataException unexpectedNull = Util.unexpectedNull("content", "content", reader);
                        throw unexpectedNull;
                    }
                    break;
                case 5:
                    // Any value here, JSON null included, marks messageType as present and clears
                    // bit 5. A null value then goes to the constructor unchanged.
                    messageType = this.messageTypeAdapter.fromJson(reader);
                    // Worked example: -1 & 0xFFFFFFDF = -33.
                    mask = (int) (mask & 0xFFFFFFFFFFFFFFDFL);
                    break;
            }
        }
        reader.endObject();
        // -33 is -1 with bit 5 cleared. For example, a body that includes "messageType" takes this
        // direct path.
        if (mask == -33) {
            if (senderName == null) {
                final JsonDataException missingProperty = Util.missingProperty("senderName", "senderName", reader);
                throw missingProperty;
            }
            if (chatId == null) {
                final JsonDataException missingProperty = Util.missingProperty("chatId", "chatId", reader);
                throw missingProperty;
            }
            // extend and matchId are unboxed only after their null checks. Unboxing a missing
            // value would throw NullPointerException instead of a JsonDataException that names the
            // field.
            if (extend == null) {
                final JsonDataException missingProperty = Util.missingProperty("extend", "extend", reader);
                throw missingProperty;
            }
            final boolean booleanValue = extend;
            if (matchId == null) {
                final JsonDataException missingProperty = Util.missingProperty("matchId", "matchId", reader);
                throw missingProperty;
            }
            final int intValue = matchId;
            if (content == null) {
                final JsonDataException missingProperty = Util.missingProperty("content", "content", reader);
                throw missingProperty;
            }
            return new MessageRequest(senderName, chatId, booleanValue, intValue, content, messageType);
        }
        // messageType was absent: let the default-arguments constructor fill it in from the mask
        try {
            Constructor<MessageRequest> constructorRef = this.constructorRef;
            if (constructorRef == null) {
                // Matches the public parameter list followed by the int mask and the marker type.
                // It is resolved once and kept in constructorRef.
                constructorRef = MessageRequest.class.getDeclaredConstructor(String.class, String.class, Boolean.TYPE, Integer.TYPE, String.class, MessageType.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructorRef;
            }
            // There are eight slots: six field values, the mask, and the marker argument, which
            // stays null.
            final Object[] array = new Object[8];
            if (senderName == null) {
                final JsonDataException missingProperty = Util.missingProperty("senderName", "senderName", reader);
                throw missingProperty;
            }
            array[0] = senderName;
            if (chatId == null) {
                final JsonDataException missingProperty = Util.missingProperty("chatId", "chatId", reader);
                throw missingProperty;
            }
            array[1] = chatId;
            if (extend == null) {
                final JsonDataException missingProperty = Util.missingProperty("extend", "extend", reader);
                throw missingProperty;
            }
            // boolean and int are stored boxed, and newInstance unboxes them for the primitive
            // parameters.
            array[2] = extend.booleanValue();
            if (matchId == null) {
                final JsonDataException missingProperty = Util.missingProperty("matchId", "matchId", reader);
                throw missingProperty;
            }
            array[3] = matchId.intValue();
            if (content == null) {
                final JsonDataException missingProperty = Util.missingProperty("content", "content", reader);
                throw missingProperty;
            }
            array[4] = content;
            array[5] = messageType;
            // The mask is -1 on this path, so bit 5 tells the constructor that messageType was not
            // given.
            array[6] = mask;
            array[7] = null;
            final MessageRequest messageRequest = constructorRef.newInstance(array);
            return messageRequest;
        } catch (ReflectiveOperationException e) {
            // Reflection failures, including an InvocationTargetException that wraps an exception
            // from the constructor, are rethrown as they are. The JsonDataExceptions thrown above
            // are not caught here.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable MessageRequest value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("senderName");
        this.stringAdapter.toJson(writer, value.senderName);
        writer.name("chatId");
        this.stringAdapter.toJson(writer, value.chatId);
        writer.name("extend");
        // The primitive extend and matchId fields are boxed to match the Boolean and Integer
        // adapters.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(value.extend));
        writer.name("matchId");
        this.intAdapter.toJson(writer, Integer.valueOf(value.matchId));
        writer.name("content");
        this.stringAdapter.toJson(writer, value.content);
        writer.name("messageType");
        this.messageTypeAdapter.toJson(writer, value.messageType);
        writer.endObject();
    }

    @NotNull
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MessageRequest)";
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
