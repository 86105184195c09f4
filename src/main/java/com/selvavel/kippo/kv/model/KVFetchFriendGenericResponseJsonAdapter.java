/*
 * Converts KVFetchFriendGenericResponse to and from a JSON object with the keys profiles, error
 * and friendProfiles, all optional and nullable. fromJson reads keys in any order, skips unknown
 * ones and leaves any absent or null key as null, so an empty object yields a response with all
 * three fields null. The two list fields use adapters that Moshi builds for the parameterized List
 * types, and these convert each entry with the element class's own adapter. toJson writes the same
 * three keys back in a fixed order.
 */
package com.selvavel.kippo.kv.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KVFetchFriendGenericResponseJsonAdapter extends JsonAdapter<KVFetchFriendGenericResponse> {
   /**
    * A key's position in this list is its case number in fromJson; note that friendProfiles is
    * matched in camel case, unlike the other models' keys.
    */
   @NotNull
   private final JsonReader.Options options;
   @NotNull
   private final JsonAdapter<List<KVFriendPreviewModel>> nullableListOfKVFriendPreviewModelAdapter;
   @NotNull
   private final JsonAdapter<String> nullableStringAdapter;
   @NotNull
   private final JsonAdapter<List<KVFriendLightPreviewModel>> nullableListOfKVFriendLightPreviewModelAdapter;

   public KVFetchFriendGenericResponseJsonAdapter(@NotNull Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.of("profiles", "error", "friendProfiles");
      Intrinsics.checkNotNullExpressionValue(names, "of(...)");
      this.options = names;
      // The parameterized type keeps the element class, so Moshi supplies an adapter that reads
      // each entry as a KVFriendPreviewModel.
      ParameterizedType profilesType = Types.newParameterizedType(List.class, KVFriendPreviewModel.class);
      EmptySet annotations = EmptySet.INSTANCE;
      JsonAdapter adapter = moshi.adapter(profilesType, annotations, "profiles");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableListOfKVFriendPreviewModelAdapter = adapter;
      adapter = moshi.adapter(String.class, annotations, "error");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableStringAdapter = adapter;
      // Built the same way with KVFriendLightPreviewModel as the element type, so the two lists
      // never share an adapter.
      adapter = moshi.adapter(Types.newParameterizedType(List.class, KVFriendLightPreviewModel.class), annotations, "friendProfiles");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableListOfKVFriendLightPreviewModelAdapter = adapter;
   }

   @Override
   @NotNull
   public KVFetchFriendGenericResponse fromJson(@NotNull JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      List<KVFriendPreviewModel> profiles = null;
      String error = null;
      List<KVFriendLightPreviewModel> friendProfiles = null;

      while(reader.hasNext()) {
         // selectName gives the key's index in options, or -1 for an unlisted key.
         int index = reader.selectName(this.options);
         switch(index) {
         case -1:
            // Unknown keys are consumed along with their whole value so the reader stays aligned
            // on the next key.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // A JSON null leaves the field null; a repeated key overwrites the earlier list.
            profiles = this.nullableListOfKVFriendPreviewModelAdapter.fromJson(reader);
            break;
         case 1:
            error = this.nullableStringAdapter.fromJson(reader);
            break;
         case 2:
            friendProfiles = this.nullableListOfKVFriendLightPreviewModelAdapter.fromJson(reader);
            break;
         }
      }

      reader.endObject();
      // No field is required, so nothing is checked: every key that never appeared is passed to
      // the constructor as null.
      return new KVFetchFriendGenericResponse(profiles, error, friendProfiles);
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable KVFetchFriendGenericResponse value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         // A null response is refused; wrap the adapter with nullSafe() to write null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // All three keys are written on every call; for a null field, the writer's serializeNulls
         // setting decides whether the key appears.
         writer.beginObject();
         writer.name("profiles");
         this.nullableListOfKVFriendPreviewModelAdapter.toJson(writer, value.getProfiles());
         writer.name("error");
         this.nullableStringAdapter.toJson(writer, value.getError());
         writer.name("friendProfiles");
         this.nullableListOfKVFriendLightPreviewModelAdapter.toJson(writer, value.getFriendProfiles());
         writer.endObject();
      }
   }

   @Override
   @NotNull
   public String toString() {
      // The capacity is only an initial size; the text built is
      // "GeneratedJsonAdapter(KVFetchFriendGenericResponse)".
      StringBuilder builder = new StringBuilder(48);
      builder.append("GeneratedJsonAdapter(");
      builder.append("KVFetchFriendGenericResponse");
      builder.append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
      return result;
   }
}
