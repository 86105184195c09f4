/*
 * Converts AnimeProfile to and from a JSON object with a single payload key. The payload itself is
 * handled by the AnimeProfileCard adapter obtained from Moshi.
 */
package com.selvavel.kippo.backend.entities;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnimeProfileJsonAdapter extends JsonAdapter<AnimeProfile> {
   @NotNull
   public final JsonReader.Options options;
   @NotNull
   public final JsonAdapter<AnimeProfileCard> payloadAdapter;

   public AnimeProfileJsonAdapter(@NotNull Moshi moshi) {
      super();
      JsonReader.Options options = JsonReader.Options.of(new String[]{"payload"});
      this.options = options;
      JsonAdapter adapter = moshi.adapter(AnimeProfileCard.class, EmptySet.INSTANCE, "payload");
      this.payloadAdapter = adapter;
   }

   @Override
   @NotNull
   public AnimeProfile fromJson(@NotNull JsonReader reader) throws IOException {
      reader.beginObject();
      AnimeProfileCard payload = null;

      // Unknown keys (-1) are skipped, and a repeated payload key overwrites the earlier value. If
      // the key never appears, the profile is built with a null payload, which its constructor
      // accepts.
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case 0:
            payload = this.payloadAdapter.fromJson(reader);
            break;
         case -1:
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      return new AnimeProfile(payload);
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable AnimeProfile value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("payload");
         // The payload goes to payloadAdapter even when null, so that adapter decides how a null
         // payload is written.
         this.payloadAdapter.toJson(writer, value_.payload);
         writer.endObject();
      }
   }

   @Override
   @NotNull
   public String toString() {
      return "GeneratedJsonAdapter(AnimeProfile)";
   }
}
