/*
 * Reads and writes AnimeProfileCard as a JSON object with four optional properties: three lists of
 * AnimeShow and one AnimeCharacter. fromJson records in a bit mask which properties appeared. If
 * all four appeared it uses the four-argument constructor; otherwise it uses a defaults
 * constructor found by reflection and cached in constructorRef.
 */
package com.selvavel.kippo.backend.entities;

import com.selvavel.kippo.domain.entities.AnimeEntity;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class AnimeProfileCardJsonAdapter extends JsonAdapter<AnimeProfileCard> {
   @NotNull
   public final JsonReader.Options options;
   @NotNull
   public final JsonAdapter<List<AnimeEntity.AnimeShow>> top3Adapter;
   @NotNull
   public final JsonAdapter<AnimeEntity.AnimeCharacter> favoriteCharacterAdapter;
   /**
    * Filled lazily on the first object that lacks a property. It is volatile so a lookup made on
    * one thread is seen by others; a race at worst repeats the lookup.
    */
   @Nullable
   public volatile Constructor<AnimeProfileCard> constructorRef;

   public AnimeProfileCardJsonAdapter(@NotNull Moshi moshi) {
      super();
      JsonReader.Options options = JsonReader.Options.of(new String[]{"top3", "favoriteCharacter", "currentlyWatching", "completed"});
      this.options = options;
      ParameterizedType showListType = Types.newParameterizedType(List.class, AnimeEntity.AnimeShow.class);
      EmptySet noAnnotations = EmptySet.INSTANCE;
      // The single List<AnimeShow> adapter also serves currentlyWatching and completed, which
      // share that type.
      JsonAdapter adapter = moshi.adapter(showListType, noAnnotations, "top3");
      this.top3Adapter = adapter;
      adapter = moshi.adapter(AnimeEntity.AnimeCharacter.class, noAnnotations, "favoriteCharacter");
      this.favoriteCharacterAdapter = adapter;
   }

   @Override
   @NotNull
   public AnimeProfileCard fromJson(@NotNull JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // All bits start set, and each key that is read clears its own bit (-2 clears bit 0, -3
         // bit 1, -5 bit 2, -9 bit 3). This happens even when the value read is null, so an
         // explicit null is kept rather than replaced by a default.
         int mask = -1;
         List<AnimeEntity.AnimeShow> top3 = null;
         AnimeEntity.AnimeCharacter favoriteCharacter = null;
         List<AnimeEntity.AnimeShow> currentlyWatching = null;
         List<AnimeEntity.AnimeShow> completed = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               top3 = this.top3Adapter.fromJson(reader);
               mask &= -2;
               break;
            case 1:
               favoriteCharacter = this.favoriteCharacterAdapter.fromJson(reader);
               mask &= -3;
               break;
            case 2:
               currentlyWatching = this.top3Adapter.fromJson(reader);
               mask &= -5;
               break;
            case 3:
               completed = this.top3Adapter.fromJson(reader);
               mask &= -9;
               break;
            default:
               break;
            }
         }

         reader.endObject();
         // A cleared bit marks a property that was read; the defaults constructor fills in the others.
         if (mask == -16) {
            return new AnimeProfileCard(top3, favoriteCharacter, currentlyWatching, completed);
         }
         Constructor<AnimeProfileCard> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            // Finds the constructor that takes the four values plus an int mask and the marker
            // type; the trailing null passed below fills the marker slot.
            localConstructor = AnimeProfileCard.class.getDeclaredConstructor(List.class, AnimeEntity.AnimeCharacter.class, List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = localConstructor;
         }

         return localConstructor.newInstance(top3, favoriteCharacter, currentlyWatching, completed, mask, null);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable AnimeProfileCard value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("top3");
         // All four keys are written in fixed order, whatever their values.
         this.top3Adapter.toJson(writer, value_.top3);
         writer.name("favoriteCharacter");
         this.favoriteCharacterAdapter.toJson(writer, value_.favoriteCharacter);
         writer.name("currentlyWatching");
         this.top3Adapter.toJson(writer, value_.currentlyWatching);
         writer.name("completed");
         this.top3Adapter.toJson(writer, value_.completed);
         writer.endObject();
      }
   }

   @Override
   @NotNull
   public String toString() {
      return "GeneratedJsonAdapter(AnimeProfileCard)";
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
