/*
 * Converts KVSessionUserProfile objects to and from a JSON object with 25 snake_case keys, each of
 * them optional and nullable. The constructor builds a name table and one adapter per value type,
 * and both directions share them. fromJson reads keys in any order and hands each value to its
 * type's adapter. It also clears one bit of an int mask for each key it sees. Once the object
 * closes, the mask picks the direct 25-argument constructor when all keys were seen, or a
 * reflectively found defaults constructor that fills in the absent ones. toJson always writes all
 * 25 keys in table order.
 */
package com.selvavel.kippo.kv.model;

import com.selvavel.kippo.backend.api.main.models.CardModules;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

/**
 * Holds no per-call state: every field except constructorRef is set once in the constructor, and
 * each fromJson call keeps its values in locals.
 */
@SourceDebugExtension({"SMAP\nKVSessionUserProfileJsonAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KVSessionUserProfileJsonAdapter.kt\ncom/covalent/kippo/kv/model/KVSessionUserProfileJsonAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,375:1\n1#2:376\n*E\n"})
public final class KVSessionUserProfileJsonAdapter extends JsonAdapter<KVSessionUserProfile> {

    // The defaults constructor, cached lazily on the first fromJson call whose input lacks a key.
    // It is volatile so other threads see the stored reference; if two threads race, each looks it
    // up and stores an equal result.
    @Nullable
    private volatile Constructor<KVSessionUserProfile> constructorRef;

    @NotNull
    private final JsonAdapter<KVAddress> nullableKVAddressAdapter;

    @NotNull
    private final JsonAdapter<KVDatingStatus> nullableKVDatingStatusAdapter;

    @NotNull
    private final JsonAdapter<KVGender> nullableKVGenderAdapter;

    @NotNull
    private final JsonAdapter<KVProfileApprovalStatus> nullableKVProfileApprovalStatusAdapter;

    @NotNull
    private final JsonAdapter<KVUserDistance> nullableKVUserDistanceAdapter;

    // One Boolean adapter serves all nine Boolean keys, and the Long and String adapters below
    // each serve four keys, so replacing one changes every key that uses it.
    @NotNull
    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    @NotNull
    private final JsonAdapter<CardModules> nullableCardModulesAdapter;

    @NotNull
    private final JsonAdapter<List<KVGame>> nullableListOfKVGameAdapter;

    @NotNull
    private final JsonAdapter<List<String>> nullableListOfStringAdapter;

    @NotNull
    private final JsonAdapter<Long> nullableLongAdapter;

    @NotNull
    private final JsonAdapter<String> nullableStringAdapter;

    // A key's position in this table is its case number in fromJson and the mask bit it clears.
    // Inserting or reordering names must move the cases, the bits and the constructor arguments
    // with it.
    @NotNull
    private final JsonReader.Options options;

