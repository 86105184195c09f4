/*
 * Converts ConsoleCollectionCard to and from a JSON object with a required string name and a
 * required set of console types. fromJson reads the keys in any order and skips unknown ones. It
 * builds the card only after the object closes and both fields have been seen. toJson writes name,
 * then consoles. The nested values go through adapters taken from the Moshi instance at
 * construction, so ConsoleType is encoded however that Moshi encodes it.
 */
package com.selvavel.kippo.domain.entities;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

public final class ConsoleCollectionCardJsonAdapter extends JsonAdapter<ConsoleCollectionCard> {
   @NotNull
   private final Options options;
   @NotNull
   private final JsonAdapter<String> stringAdapter;
   @NotNull
   private final JsonAdapter<Set<ConsoleType>> setOfConsoleTypeAdapter;

   public ConsoleCollectionCardJsonAdapter(@NotNull Moshi moshi) {
      super();
      // The position in this list is what selectName returns below: 0 for name, 1 for consoles,
      // and -1 for any other key.
      this.options = Options.of(new String[]{"name", "consoles"});
      Class<String> stringType = String.class;
      Set noAnnotations = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(stringType, noAnnotations, "name");
      // Set<ConsoleType> is requested as a parameterized type so Moshi supplies an adapter that
      // reads a JSON array into a set of ConsoleType.
      this.setOfConsoleTypeAdapter = moshi.adapter(Types.newParameterizedType(Set.class, ConsoleType.class), noAnnotations, "consoles");
   }

   @Override
   @NotNull
   public ConsoleCollectionCard fromJson(@NotNull JsonReader reader) throws IOException {
      reader.beginObject();
      // Null means the field has not been seen yet; after endObject, the checks turn a still-null
      // field into a missing-property error.
      String name = null;
      Set<ConsoleType> consoles = null;

      while(true) {
         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
               // When selectName returns -1 it has not consumed the name, so skipName must run
               // before skipValue; together they let extra keys pass without failing the parse.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  name = this.stringAdapter.fromJson(reader);
                  // An explicit JSON null for name is rejected here with an unexpected-null error,
                  // which is distinct from the missing-property error raised when the key is
                  // absent.
                  if (name == null) {
                     throw Util.unexpectedNull("name", "name", reader);
                  }
                  break;
               case 1:
                  // A repeated consoles key replaces the earlier set, so the last occurrence wins.
                  consoles = this.setOfConsoleTypeAdapter.fromJson(reader);
                  if (consoles == null) {
                     throw Util.unexpectedNull("consoles", "consoles", reader);
                  }
            }
         }

         reader.endObject();
         // name is checked before consoles, so when both are absent the error names name.
         if (name == null) {
            throw Util.missingProperty("name", "name", reader);
         } else if (consoles == null) {
            throw Util.missingProperty("consoles", "consoles", reader);
         } else {
            return new ConsoleCollectionCard(name, consoles);
         }
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable ConsoleCollectionCard value_) throws IOException {
      // A null card is refused rather than written as JSON null; wrapping this adapter with
      // nullSafe() handles that case.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("name");
         this.stringAdapter.toJson(writer, value_.getName());
         writer.name("consoles");
         this.setOfConsoleTypeAdapter.toJson(writer, value_.getConsoles());
         writer.endObject();
      }
   }

   @Override
   @NotNull
   public String toString() {
      return "GeneratedJsonAdapter(ConsoleCollectionCard)";
   }
}
