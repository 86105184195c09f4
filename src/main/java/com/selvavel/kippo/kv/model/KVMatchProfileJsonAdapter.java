/*
 * Converts KVMatchProfile to and from a JSON object with ten snake_case keys, mapping each key to
 * a constructor parameter through an adapter Moshi supplies for its type. fromJson reads the keys
 * in any order and rejects null for chat_id, match_id, expiration and matched_with. It also
 * records in an int mask which of last_updated, is_seen and match_state appeared. When all three
 * appeared it calls the ordinary constructor; otherwise it calls, by reflection, a constructor
 * that also takes the mask, looked up once and cached in constructorRef. toJson writes all ten
 * keys in fixed order and rejects a null profile.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class KVMatchProfileJsonAdapter extends JsonAdapter<KVMatchProfile> {

    /**
     * The index of each key in this table is the case number in fromJson's switch. For cases 7, 8
     * and 9 it is also the mask bit cleared for that key.
     */
    @NotNull
    private final JsonReader.Options options;

    /**
     * Used for chat_id and expiration, whose null results fromJson rejects.
     */
    @NotNull
    private final JsonAdapter<String> stringAdapter;

    /**
     * Primitive long adapter for match_id.
     */
    @NotNull
    private final JsonAdapter<Long> longAdapter;

    /**
     * Reads new_match_seen_ids, whose result is passed on even when null.
     */
    @NotNull
    private final JsonAdapter<List<Long>> nullableListOfLongAdapter;

    /**
     * Used for last_message and last_updated, whose null results are kept.
     */
    @NotNull
    private final JsonAdapter<String> nullableStringAdapter;

    /**
     * Boxed Long adapter for last_updater_id, which may come back null.
     */
    @NotNull
    private final JsonAdapter<Long> nullableLongAdapter;

    /**
     * Reads matched_with, which fromJson requires to be present and non-null.
     */
    @NotNull
    private final JsonAdapter<KVChatUser> kVChatUserAdapter;

    @NotNull
    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    @NotNull
    private final JsonAdapter<KVMatchState> nullableKVMatchStateAdapter;

    /**
     * Constructor that takes the mask, found on first use. The field is volatile so a value stored
     * by one thread is seen by others. If two threads race, each looks up the same constructor, so
     * either store works.
     */
    @Nullable
    private volatile Constructor<KVMatchProfile> constructorRef;

    public KVMatchProfileJsonAdapter(@NotNull Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The third argument of each adapter call below names the Kotlin property, while this
        // table holds the JSON names.
        JsonReader.Options opts = JsonReader.Options.of(new String[]{"chat_id", "match_id", "new_match_seen_ids", "expiration", "last_message", "last_updater_id", "matched_with", "last_updated", "is_seen", "match_state"});
        Intrinsics.checkNotNullExpressionValue(opts, "of(...)");
        this.options = opts;
        JsonAdapter chatIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "chatId");
        Intrinsics.checkNotNullExpressionValue(chatIdAdapter, "adapter(...)");
        this.stringAdapter = chatIdAdapter;
        JsonAdapter matchIdAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "matchId");
        Intrinsics.checkNotNullExpressionValue(matchIdAdapter, "adapter(...)");
        this.longAdapter = matchIdAdapter;
        JsonAdapter newMatchSeenIdsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), EmptySet.INSTANCE, "newMatchSeenIds");
        Intrinsics.checkNotNullExpressionValue(newMatchSeenIdsAdapter, "adapter(...)");
        this.nullableListOfLongAdapter = newMatchSeenIdsAdapter;
        JsonAdapter lastMessageAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "lastMessage");
        Intrinsics.checkNotNullExpressionValue(lastMessageAdapter, "adapter(...)");
        this.nullableStringAdapter = lastMessageAdapter;
        JsonAdapter lastUpdaterIdAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "lastUpdaterId");
        Intrinsics.checkNotNullExpressionValue(lastUpdaterIdAdapter, "adapter(...)");
        this.nullableLongAdapter = lastUpdaterIdAdapter;
        JsonAdapter matchedWithAdapter = moshi.adapter(KVChatUser.class, EmptySet.INSTANCE, "matchedWith");
        Intrinsics.checkNotNullExpressionValue(matchedWithAdapter, "adapter(...)");
        this.kVChatUserAdapter = matchedWithAdapter;
        JsonAdapter isSeenAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isSeen");
        Intrinsics.checkNotNullExpressionValue(isSeenAdapter, "adapter(...)");
        this.nullableBooleanAdapter = isSeenAdapter;
        JsonAdapter matchStateAdapter = moshi.adapter(KVMatchState.class, EmptySet.INSTANCE, "matchState");
        Intrinsics.checkNotNullExpressionValue(matchStateAdapter, "adapter(...)");
        this.nullableKVMatchStateAdapter = matchStateAdapter;
    }

    @Override
    @NotNull
    public KVMatchProfile fromJson(@NotNull JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // A cleared bit marks a defaulted property that was present in the JSON.
            int mask = -1;
            Long matchId = null;
            String chatId = null;
            List<Long> newMatchSeenIds = null;
            String expiration = null;
            String lastMessage = null;
            Long lastUpdaterId = null;
            KVChatUser matchedWith = null;
            String lastUpdated = null;
            Boolean isSeen = null;
            KVMatchState matchState = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        chatId = this.stringAdapter.fromJson(reader);
                        if (chatId == null) {
                            JsonDataException e = Util.unexpectedNull("chatId", "chat_id", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }
                        break;
                    case 1:
                        matchId = this.longAdapter.fromJson(reader);
                        if (matchId == null) {
                            JsonDataException e = Util.unexpectedNull("matchId", "match_id", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }
                        break;
                    case 2:
                        // There is no null check and no mask bit here, so an absent and a null
                        // new_match_seen_ids both pass null to the constructor. last_message and
                        // last_updater_id below behave the same way.
                        newMatchSeenIds = this.nullableListOfLongAdapter.fromJson(reader);
                        break;
                    case 3:
                        // Shares the chat_id adapter, but a null expiration is reported under its
                        // own names.
                        expiration = this.stringAdapter.fromJson(reader);
                        if (expiration == null) {
                            JsonDataException e = Util.unexpectedNull("expiration", "expiration", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }
                        break;
                    case 4:
                        lastMessage = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 5:
                        lastUpdaterId = this.nullableLongAdapter.fromJson(reader);
                        break;
                    case 6:
                        matchedWith = this.kVChatUserAdapter.fromJson(reader);
                        if (matchedWith == null) {
                            JsonDataException e = Util.unexpectedNull("matchedWith", "matched_with", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
                            throw e;
                        }
                        break;
                    case 7:
                        lastUpdated = this.nullableStringAdapter.fromJson(reader);
                        // -129 is ~(1 << 7) and clears bit 7. Cases 8 and 9 clear bit 8 (-257) and
                        // bit 9 (-513) the same way, so the bit number matches the parameter
                        // position. The bit is cleared even when the value read is null, so an
                        // explicit JSON null counts as present and replaces the default.
                        mask &= -129;
                        break;
                    case 8:
                        isSeen = this.nullableBooleanAdapter.fromJson(reader);
                        mask &= -257;
                        break;
                    case 9:
                        matchState = this.nullableKVMatchStateAdapter.fromJson(reader);
                        mask &= -513;
                        break;
                    default:
                }
            }
            reader.endObject();
            // All defaulted properties were read: use the primary constructor.
            if (mask == -897) {
                // Required values are checked in the order chat_id, match_id, expiration,
                // matched_with, and the first missing one is reported.
                if (chatId == null) {
                    JsonDataException e = Util.missingProperty("chatId", "chat_id", reader);
                    Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                    throw e;
                } else if (matchId == null) {
                    JsonDataException e = Util.missingProperty("matchId", "match_id", reader);
                    Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                    throw e;
                } else {
                    long longValue = matchId.longValue();
                    if (expiration == null) {
                        JsonDataException e = Util.missingProperty("expiration", "expiration", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                        throw e;
                    } else if (matchedWith != null) {
                        return new KVMatchProfile(chatId, longValue, newMatchSeenIds, expiration, lastMessage, lastUpdaterId, matchedWith, lastUpdated, isSeen, matchState);
                    } else {
                        JsonDataException e = Util.missingProperty("matchedWith", "matched_with", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                        throw e;
                    }
                }
            } else {
                // Taken when at least one of last_updated, is_seen and match_state was absent from
                // the JSON.
                Constructor<KVMatchProfile> constructor = this.constructorRef;
                if (constructor == null) {
                    Class longType = Long.TYPE;
                    // Looks up the constructor with the ten property types followed by an int mask
                    // and Util.DEFAULT_CONSTRUCTOR_MARKER. In the Kotlin form of a constructor
                    // with default arguments, set mask bits mark the parameters that take their
                    // default values.
                    Constructor<KVMatchProfile> declaredConstructor = KVMatchProfile.class.getDeclaredConstructor(String.class, longType, List.class, String.class, String.class, Long.class, KVChatUser.class, String.class, Boolean.class, KVMatchState.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = declaredConstructor;
                    Intrinsics.checkNotNullExpressionValue(declaredConstructor, "also(...)");
                    constructor = declaredConstructor;
                }
                // Twelve slots: the ten properties, the mask, and null for the marker parameter.
                Object[] args = new Object[12];
                if (chatId == null) {
                    JsonDataException e = Util.missingProperty("chatId", "chat_id", reader);
                    Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                    throw e;
                } else {
                    args[0] = chatId;
                    if (matchId == null) {
                        JsonDataException e = Util.missingProperty("matchId", "match_id", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                        throw e;
                    }
                    // Boxed because reflective invocation takes objects; newInstance unboxes it
                    // for the primitive long parameter.
                    args[1] = Long.valueOf(matchId.longValue());
                    args[2] = newMatchSeenIds;
                    if (expiration == null) {
                        JsonDataException e = Util.missingProperty("expiration", "expiration", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                        throw e;
                    }
                    args[3] = expiration;
                    args[4] = lastMessage;
                    args[5] = lastUpdaterId;
                    if (matchedWith != null) {
                        args[6] = matchedWith;
                        args[7] = lastUpdated;
                        args[8] = isSeen;
                        args[9] = matchState;
                        // With only is_seen present, the mask is -257, which leaves bits 7 and 9
                        // set. lastUpdated and matchState then take their defaults, while isSeen
                        // uses the value read.
                        args[10] = Integer.valueOf(mask);
                        args[11] = null;
                        // newInstance wraps an exception thrown by the constructor in an
                        // InvocationTargetException, which the catch passes on through rethrow as
                        // it is.
                        KVMatchProfile newInstance = constructor.newInstance(args);
                        Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                        return newInstance;
                    }
                    JsonDataException e = Util.missingProperty("matchedWith", "matched_with", reader);
                    Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter jsonWriter, @Nullable KVMatchProfile kVMatchProfile) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (kVMatchProfile != null) {
            jsonWriter.beginObject();
            // All ten keys are written in table order on every call, whatever order they were read
            // in.
            jsonWriter.name("chat_id");
            this.stringAdapter.toJson(jsonWriter, kVMatchProfile.getChatId());
            jsonWriter.name("match_id");
            // matchId is a primitive long, boxed for the adapter.
            this.longAdapter.toJson(jsonWriter, Long.valueOf(kVMatchProfile.getMatchId()));
            jsonWriter.name("new_match_seen_ids");
            this.nullableListOfLongAdapter.toJson(jsonWriter, kVMatchProfile.getNewMatchSeenIds());
            jsonWriter.name("expiration");
            this.stringAdapter.toJson(jsonWriter, kVMatchProfile.getExpiration());
            jsonWriter.name("last_message");
            this.nullableStringAdapter.toJson(jsonWriter, kVMatchProfile.getLastMessage());
            jsonWriter.name("last_updater_id");
            this.nullableLongAdapter.toJson(jsonWriter, kVMatchProfile.getLastUpdaterId());
            jsonWriter.name("matched_with");
            this.kVChatUserAdapter.toJson(jsonWriter, kVMatchProfile.getMatchedWith());
            jsonWriter.name("last_updated");
            this.nullableStringAdapter.toJson(jsonWriter, kVMatchProfile.getLastUpdated());
            jsonWriter.name("is_seen");
            this.nullableBooleanAdapter.toJson(jsonWriter, kVMatchProfile.isSeen());
            jsonWriter.name("match_state");
            this.nullableKVMatchStateAdapter.toJson(jsonWriter, kVMatchProfile.getMatchState());
            jsonWriter.endObject();
            return;
        }
        // A null profile can only be written through an adapter wrapped by nullSafe(), which
        // writes JSON null instead.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    @NotNull
    public String toString() {
        // Returns a fixed label naming the adapted type.
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(KVMatchProfile)", "toString(...)");
        return "GeneratedJsonAdapter(KVMatchProfile)";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
