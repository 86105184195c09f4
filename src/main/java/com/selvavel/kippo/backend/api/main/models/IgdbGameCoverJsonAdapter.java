/*
 * Reads and writes IgdbGameCover as a JSON object whose keys are snake_case (image_id,
 * alpha_channel) while the properties are camelCase. Six keys (id, game, height, image_id, url,
 * width) are required and non-null; each is rejected when read as null and again after the object
 * ends if it is absent. alpha_channel and animated are nullable and optional, and their presence
 * is tracked in a bit mask. When both appeared, the public constructor is called directly;
 * otherwise a cached reflective defaults constructor receives the mask so absent ones take their
 * defaults.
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

public final class IgdbGameCoverJsonAdapter extends JsonAdapter<IgdbGameCover> {
   @NotNull
   public final JsonReader.Options options;
   @NotNull
   public final JsonAdapter<Integer> intAdapter;
   @NotNull
   public final JsonAdapter<String> stringAdapter;
   @NotNull
   public final JsonAdapter<Boolean> booleanAdapter;
   @Nullable
   public volatile Constructor<IgdbGameCover> constructor;

   public IgdbGameCoverJsonAdapter(@NotNull Moshi moshi) {
      super();
      // The position in this list is what selectName returns and must match the case labels below;
      // the optional fields sit at positions 6 and 7, which are also their mask bits.
      this.options = JsonReader.Options.of("id", "game", "height", "image_id", "url", "width", "alpha_channel", "animated");
      // Requested for the primitive int type and shared by id, game, height and width.
      this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "imageId");
      this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "alphaChannel");
   }

   @Override
   @NotNull
   public IgdbGameCover fromJson(@NotNull JsonReader reader) throws IOException {
      reader.beginObject();
      // Only bits 6 and 7, for alphaChannel and animated, are ever cleared; they match those
      // parameters' positions in the constructor.
      int mask = -1;
      Integer id = null;
      Integer game = null;
      Integer height = null;
      String imageId = null;
      String url = null;
      Integer width = null;
      Boolean alphaChannel = null;
      Boolean animated = null;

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
               game = this.intAdapter.fromJson(reader);
               if (game == null) {
                  throw Util.unexpectedNull("game", "game", reader);
               }
               break;
            case 2:
               height = this.intAdapter.fromJson(reader);
               if (height == null) {
                  throw Util.unexpectedNull("height", "height", reader);
               }
               break;
            case 3:
               imageId = this.stringAdapter.fromJson(reader);
               if (imageId == null) {
                  // The error carries both the property name imageId and the JSON key image_id,
                  // since they differ.
                  throw Util.unexpectedNull("imageId", "image_id", reader);
               }
               break;
            case 4:
               url = this.stringAdapter.fromJson(reader);
               if (url == null) {
                  throw Util.unexpectedNull("url", "url", reader);
               }
               break;
            case 5:
               width = this.intAdapter.fromJson(reader);
               if (width == null) {
                  throw Util.unexpectedNull("width", "width", reader);
               }
               break;
            case 6:
               alphaChannel = this.booleanAdapter.fromJson(reader);
               // -65 clears bit 6 (value 64) and -129 below clears bit 7 (value 128); a JSON null
               // still clears the bit, so null replaces any default.
               mask &= -65;
               break;
            case 7:
               animated = this.booleanAdapter.fromJson(reader);
               mask &= -129;
         }
      }

      reader.endObject();
      // Both optional fields were read, so the primary constructor can be used.
      if (mask == -193) {
         // Required keys are checked only after the whole object is consumed, so the first absent
         // one in id, game, height, image_id, url, width order is reported.
         if (id == null) {
            throw Util.missingProperty("id", "id", reader);
         } else if (game == null) {
            throw Util.missingProperty("game", "game", reader);
         } else if (height == null) {
            throw Util.missingProperty("height", "height", reader);
         } else if (imageId == null) {
            throw Util.missingProperty("imageId", "image_id", reader);
         } else if (url == null) {
            throw Util.missingProperty("url", "url", reader);
         } else if (width == null) {
            throw Util.missingProperty("width", "width", reader);
         } else {
            return new IgdbGameCover(id, game, height, imageId, url, width, alphaChannel, animated);
         }
      } else {
         // Missing optional fields take their defaults through the synthetic constructor.
         try {
            Constructor<IgdbGameCover> localConstructor = this.constructor;
            if (localConstructor == null) {
               // The parameter types mirror the public constructor, then an int for the mask and
               // the marker type; the int parameters use Integer.TYPE, so reflection unboxes the
               // Integer values passed below.
               localConstructor = IgdbGameCover.class.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class, String.class, Integer.TYPE, Boolean.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructor = localConstructor;
            }

            // These checks repeat the ones in the other branch because the required fields must be
            // present whichever constructor is used; the lookup above runs first, so a lookup
            // failure surfaces before a missing-property error.
            if (id == null) {
               throw Util.missingProperty("id", "id", reader);
            } else if (game == null) {
               throw Util.missingProperty("game", "game", reader);
            } else if (height == null) {
               throw Util.missingProperty("height", "height", reader);
            } else if (imageId == null) {
               throw Util.missingProperty("imageId", "image_id", reader);
            } else if (url == null) {
               throw Util.missingProperty("url", "url", reader);
            } else if (width == null) {
               throw Util.missingProperty("width", "width", reader);
            } else {
               return localConstructor.newInstance(id, game, height, imageId, url, width, alphaChannel, animated, mask, null);
            }
         } catch (ReflectiveOperationException e) {
            // Any reflective failure, including an exception thrown inside the constructor and
            // wrapped by newInstance, propagates unchanged even though fromJson declares only
            // IOException.
            throw rethrow(e);
         }
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable IgdbGameCover value) throws IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         // No writer.name call is made for game, height or image_id; each writeIntWithName call is
         // given the key of the field written after it, so these arguments must follow the key
         // order.
         JsonIntWriter.writeIntWithName(value.id, this.intAdapter, writer, "game");
         JsonIntWriter.writeIntWithName(value.game, this.intAdapter, writer, "height");
         JsonIntWriter.writeIntWithName(value.height, this.intAdapter, writer, "image_id");
         this.stringAdapter.toJson(writer, value.imageId);
         writer.name("url");
         this.stringAdapter.toJson(writer, value.url);
         writer.name("width");
         // The alpha_channel key is passed here, and the Boolean value written next follows it
         // without its own name call.
         JsonIntWriter.writeIntWithName(value.width, this.intAdapter, writer, "alpha_channel");
         this.booleanAdapter.toJson(writer, value.alphaChannel);
         writer.name("animated");
         this.booleanAdapter.toJson(writer, value.animated);
         writer.endObject();
      }
   }

   @Override
   @NotNull
   public String toString() {
      return "GeneratedJsonAdapter(IgdbGameCover)";
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased, so the cast does no check at run time and the original exception object is
      // thrown; callers write throw rethrow(e) so the compiler sees the branch end.
      throw (T) thrown;
   }
}
