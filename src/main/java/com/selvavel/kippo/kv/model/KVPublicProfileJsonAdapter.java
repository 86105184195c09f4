/*
 * Reads and writes a KVPublicProfile as a flat JSON object of eighteen keys, using Moshi. The
 * constructor gets one child adapter per value type from the supplied Moshi instance and stores
 * them next to a table of JSON key names. fromJson and toJson only read those fields and keep no
 * other state, so one instance can serve repeated calls. Reading collects each key into a local
 * and rejects an explicit null for any of the sixteen required keys at once. After the closing
 * brace it reports the first required key that is absent, then builds the profile. Writing emits
 * all eighteen names in the same order as the key table.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KVPublicProfileJsonAdapter extends JsonAdapter<KVPublicProfile> {
   /**
    * Positions in this table are the case numbers in fromJson: selectName returns 0 for id through
    * 17 for gender, or -1 for a key not listed. Reordering the list means renumbering every case.
    */
   @NotNull
   private final JsonReader.Options options;
   /**
    * Shared by id, age and distance, and requested for the primitive long type.
    */
   @NotNull
   private final JsonAdapter<Long> longAdapter;
   /**
    * Used for name, userName and chatColor, each of which must be non-null. It is requested for
    * the same String type as nullableStringAdapter; the two differ only in the null checks
    * fromJson applies around them.
    */
   @NotNull
   private final JsonAdapter<String> stringAdapter;
   /**
    * Reads the nested address object. What counts as valid inside it is decided by that adapter,
    * not here.
    */
   @NotNull
   private final JsonAdapter<KVAddress> kVAddressAdapter;
   /**
    * List adapter for photos, resolved from the parameterized List<String> type built in the
    * constructor.
    */
   @NotNull
   private final JsonAdapter<List<String>> listOfStringAdapter;
   /**
    * Requested for primitive boolean and shared by direct_message_available and the five
    * is-prefixed flags.
    */
   @NotNull
   private final JsonAdapter<Boolean> booleanAdapter;
   @NotNull
   private final JsonAdapter<KVCardModules> kVCardModulesAdapter;
   /**
    * List adapter for games, resolved from the element type KVGameNode.
    */
   @NotNull
   private final JsonAdapter<List<KVGameNode>> listOfKVGameNodeAdapter;
   /**
    * Requested for the boxed Boolean type and used only for onlyFriends, whose null is kept rather
    * than rejected.
    */
   @NotNull
   private final JsonAdapter<Boolean> nullableBooleanAdapter;
   /**
    * Used only for gender, which may be null or absent.
    */
   @NotNull
   private final JsonAdapter<String> nullableStringAdapter;

   /**
    * Any exception from a lookup below propagates out of this constructor, so no half-built
    * adapter escapes.
    */
   public KVPublicProfileJsonAdapter(@NotNull Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Keys are matched exactly. direct_message_available is the only key whose JSON spelling
      // differs from the property it fills.
      JsonReader.Options options = JsonReader.Options.of("id", "name", "userName", "age", "distance", "address", "photos", "direct_message_available", "cardModules", "games", "isPublicFigure", "isPremium", "isPaidPremium", "isBorderOn", "isBadgeOn", "chatColor", "onlyFriends", "gender");
      Intrinsics.checkNotNullExpressionValue(options, "of(...)");
      this.options = options;
      Class longType = Long.TYPE;
      // No qualifier annotations apply, so every lookup passes this empty set.
      Set annotations = EmptySet.INSTANCE;
      JsonAdapter adapter = moshi.adapter(longType, annotations, "id");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.longAdapter = adapter;
      adapter = moshi.adapter(String.class, annotations, "name");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(KVAddress.class, annotations, "address");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.kVAddressAdapter = adapter;
      // Types.newParameterizedType builds the List<String> type at run time, so Moshi can pick a
      // list adapter whose element adapter handles String.
      adapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), annotations, "photos");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.listOfStringAdapter = adapter;
      adapter = moshi.adapter(Boolean.TYPE, annotations, "directMessageAvailable");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.booleanAdapter = adapter;
      adapter = moshi.adapter(KVCardModules.class, annotations, "cardModules");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.kVCardModulesAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, KVGameNode.class), annotations, "games");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.listOfKVGameNodeAdapter = adapter;
      // Boxed Boolean here, unlike Boolean.TYPE above, because onlyFriends may be null.
      adapter = moshi.adapter(Boolean.class, annotations, "onlyFriends");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableBooleanAdapter = adapter;
      adapter = moshi.adapter(String.class, annotations, "gender");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableStringAdapter = adapter;
   }

   /**
    * Consumes one JSON object and returns a fully populated profile. If a property is bad it
    * throws JsonDataException naming the first one found instead.
    */
   @NotNull
   @Override
   public KVPublicProfile fromJson(@NotNull JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Fails if the next token is not an object, for example a JSON array or a bare null.
      reader.beginObject();
      // Each local stays null until its key is read, so null afterwards means the key never
      // appeared. A repeated key simply overwrites the earlier value.
      Long id = null;
      String name = null;
      String userName = null;
      Long age = null;
      Long distance = null;
      KVAddress address = null;
      List<String> photos = null;
      Boolean directMessageAvailable = null;
      KVCardModules cardModules = null;
      List<KVGameNode> games = null;
      Boolean isPublicFigure = null;
      Boolean isPremium = null;
      Boolean isPaidPremium = null;
      Boolean isBorderOn = null;
      Boolean isBadgeOn = null;
      String chatColor = null;
      Boolean onlyFriends = null;
      String gender = null;

      JsonDataException exception;
      // The outer loop body runs only once: after endObject, every branch below either returns or
      // throws.
      while(true) {
         while(reader.hasNext()) {
            // On a match selectName consumes the name. On -1 the name is still pending, which is
            // why skipName is needed before skipValue.
            switch(reader.selectName(this.options)) {
            // An unknown key such as "bio":"x" is dropped together with its whole value, nested
            // content included, and reading continues.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = this.longAdapter.fromJson(reader);
               // A key that is present with an explicit null fails here at once through
               // unexpectedNull. This is a different error from the missingProperty raised after
               // the loop when a key is absent.
               if (id == null) {
                  exception = Util.unexpectedNull("id", "id", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 1:
               name = this.stringAdapter.fromJson(reader);
               if (name == null) {
                  exception = Util.unexpectedNull("name", "name", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 2:
               userName = this.stringAdapter.fromJson(reader);
               if (userName == null) {
                  exception = Util.unexpectedNull("userName", "userName", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 3:
               age = this.longAdapter.fromJson(reader);
               if (age == null) {
                  exception = Util.unexpectedNull("age", "age", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 4:
               distance = this.longAdapter.fromJson(reader);
               if (distance == null) {
                  exception = Util.unexpectedNull("distance", "distance", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 5:
               address = this.kVAddressAdapter.fromJson(reader);
               if (address == null) {
                  exception = Util.unexpectedNull("address", "address", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 6:
               // An empty array passes, since only a null list is rejected here. Null elements
               // inside the list are left to the list adapter.
               photos = this.listOfStringAdapter.fromJson(reader);
               if (photos == null) {
                  exception = Util.unexpectedNull("photos", "photos", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 7:
               directMessageAvailable = this.booleanAdapter.fromJson(reader);
               if (directMessageAvailable == null) {
                  // The property name and the JSON key differ here, and the error carries both so
                  // the message can name either.
                  exception = Util.unexpectedNull("directMessageAvailable", "direct_message_available", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 8:
               cardModules = this.kVCardModulesAdapter.fromJson(reader);
               if (cardModules == null) {
                  exception = Util.unexpectedNull("cardModules", "cardModules", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 9:
               games = this.listOfKVGameNodeAdapter.fromJson(reader);
               if (games == null) {
                  exception = Util.unexpectedNull("games", "games", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 10:
               isPublicFigure = this.booleanAdapter.fromJson(reader);
               if (isPublicFigure == null) {
                  exception = Util.unexpectedNull("isPublicFigure", "isPublicFigure", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 11:
               isPremium = this.booleanAdapter.fromJson(reader);
               if (isPremium == null) {
                  exception = Util.unexpectedNull("isPremium", "isPremium", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 12:
               isPaidPremium = this.booleanAdapter.fromJson(reader);
               if (isPaidPremium == null) {
                  exception = Util.unexpectedNull("isPaidPremium", "isPaidPremium", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 13:
               isBorderOn = this.booleanAdapter.fromJson(reader);
               if (isBorderOn == null) {
                  exception = Util.unexpectedNull("isBorderOn", "isBorderOn", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 14:
               isBadgeOn = this.booleanAdapter.fromJson(reader);
               if (isBadgeOn == null) {
                  exception = Util.unexpectedNull("isBadgeOn", "isBadgeOn", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            case 15:
               chatColor = this.stringAdapter.fromJson(reader);
               if (chatColor == null) {
                  exception = Util.unexpectedNull("chatColor", "chatColor", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                  throw exception;
               }
               break;
            // onlyFriends and gender accept null and get no check. An absent key also leaves them
            // null, so the profile cannot tell the two cases apart.
            case 16:
               onlyFriends = this.nullableBooleanAdapter.fromJson(reader);
               break;
            case 17:
               // This is the last case, so control leaves the switch without a break.
               gender = this.nullableStringAdapter.fromJson(reader);
            }
         }

         // The object is closed before any missing-key check, because a required key may appear
         // anywhere in the object.
         reader.endObject();
         // Required keys are checked in table order, so for input lacking both age and games the
         // error names age.
         if (id == null) {
            exception = Util.missingProperty("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
            throw exception;
         } else {
            // Each value is unboxed to a primitive as its check passes, so the constructor call
            // receives plain long and boolean values.
            long idValue = id;
            if (name == null) {
               exception = Util.missingProperty("name", "name", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
               throw exception;
            } else if (userName == null) {
               exception = Util.missingProperty("userName", "userName", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
               throw exception;
            } else if (age == null) {
               exception = Util.missingProperty("age", "age", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
               throw exception;
            } else {
               long ageValue = age;
               if (distance == null) {
                  exception = Util.missingProperty("distance", "distance", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                  throw exception;
               } else {
                  long distanceValue = distance;
                  if (address == null) {
                     exception = Util.missingProperty("address", "address", reader);
                     Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                     throw exception;
                  } else if (photos == null) {
                     exception = Util.missingProperty("photos", "photos", reader);
                     Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                     throw exception;
                  } else if (directMessageAvailable == null) {
                     exception = Util.missingProperty("directMessageAvailable", "direct_message_available", reader);
                     Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                     throw exception;
                  } else {
                     // Unboxing comes only after the null check above, so booleanValue is never
                     // called on null.
                     boolean directMessageAvailableValue = directMessageAvailable.booleanValue();
                     if (cardModules == null) {
                        exception = Util.missingProperty("cardModules", "cardModules", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                        throw exception;
                     } else if (games == null) {
                        exception = Util.missingProperty("games", "games", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                        throw exception;
                     } else if (isPublicFigure == null) {
                        exception = Util.missingProperty("isPublicFigure", "isPublicFigure", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                        throw exception;
                     } else {
                        boolean isPublicFigureValue = isPublicFigure.booleanValue();
                        if (isPremium == null) {
                           exception = Util.missingProperty("isPremium", "isPremium", reader);
                           Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                           throw exception;
                        } else {
                           boolean isPremiumValue = isPremium.booleanValue();
                           if (isPaidPremium == null) {
                              exception = Util.missingProperty("isPaidPremium", "isPaidPremium", reader);
                              Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                              throw exception;
                           } else {
                              boolean isPaidPremiumValue = isPaidPremium.booleanValue();
                              if (isBorderOn == null) {
                                 exception = Util.missingProperty("isBorderOn", "isBorderOn", reader);
                                 Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                                 throw exception;
                              } else {
                                 boolean isBorderOnValue = isBorderOn.booleanValue();
                                 if (isBadgeOn == null) {
                                    exception = Util.missingProperty("isBadgeOn", "isBadgeOn", reader);
                                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                                    throw exception;
                                 } else {
                                    boolean isBadgeOnValue = isBadgeOn.booleanValue();
                                    if (chatColor == null) {
                                       exception = Util.missingProperty("chatColor", "chatColor", reader);
                                       Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                                       throw exception;
                                    } else {
                                       // onlyFriends and gender are passed through possibly null;
                                       // every other argument has been checked non-null above.
                                       return new KVPublicProfile(idValue, name, userName, ageValue, distanceValue, address, photos, directMessageAvailableValue, cardModules, games, isPublicFigureValue, isPremiumValue, isPaidPremiumValue, isBorderOnValue, isBadgeOnValue, chatColor, onlyFriends, gender);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Writes the profile as one object, with keys in the same order as the options table. A null
    * value throws NullPointerException, with a hint to wrap this adapter with nullSafe().
    */
   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable KVPublicProfile value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.longAdapter.toJson(writer, value.getId());
         writer.name("name");
         this.stringAdapter.toJson(writer, value.getName());
         writer.name("userName");
         this.stringAdapter.toJson(writer, value.getUserName());
         writer.name("age");
         this.longAdapter.toJson(writer, value.getAge());
         writer.name("distance");
         this.longAdapter.toJson(writer, value.getDistance());
         writer.name("address");
         this.kVAddressAdapter.toJson(writer, value.getAddress());
         writer.name("photos");
         this.listOfStringAdapter.toJson(writer, value.getPhotos());
         // Written under the snake_case key that fromJson expects, so output read back fills the
         // same property.
         writer.name("direct_message_available");
         this.booleanAdapter.toJson(writer, value.getDirectMessageAvailable());
         writer.name("cardModules");
         this.kVCardModulesAdapter.toJson(writer, value.getCardModules());
         writer.name("games");
         this.listOfKVGameNodeAdapter.toJson(writer, value.getGames());
         writer.name("isPublicFigure");
         this.booleanAdapter.toJson(writer, value.isPublicFigure());
         writer.name("isPremium");
         this.booleanAdapter.toJson(writer, value.isPremium());
         writer.name("isPaidPremium");
         this.booleanAdapter.toJson(writer, value.isPaidPremium());
         writer.name("isBorderOn");
         this.booleanAdapter.toJson(writer, value.isBorderOn());
         writer.name("isBadgeOn");
         this.booleanAdapter.toJson(writer, value.isBadgeOn());
         writer.name("chatColor");
         this.stringAdapter.toJson(writer, value.getChatColor());
         // A null onlyFriends or gender is handed to its adapter rather than skipped here. What
         // the writer then emits for it depends on the adapter and the writer's settings.
         writer.name("onlyFriends");
         this.nullableBooleanAdapter.toJson(writer, value.getOnlyFriends());
         writer.name("gender");
         this.nullableStringAdapter.toJson(writer, value.getGender());
         writer.endObject();
      }
   }

   /**
    * Returns the fixed label GeneratedJsonAdapter(KVPublicProfile), which identifies this adapter
    * when adapters are printed.
    */
   @NotNull
   @Override
   public String toString() {
      String description = new StringBuilder().append("GeneratedJsonAdapter").append('(').append("KVPublicProfile").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(description, "toString(...)");
      return description;
   }
}