    public KVSessionUserProfileJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("id", "profile_approved", "kippoverse_approved", "is_ghost", "is_banned", "is_dating", "recos_remaining", "birthday", "age", "name", "user_name", "user_code", "photos", "games", "distance", "address", "card_modules", "is_paid_premium", "is_public_figure", "is_border_on", "is_badge_on", "only_friends", "chat_color", "gender", "kippoverse_banned");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        // The empty annotation set asks for the plain, unqualified adapter for the type. The last
        // argument is the property name that labels this lookup.
        JsonAdapter<Long> adapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "id");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.nullableLongAdapter = adapter;
        JsonAdapter<KVProfileApprovalStatus> adapter2 = moshi.adapter(KVProfileApprovalStatus.class, EmptySet.INSTANCE, "profileApproved");
        Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
        this.nullableKVProfileApprovalStatusAdapter = adapter2;
        JsonAdapter<Boolean> adapter3 = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "kippoverseApproved");
        Intrinsics.checkNotNullExpressionValue(adapter3, "adapter(...)");
        this.nullableBooleanAdapter = adapter3;
        JsonAdapter<KVDatingStatus> adapter4 = moshi.adapter(KVDatingStatus.class, EmptySet.INSTANCE, "isDating");
        Intrinsics.checkNotNullExpressionValue(adapter4, "adapter(...)");
        this.nullableKVDatingStatusAdapter = adapter4;
        JsonAdapter<String> adapter5 = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        Intrinsics.checkNotNullExpressionValue(adapter5, "adapter(...)");
        this.nullableStringAdapter = adapter5;
        // Types.newParameterizedType builds List<String> as a runtime Type, because a Class
        // literal cannot carry the element type.
        JsonAdapter<List<String>> adapter6 = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "photos");
        Intrinsics.checkNotNullExpressionValue(adapter6, "adapter(...)");
        this.nullableListOfStringAdapter = adapter6;
        JsonAdapter<List<KVGame>> adapter7 = moshi.adapter(Types.newParameterizedType(List.class, KVGame.class), EmptySet.INSTANCE, "games");
        Intrinsics.checkNotNullExpressionValue(adapter7, "adapter(...)");
        this.nullableListOfKVGameAdapter = adapter7;
        JsonAdapter<KVUserDistance> adapter8 = moshi.adapter(KVUserDistance.class, EmptySet.INSTANCE, "distance");
        Intrinsics.checkNotNullExpressionValue(adapter8, "adapter(...)");
        this.nullableKVUserDistanceAdapter = adapter8;
        JsonAdapter<KVAddress> adapter9 = moshi.adapter(KVAddress.class, EmptySet.INSTANCE, "address");
        Intrinsics.checkNotNullExpressionValue(adapter9, "adapter(...)");
        this.nullableKVAddressAdapter = adapter9;
        JsonAdapter<CardModules> adapter10 = moshi.adapter(CardModules.class, EmptySet.INSTANCE, "cardModules");
        Intrinsics.checkNotNullExpressionValue(adapter10, "adapter(...)");
        this.nullableCardModulesAdapter = adapter10;
        JsonAdapter<KVGender> adapter11 = moshi.adapter(KVGender.class, EmptySet.INSTANCE, "gender");
        Intrinsics.checkNotNullExpressionValue(adapter11, "adapter(...)");
        this.nullableKVGenderAdapter = adapter11;
    }

    @Override
    @NotNull
    public KVSessionUserProfile fromJson(@NotNull JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Every local starts null, so a key absent from the JSON reaches the constructor as
            // null and its mask bit stays set.
            Long id = null;
            reader.beginObject();
            // Each cleared bit marks a property that was present in the JSON.
            int mask = -1;
            KVProfileApprovalStatus profileApproved = null;
            Boolean kippoverseApproved = null;
            Boolean isGhost = null;
            Boolean isBanned = null;
            KVDatingStatus isDating = null;
            Long recosRemaining = null;
            Long birthday = null;
            Long age = null;
            String name = null;
            String userName = null;
            String userCode = null;
            List<String> photos = null;
            List<KVGame> games = null;
            KVUserDistance distance = null;
            KVAddress address = null;
            CardModules cardModules = null;
            Boolean isPaidPremium = null;
            Boolean isPublicFigure = null;
            Boolean isBorderOn = null;
            Boolean isBadgeOn = null;
            Boolean onlyFriends = null;
            String chatColor = null;
            KVGender gender = null;
            Boolean kippoverseBanned = null;
            // Keys may come in any order. A key that appears twice is read twice, and the later
            // value overwrites the earlier one.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName gives -1 for a key not in the table. Both the name and its whole
                    // value, nested structures included, are skipped so the reader stays aligned
                    // on the next key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    // Each case clears bit n for option n: for id, 4294967294 is 0xFFFFFFFE, which
                    // clears bit 0. The bit is cleared whatever the adapter returns, so a key
                    // whose value is JSON null counts as seen and does not get the constructor's
                    // default.
                    case 0:
                        id = this.nullableLongAdapter.fromJson(reader);
                        mask &= (int) 4294967294L;
                        break;
                    case 1:
                        profileApproved = this.nullableKVProfileApprovalStatusAdapter.fromJson(reader);
                        mask &= (int) 4294967293L;
                        break;
                    case 2:
                        kippoverseApproved = this.nullableBooleanAdapter.fromJson(reader);
                        mask &= (int) 4294967291L;
                        break;
                    case 3:
                        isGhost = this.nullableBooleanAdapter.fromJson(reader);
                        mask &= (int) 4294967287L;
                        break;
                    case 4:
                        isBanned = this.nullableBooleanAdapter.fromJson(reader);
                        mask &= (int) 4294967279L;
                        break;
                    case 5:
                        isDating = this.nullableKVDatingStatusAdapter.fromJson(reader);
                        mask &= (int) 4294967263L;
                        break;
                    case 6:
                        recosRemaining = this.nullableLongAdapter.fromJson(reader);
                        mask &= (int) 4294967231L;
                        break;
                    case 7:
                        birthday = this.nullableLongAdapter.fromJson(reader);
                        mask &= (int) 4294967167L;
                        break;
                    case 8:
                        age = this.nullableLongAdapter.fromJson(reader);
                        mask &= (int) 4294967039L;
                        break;
                    case 9:
                        name = this.nullableStringAdapter.fromJson(reader);
                        mask &= (int) 4294966783L;
                        break;
                    case 10:
                        userName = this.nullableStringAdapter.fromJson(reader);
                        mask &= (int) 4294966271L;
                        break;
                    case 11:
                        userCode = this.nullableStringAdapter.fromJson(reader);
                        mask &= (int) 4294965247L;
                        break;
                    case 12:
                        photos = this.nullableListOfStringAdapter.fromJson(reader);
                        mask &= (int) 4294963199L;
                        break;
                    case 13:
                        games = this.nullableListOfKVGameAdapter.fromJson(reader);
                        mask &= (int) 4294959103L;
                        break;
                    case 14:
                        distance = this.nullableKVUserDistanceAdapter.fromJson(reader);
                        mask &= (int) 4294950911L;
                        break;
                    // From here on the constant is written first, with the same effect: 4294934527
                    // is 0xFFFF7FFF, which clears bit 15 for address.
                    case 15:
                        address = this.nullableKVAddressAdapter.fromJson(reader);
                        mask = ((int) 4294934527L) & mask;
                        break;
                    case 16:
                        cardModules = this.nullableCardModulesAdapter.fromJson(reader);
                        mask = ((int) 4294901759L) & mask;
                        break;
                    case 17:
                        isPaidPremium = this.nullableBooleanAdapter.fromJson(reader);
                        mask = ((int) 4294836223L) & mask;
                        break;
                    case 18:
                        isPublicFigure = this.nullableBooleanAdapter.fromJson(reader);
                        mask = ((int) 4294705151L) & mask;
                        break;
                    case 19:
                        isBorderOn = this.nullableBooleanAdapter.fromJson(reader);
                        mask = ((int) 4294443007L) & mask;
                        break;
                    case 20:
                        isBadgeOn = this.nullableBooleanAdapter.fromJson(reader);
                        mask = ((int) 4293918719L) & mask;
                        break;
                    case 21:
                        onlyFriends = this.nullableBooleanAdapter.fromJson(reader);
                        mask = ((int) 4292870143L) & mask;
                        break;
                    case 22:
                        chatColor = this.nullableStringAdapter.fromJson(reader);
                        mask = ((int) 4290772991L) & mask;
                        break;
                    case 23:
                        gender = this.nullableKVGenderAdapter.fromJson(reader);
                        mask = ((int) 4286578687L) & mask;
                        break;
                    // The last key clears bit 24 (4278190079 is 0xFEFFFFFF). A 26th key would need
                    // bit 25 and a matching change to the all-present constant below.
                    case 24:
                        kippoverseBanned = this.nullableBooleanAdapter.fromJson(reader);
                        mask = ((int) 4278190079L) & mask;
                        break;
                }
            }
            // Consumes the closing brace, so the caller's reader continues after this object.
            reader.endObject();
            // 4261412864 is 0xFE000000: bits 0-24 are cleared and bits 25-31 are still set from
            // -1, because no key owns them. Equality means all 25 keys were seen, so no defaults
            // are needed. For example, input with only id and name leaves the mask at 0xFFFFFDFE,
            // which fails this test.
            if (mask == ((int) 4261412864L)) {
                return new KVSessionUserProfile(id, profileApproved, kippoverseApproved, isGhost, isBanned, isDating, recosRemaining, birthday, age, name, userName, userCode, photos, games, distance, address, cardModules, isPaidPremium, isPublicFigure, isBorderOn, isBadgeOn, onlyFriends, chatColor, gender, kippoverseBanned);
            }
            // Some key was absent, so the defaults constructor is needed. Its reflective lookup
            // happens once and is then reused from constructorRef.
            Constructor<KVSessionUserProfile> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list must match the model's property types in order, followed by
                // the int mask and the marker type. Any mismatch makes getDeclaredConstructor
                // throw NoSuchMethodException, which rethrow passes on unchanged.
                constructor = KVSessionUserProfile.class.getDeclaredConstructor(Long.class, KVProfileApprovalStatus.class, Boolean.class, Boolean.class, Boolean.class, KVDatingStatus.class, Long.class, Long.class, Long.class, String.class, String.class, String.class, List.class, List.class, KVUserDistance.class, KVAddress.class, CardModules.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class, String.class, KVGender.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // A set bit in the mask marks an absent key, so that property's default replaces the
            // null passed here. The trailing null fills the marker parameter.
            KVSessionUserProfile newInstance = constructor.newInstance(id, profileApproved, kippoverseApproved, isGhost, isBanned, isDating, recosRemaining, birthday, age, name, userName, userCode, photos, games, distance, address, cardModules, isPaidPremium, isPublicFigure, isBorderOn, isBadgeOn, onlyFriends, chatColor, gender, kippoverseBanned, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return newInstance;
        } catch (Throwable throwable) {
            // Any Throwable, including checked reflection exceptions, leaves through rethrow as it
            // is, not wrapped.
            throw rethrow(throwable);
        }
    }

    // Writes every property under its key in table order, even when the value is null; the
    // per-type adapter and the writer then decide how a null appears. A null profile is rejected
    // up front, so callers that may hold null must wrap this adapter with nullSafe().
    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable KVSessionUserProfile value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.nullableLongAdapter.toJson(writer, value.getId());
        writer.name("profile_approved");
        this.nullableKVProfileApprovalStatusAdapter.toJson(writer, value.getProfileApproved());
        writer.name("kippoverse_approved");
        this.nullableBooleanAdapter.toJson(writer, value.getKippoverseApproved());
        writer.name("is_ghost");
        this.nullableBooleanAdapter.toJson(writer, value.isGhost());
        writer.name("is_banned");
        this.nullableBooleanAdapter.toJson(writer, value.isBanned());
        writer.name("is_dating");
        this.nullableKVDatingStatusAdapter.toJson(writer, value.isDating());
        writer.name("recos_remaining");
        this.nullableLongAdapter.toJson(writer, value.getRecosRemaining());
        writer.name("birthday");
        this.nullableLongAdapter.toJson(writer, value.getBirthday());
        writer.name("age");
        this.nullableLongAdapter.toJson(writer, value.getAge());
        writer.name("name");
        this.nullableStringAdapter.toJson(writer, value.getName());
        writer.name("user_name");
        this.nullableStringAdapter.toJson(writer, value.getUserName());
        writer.name("user_code");
        this.nullableStringAdapter.toJson(writer, value.getUserCode());
        writer.name("photos");
        this.nullableListOfStringAdapter.toJson(writer, value.getPhotos());
        writer.name("games");
        this.nullableListOfKVGameAdapter.toJson(writer, value.getGames());
        writer.name("distance");
        this.nullableKVUserDistanceAdapter.toJson(writer, value.getDistance());
        writer.name("address");
        this.nullableKVAddressAdapter.toJson(writer, value.getAddress());
        writer.name("card_modules");
        this.nullableCardModulesAdapter.toJson(writer, value.getCardModules());
        writer.name("is_paid_premium");
        this.nullableBooleanAdapter.toJson(writer, value.isPaidPremium());
        writer.name("is_public_figure");
        this.nullableBooleanAdapter.toJson(writer, value.isPublicFigure());
        writer.name("is_border_on");
        this.nullableBooleanAdapter.toJson(writer, value.isBorderOn());
        writer.name("is_badge_on");
        this.nullableBooleanAdapter.toJson(writer, value.isBadgeOn());
        writer.name("only_friends");
        this.nullableBooleanAdapter.toJson(writer, value.getOnlyFriends());
        writer.name("chat_color");
        this.nullableStringAdapter.toJson(writer, value.getChatColor());
        writer.name("gender");
        this.nullableKVGenderAdapter.toJson(writer, value.getGender());
        writer.name("kippoverse_banned");
        this.nullableBooleanAdapter.toJson(writer, value.getKippoverseBanned());
        writer.endObject();
    }

    // Returns a fixed label naming the model type; the adapter has no state worth showing.
    @Override
    @NotNull
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(KVSessionUserProfile)", "toString(...)");
        return "GeneratedJsonAdapter(KVSessionUserProfile)";
    }

    // Throws any Throwable without declaring or wrapping it. The cast to T is erased, so it never
    // fails. The RuntimeException return type lets callers write throw rethrow(...) so the
    // compiler sees that branch end.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
