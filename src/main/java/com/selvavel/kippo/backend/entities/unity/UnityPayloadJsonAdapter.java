/*
 * Converts UnityPayload objects to and from JSON with Moshi. The constructor looks up one child
 * adapter per property type from the given Moshi instance and builds a key table. fromJson walks
 * the object key by key through those adapters and records in a bit mask which defaultable keys
 * appeared. It then builds the result either directly or through a lazily cached reflective
 * constructor that fills in defaults. toJson writes the five properties back in a fixed order.
 */
package com.selvavel.kippo.backend.entities.unity;

import com.selvavel.kippo.backend.api.main.models.PublicProfile;
import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.internal.Util;

public final class UnityPayloadJsonAdapter extends JsonAdapter<UnityPayload> {
  @NonNull
  public final JsonReader.Options options;

  @NonNull
  public final JsonAdapter<String> stringAdapter;

  @NonNull
  public final JsonAdapter<PublicProfile> profileAdapter;

  @NonNull
  public final JsonAdapter<Integer[]> friendsListAdapter;

  @NonNull
  public final JsonAdapter<Boolean> createAvatarAdapter;

  public UnityPayloadJsonAdapter(@NonNull Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // A key's position in this table is the index that selectName returns below, so the order must
    // match switch cases 0 to 4.
    JsonReader.Options options = JsonReader.Options.of("partyId", "user", "profilePhoto", "friendsList",
            "createAvatar");
    Intrinsics.checkNotNullExpressionValue(options, "of(...)");
    this.options = options;
    // The same string adapter serves both partyId and profilePhoto.
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "partyId");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "adapter(...)");
    this.stringAdapter = stringAdapter;
    JsonAdapter<PublicProfile> profileAdapter = moshi.adapter(PublicProfile.class, EmptySet.INSTANCE,
            "user");
    Intrinsics.checkNotNullExpressionValue(profileAdapter, "adapter(...)");
    this.profileAdapter = profileAdapter;
    // Builds an array type whose component is the wildcard "? extends Integer", so Moshi resolves
    // an array adapter producing Integer[].
    JsonAdapter<Integer[]> friendsListAdapter = moshi.adapter(new Util.GenericArrayTypeImpl(Types.subtypeOf(Integer.class)),
            EmptySet.INSTANCE, "friendsList");
    Intrinsics.checkNotNullExpressionValue(friendsListAdapter, "adapter(...)");
    this.friendsListAdapter = friendsListAdapter;
    // Boolean.TYPE asks for the adapter of primitive boolean rather than the boxed type.
    JsonAdapter<Boolean> createAvatarAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE,
            "createAvatar");
    Intrinsics.checkNotNullExpressionValue(createAvatarAdapter, "adapter(...)");
    this.createAvatarAdapter = createAvatarAdapter;
  }

  /**
   * Filled on first use by fromJson. Two threads may both look the constructor up, and each stores
   * an equivalent Constructor; volatile makes the stored reference visible across threads.
   */
  @Nullable
  public volatile Constructor<UnityPayload> constructorRef;

  @Override
  @NonNull
  public UnityPayload fromJson(@NonNull JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Starts as FALSE rather than null, so the reflective path below never passes null into the
      // primitive boolean parameter when the key is absent.
      Boolean createAvatar = Boolean.FALSE;
      reader.beginObject();
      // All bits start set. Only profilePhoto, friendsList and createAvatar clear a bit (0x4, 0x8
      // and 0x10), and a bit left set tells the default-filling constructor to use that
      // parameter's default.
      int mask = -1;
      String partyId = null;
      PublicProfile user = null;
      String profilePhoto = null;
      Integer [] friendsList = null;
      while (reader.hasNext()) {
        // An index of -1 means an unknown key, which is skipped together with its value. A
        // repeated key is read again, and the later value wins.
        switch (reader.selectName(options)) {
          case -1:
          reader.skipName();
          reader.skipValue();
          break;
          case 0:
          partyId = stringAdapter.fromJson(reader);
          break;
          case 1:
          user = profileAdapter.fromJson(reader);
          // An explicit JSON null for user is rejected here, so a null user after the loop can
          // only mean the key never appeared.
          if (user == null) {
            JsonDataException e = Util.unexpectedNull("user", "user", reader);
            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
            throw e;
          }
          break;
          case 2:
          profilePhoto = stringAdapter.fromJson(reader);
          // The bit is cleared even when the value is JSON null, so a present null is kept and not
          // replaced by the default.
          mask &= ~4;
          break;
          case 3:
          friendsList = friendsListAdapter.fromJson(reader);
          mask &= ~8;
          break;
          case 4:
          createAvatar = createAvatarAdapter.fromJson(reader);
          if (createAvatar == null) {
            JsonDataException e = Util.unexpectedNull("createAvatar", "createAvatar", reader);
            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(...)");
            throw e;
          }
          mask &= ~0x10;
          break;
        }
      }
      reader.endObject();
      // Starting from -1, clearing 0x4, 0x8 and 0x10 leaves 0xFFFFFFE3. That value means all three
      // defaultable keys were seen, so the plain constructor can be used.
      if (mask == 0xFFFFFFE3) {
        if (user == null) {
          JsonDataException e = Util.missingProperty("user", "user", reader);
          Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
          throw e;
        }
          return new UnityPayload(partyId, user, profilePhoto, friendsList, createAvatar);
      }
      // Reached when at least one defaultable key was missing. For example, without createAvatar
      // the mask is 0xFFFFFFF3 and bit 0x10 stays set.
      Constructor<UnityPayload> constructorRef = this.constructorRef;
      if (constructorRef == null) {
        constructorRef = UnityPayload.class.getDeclaredConstructor(String.class,
                PublicProfile.class, String.class, Integer[].class, boolean.class, int.class,
                Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructorRef;
        Intrinsics.checkNotNullExpressionValue(constructorRef, "also(...)");
      }
          // The array holds the five property values, then the mask, then a null marker, matching
          // the seven declared parameter types.
          Object[] array = new Object[7];
          array[0] = partyId;
          array[1] = user;
          // This check throws before newInstance runs, so no instance is built without a user.
          if (user == null) {
            JsonDataException e = Util.missingProperty("user", "user", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(...)");
            throw e;
          }
          array[2] = profilePhoto;
          array[3] = friendsList;
          array[4] = createAvatar;
          array[5] = mask;
          array[6] = null;
          UnityPayload newInstance = constructorRef.newInstance(array);
      Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
        return newInstance;
    } catch (Throwable thrown) {
      // Checked exceptions, including reflection failures from the lines above, propagate
      // unchanged even though fromJson declares none.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(@NonNull JsonWriter writer, @Nullable UnityPayload value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // This adapter does not accept a null payload; nulls must be handled by a wrapping adapter.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();
    writer.name("partyId");
    stringAdapter.toJson(writer, value.partyId);
    writer.name("user");
    profileAdapter.toJson(writer, value.user);
    writer.name("profilePhoto");
    stringAdapter.toJson(writer, value.profilePhoto);
    writer.name("friendsList");
    friendsListAdapter.toJson(writer, value.friendsList);
    writer.name("createAvatar");
    // The primitive field is boxed to fit the boolean adapter's type.
    createAvatarAdapter.toJson(writer, Boolean.valueOf(value.createAvatar));
    writer.endObject();
  }

  @Override
  @NonNull
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(UnityPayload)", "toString(...)");
    return ("GeneratedJsonAdapter(UnityPayload)");
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
