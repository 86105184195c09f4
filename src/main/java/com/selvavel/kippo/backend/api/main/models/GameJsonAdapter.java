/*
 * Converts Game objects to and from JSON objects whose id, name and path are required strings,
 * using one Moshi String adapter for all three. fromJson rejects an explicit null with
 * unexpectedNull as soon as the value is read. After the object ends, it reports the first absent
 * key with missingProperty, in id, name, path order. toJson writes the three keys in that same
 * order.
 */
package com.selvavel.kippo.backend.api.main.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class GameJsonAdapter extends JsonAdapter<Game> {
   @NotNull
   public final JsonReader.Options options;
   @NotNull
   public final JsonAdapter<String> stringAdapter;

   public GameJsonAdapter(@NotNull Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("id", "name", "path");
      // A single String adapter serves all three fields; the "id" argument is only the property
      // name passed along with the lookup.
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
   }

   @Override
   @NotNull
   public Game fromJson(@NotNull JsonReader reader) throws IOException {
      reader.beginObject();
      String id = null;
      String name = null;
      String path = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // Keys outside id, name and path are skipped with their values rather than rejected.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = this.stringAdapter.fromJson(reader);
               // A key present with a JSON null fails here, while a key that never appears is
               // caught after the loop; the two arguments are the property name and the JSON key,
               // which coincide for this type.
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }
               break;
            case 1:
               name = this.stringAdapter.fromJson(reader);
               if (name == null) {
                  throw Util.unexpectedNull("name", "name", reader);
               }
               break;
            case 2:
               path = this.stringAdapter.fromJson(reader);
               if (path == null) {
                  throw Util.unexpectedNull("path", "path", reader);
               }
         }
      }

      reader.endObject();
      // The checks run in declaration order, so when both name and path are absent only name is
      // reported.
      if (id == null) {
         throw Util.missingProperty("id", "id", reader);
      } else if (name == null) {
         throw Util.missingProperty("name", "name", reader);
      } else if (path == null) {
         throw Util.missingProperty("path", "path", reader);
      } else {
         return new Game(id, name, path);
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable Game value) throws IOException {
      if (value == null) {
         // A null Game cannot be written directly; as the message says, wrapping the adapter with
         // nullSafe() handles null instead.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value.id);
         writer.name("name");
         this.stringAdapter.toJson(writer, value.name);
         writer.name("path");
         this.stringAdapter.toJson(writer, value.path);
         writer.endObject();
      }
   }

   @Override
   @NotNull
   public String toString() {
      return "GeneratedJsonAdapter(Game)";
   }
}
