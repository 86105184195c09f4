/*
 * Reads and writes IgdbGame as a JSON object with a required int id, a required string name and an
 * optional, nullable cover. The cover is delegated to Moshi's adapter for IgdbGameCover, so that
 * adapter's rules apply to the nested object. fromJson tracks whether cover appeared in one mask
 * bit and picks either the public constructor or a cached defaults constructor. In both cases, the
 * required keys are checked after the object ends.
 */
package com.selvavel.kippo.backend.api.main.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import app.json2.JsonIntWriter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class IgdbGameJsonAdapter extends JsonAdapter<IgdbGame> {
   @NotNull
   public final JsonReader.Options options;
   @NotNull
   public final JsonAdapter<Integer> intAdapter;
   @NotNull
   public final JsonAdapter<String> stringAdapter;
   @NotNull
   public final JsonAdapter<IgdbGameCover> igdbGameCoverAdapter;
   @Nullable
   public volatile Constructor<IgdbGame> constructor;

   public IgdbGameJsonAdapter(@NotNull Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("id", "name", "cover");
      this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
      // The nested adapter comes from the Moshi instance, so whatever adapter it holds for
      // IgdbGameCover reads and writes the cover.
      this.igdbGameCoverAdapter = moshi.adapter(IgdbGameCover.class, EmptySet.INSTANCE, "cover");
   }

   @Override
   @NotNull
   public IgdbGame fromJson(@NotNull JsonReader reader) throws IOException {
      reader.beginObject();
      // Only bit 2, the position of cover among the constructor parameters, is ever cleared.
      int mask = -1;
      Integer id = null;
      String name = null;
      IgdbGameCover cover = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = this.intAdapter.fromJson(reader);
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
               cover = this.igdbGameCoverAdapter.fromJson(reader);
               // -5 clears bit 2 (value 4), so -1 & -5 = -5 is the value tested after the loop; a
               // JSON null here still counts as present and gives a null cover.
               mask &= -5;
         }
      }

      reader.endObject();
      // The optional cover was read, so the primary constructor can be used.
      if (mask == -5) {
         // An absent id or name is reported, in that order, before any object is built.
         if (id == null) {
            throw Util.missingProperty("id", "id", reader);
         } else if (name == null) {
            throw Util.missingProperty("name", "name", reader);
         } else {
            return new IgdbGame(id, name, cover);
         }
      } else {
         // A missing cover takes its default through the synthetic constructor.
         try {
            Constructor<IgdbGame> localConstructor = this.constructor;
            if (localConstructor == null) {
               // The parameters are id, name and cover as declared, then the int mask and the
               // marker type; with cover absent the mask stays -1, bit 2 is set and the defaults
               // constructor supplies the cover default.
               localConstructor = IgdbGame.class.getDeclaredConstructor(Integer.TYPE, String.class, IgdbGameCover.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructor = localConstructor;
            }

            if (id == null) {
               throw Util.missingProperty("id", "id", reader);
            } else if (name == null) {
               throw Util.missingProperty("name", "name", reader);
            } else {
               // id is unboxed by reflection for the primitive int parameter; the null only fills
               // the marker parameter.
               return localConstructor.newInstance(id, name, cover, mask, null);
            }
         } catch (ReflectiveOperationException e) {
            throw rethrow(e);
         }
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable IgdbGame value) throws IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         // The name key is passed to writeIntWithName rather than written with writer.name, and
         // the name value follows directly.
         JsonIntWriter.writeIntWithName(value.id, this.intAdapter, writer, "name");
         this.stringAdapter.toJson(writer, value.name);
         writer.name("cover");
         // A null cover is handed to the nested adapter, so writing it depends on that adapter
         // accepting null.
         this.igdbGameCoverAdapter.toJson(writer, value.cover);
         writer.endObject();
      }
   }

   @Override
   @NotNull
   public String toString() {
      return "GeneratedJsonAdapter(IgdbGame)";
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased, so the unchecked cast never fails and the caught exception is thrown as is.
      throw (T) thrown;
   }
}
