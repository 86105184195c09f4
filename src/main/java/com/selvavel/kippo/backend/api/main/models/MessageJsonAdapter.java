/*
 * Maps Message to and from a JSON object with the keys senderID, senderName, content, recipientID,
 * created and messageType. senderID, senderName, content and created are required and may not be
 * null. recipientID may be null or absent, and messageType is optional. fromJson records in a bit
 * mask whether messageType was seen, then calls either the public constructor or a cached
 * reflective constructor that also takes the mask. toJson writes all six keys in a fixed order
 * from the Message's fields.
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

public final class MessageJsonAdapter extends JsonAdapter<Message> {
    @NotNull
    public final JsonReader.Options options;

    @NotNull
    public final JsonAdapter<Integer> intAdapter;

    @NotNull
    public final JsonAdapter<String> stringAdapter;

    /**
     * This is a boxed Integer adapter, separate from the primitive intAdapter, so recipientID can
     * carry null.
     */
    @NotNull
    public final JsonAdapter<Integer> integerAdapter;

    @NotNull
    public final JsonAdapter<TimeUnit> timeUnitAdapter;

    @NotNull
    public final JsonAdapter<MessageType> messageTypeAdapter;

    /**
     * Looked up lazily and used only when messageType is absent. It is volatile so a stored value
     * is visible to other threads. If two threads race, both look up the constructor and store it.
     */
    @Nullable
    public volatile Constructor<Message> constructorRef;

    public MessageJsonAdapter(@NotNull Moshi moshi) {
        // The position of each name is its selectName index. messageType is at index 5, which
        // matches bit 5 of the mask.
        JsonReader.Options options = JsonReader.Options.of("senderID", "senderName", "content", "recipientID", "created", "messageType");
        this.options = options;
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "senderID");
        this.intAdapter = intAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "senderName");
        this.stringAdapter = stringAdapter;
        JsonAdapter<Integer> integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "recipientID");
        this.integerAdapter = integerAdapter;
        JsonAdapter<TimeUnit> timeUnitAdapter = moshi.adapter(TimeUnit.class, EmptySet.INSTANCE, "created");
        this.timeUnitAdapter = timeUnitAdapter;
        JsonAdapter<MessageType> messageTypeAdapter = moshi.adapter(MessageType.class, EmptySet.INSTANCE, "messageType");
        this.messageTypeAdapter = messageTypeAdapter;
    }

    @Override
    @NotNull
    public Message fromJson(@NotNull JsonReader reader) throws IOException {
        reader.beginObject();

        // -1 has all 32 bits set. Only bit 5 (value 32) is ever cleared, so after the loop the
        // mask is -1 or -33.
        int mask = -1;
        Integer senderID = null;
        String senderName = null;
        String content = null;
        Integer recipientID = null;
        TimeUnit timeUnit = null;
        MessageType messageType = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    senderID = this.intAdapter.fromJson(reader);
                    if (senderID == null) {
                        final JsonDataException unexpectedNull = Util.unexpectedNull("senderID", "senderID", reader);
                        throw unexpectedNull;
                    }
                    break;
                case 1:
                    senderName = this.stringAdapter.fromJson(reader);
                    if (senderName == null) {
                        final JsonDataException unexpectedNull = Util.unexpectedNull("senderName", "senderName", reader);
                        throw unexpectedNull;
                    }
                    break;
                case 2:
                    content = this.stringAdapter.fromJson(reader);
                    if (content == null) {
                        final JsonDataException unexpectedNull = Util.unexpectedNull("content", "content", reader);
                        throw unexpectedNull;
                    }
                    break;
                case 3:
                    // There is no null check, so an explicit null and a missing key both leave
                    // recipientID null.
                    recipientID = this.integerAdapter.fromJson(reader);
                    break;
                case 4:
                    timeUnit = this.timeUnitAdapter.fromJson(reader);
                    if (timeUnit == null) {
                        final JsonDataException unexpectedNull = Util.unexpectedNull("created", "created", reader);
                        throw unexpectedNull;
                    }
                    break;
                case 5:
                    // Any value for this key counts as present, JSON null included, so an explicit
                    // null reaches the constructor as null.
                    messageType = this.messageTypeAdapter.fromJson(reader);
                    // Worked example: -1 & 0xFFFFFFDF gives -33, the value tested after the loop.
                    mask = (int) (mask & 0xFFFFFFFFFFFFFFDFL);
                    break;
            }
        }
        reader.endObject();
        // messageType was present, so the plain constructor can take every value directly and no
        // reflection is needed.
        if (mask == -33) {
            // Required fields are checked in parameter order, so the first missing one is the one
            // reported.
            if (senderID == null) {
                final JsonDataException missingProperty = Util.missingProperty("senderID", "senderID", reader);
                throw missingProperty;
            }
            final int intValue = senderID;
            if (senderName == null) {
                final JsonDataException missingProperty = Util.missingProperty("senderName", "senderName", reader);
                throw missingProperty;
            }
            if (content == null) {
                final JsonDataException missingProperty = Util.missingProperty("content", "content", reader);
                throw missingProperty;
            }
            if (timeUnit == null) {
                final JsonDataException missingProperty = Util.missingProperty("created", "created", reader);
                throw missingProperty;
            }
            return new Message(intValue, senderName, content, recipientID, timeUnit, messageType);
        }
        // messageType was absent: let the default-arguments constructor fill it in from the mask
        try {
            Constructor<Message> constructorRef = this.constructorRef;
            if (constructorRef == null) {
                // The parameter list is the public one plus an int mask and a marker type. If no
                // such constructor exists, the resulting NoSuchMethodException is handled by the
                // catch below.
                constructorRef = Message.class.getDeclaredConstructor(Integer.TYPE, String.class, String.class, Integer.class, TimeUnit.class, MessageType.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructorRef;
            }
            // There are eight slots: six field values, the mask, and the marker argument.
            final Object[] array = new Object[8];
            if (senderID == null) {
                final JsonDataException missingProperty = Util.missingProperty("senderID", "senderID", reader);
                throw missingProperty;
            }
            // The primitive int is stored boxed, and newInstance unboxes it for the int parameter.
            array[0] = senderID.intValue();
            if (senderName == null) {
                final JsonDataException missingProperty = Util.missingProperty("senderName", "senderName", reader);
                throw missingProperty;
            }
            array[1] = senderName;
            if (content == null) {
                final JsonDataException missingProperty = Util.missingProperty("content", "content", reader);
                throw missingProperty;
            }
            array[2] = content;
            array[3] = recipientID;
            if (timeUnit == null) {
                final JsonDataException missingProperty = Util.missingProperty("created", "created", reader);
                throw missingProperty;
            }
            array[4] = timeUnit;
            array[5] = messageType;
            // The mask is still -1 on this path, so bit 5 marks messageType as not supplied.
            array[6] = mask;
            // The marker parameter always receives null.
            array[7] = null;
            final Message message = constructorRef.newInstance(array);
            return message;
        } catch (ReflectiveOperationException e) {
            // Failures from the lookup or from newInstance are rethrown unchanged, including an
            // InvocationTargetException that wraps an exception from the constructor. The
            // JsonDataExceptions above are not ReflectiveOperationExceptions, so they pass through
            // without being caught.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable Message value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("senderID");
        // The primitive senderId is boxed for the int adapter.
        this.intAdapter.toJson(writer, Integer.valueOf(value.senderId));
        writer.name("senderName");
        this.stringAdapter.toJson(writer, value.senderName);
        writer.name("content");
        this.stringAdapter.toJson(writer, value.content);
        writer.name("recipientID");
        // recipientId can be null and is passed to the boxed adapter as it is.
        this.integerAdapter.toJson(writer, value.recipientId);
        writer.name("created");
        this.timeUnitAdapter.toJson(writer, value.created);
        writer.name("messageType");
        this.messageTypeAdapter.toJson(writer, value.messageType);
        writer.endObject();
    }

    @NotNull
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Message)";
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
