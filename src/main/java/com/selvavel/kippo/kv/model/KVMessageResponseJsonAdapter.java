/*
 * Converts KVMessageResponse objects to and from JSON objects with a required messages array of
 * KVMessage and an optional error string. The list adapter is requested for the parameterised
 * List<KVMessage> type, so each element goes through whatever adapter Moshi supplies for
 * KVMessage. When error is present, fromJson calls the two-argument constructor directly. When
 * error is absent, it looks up a four-argument constructor that takes a bit mask, once, and reuses
 * it through a volatile field. toJson always writes both keys.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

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

public final class KVMessageResponseJsonAdapter extends JsonAdapter<KVMessageResponse> {
  @NotNull
  private final JsonReader.Options options;

  @NotNull
  private final JsonAdapter<List<KVMessage>> listOfKVMessageAdapter;

  @NotNull
  private final JsonAdapter<String> nullableStringAdapter;

  /**
   * Caches the reflective constructor across calls; if two threads race, both look up the same
   * constructor and the last write wins.
   */
  @Nullable
  private volatile Constructor<KVMessageResponse> constructorRef;

  public KVMessageResponseJsonAdapter(@NotNull Moshi moshi) {
    JsonReader.Options of = JsonReader.Options.of("messages", "error");

    Intrinsics.checkNotNullExpressionValue(of, "of(...)");

    this.options = of;

    EmptySet emptySet = EmptySet.INSTANCE;
    JsonAdapter<List<KVMessage>> adapter = moshi.adapter(Types.newParameterizedType(List.class, KVMessage.class), emptySet, "messages");
    Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");

    this.listOfKVMessageAdapter = adapter;

    JsonAdapter<String> adapter2 = moshi.adapter(String.class, emptySet, "error");
    Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");

    this.nullableStringAdapter = adapter2;

  }

  @Override
  @NotNull
  public KVMessageResponse fromJson(@NotNull JsonReader jsonReader) {
    // fromJson declares no checked exceptions, but reading and reflection can throw them; the
    // catch passes every throwable on unchanged through rethrow.
    try {
    Intrinsics.checkNotNullParameter(jsonReader, "reader");
    jsonReader.beginObject();
    // Bit 1 is cleared once "error" is read; otherwise the default constructor fills it in.
    int i2 = -1;
    List<KVMessage> list = null;
    String str = null;

    while (jsonReader.hasNext()) {
        int selectName = jsonReader.selectName(this.options);
        if (selectName != -1) {
          if (selectName != 0) {
            if (selectName == 1) {
                // Unlike messages, there is no null check here: a JSON null for error is stored as
                // null and still counts as read.
                str = this.nullableStringAdapter.fromJson(jsonReader);
                // Example: -1 & -3 = -3, so after this line the mask equals -3.
                i2 &= -3;
              }
          }
          else {
            // A null list fails at once; an absent messages key is caught after the loop.
            list = this.listOfKVMessageAdapter.fromJson(jsonReader);
            if (list == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("messages", "messages", jsonReader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");

              throw unexpectedNull;
            }
          }
        }
        else {
          // Unknown names and their whole values are skipped so the reader stays aligned.
          jsonReader.skipName();
          jsonReader.skipValue();
        }
      }
    jsonReader.endObject();
    // i2 is -3 only when error was read, so the plain constructor can take both values directly.
    if (i2 == -3) {
        if (list != null) {
          return new KVMessageResponse(list, str);
        }

        JsonDataException missingProperty = Util.missingProperty("messages", "messages", jsonReader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");

        throw missingProperty;
      }

      // Reached only when error never appeared, so the mask is still -1.
      Constructor<KVMessageResponse> constructor = this.constructorRef;
      if (constructor == null) {
        Class cls = KVMessageResponse.class;
        // Parameter types select the constructor taking list, error, an int mask and a marker
        // type.
        Class<?>[] clsArr = new Class[4];
        clsArr[0] = List.class;
        clsArr[1] = String.class;

        Class<?> cls2 = Integer.TYPE;

        clsArr[2] = cls2;
        clsArr[3] = Util.DEFAULT_CONSTRUCTOR_MARKER;

        Constructor<KVMessageResponse> declaredConstructor = cls.getDeclaredConstructor(clsArr);

        this.constructorRef = declaredConstructor;

        Intrinsics.checkNotNullExpressionValue(declaredConstructor, "also(...)");
        constructor = declaredConstructor;
      }

      Object[] objArr = new Object[4];

      // On this path messages is checked only after the constructor lookup, so a missing messages
      // key still triggers the reflective lookup first.
      if (list == null) {
        JsonDataException missingProperty2 = Util.missingProperty("messages", "messages", jsonReader);
        Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");

        throw missingProperty2;
      }
      objArr[0] = list;
      objArr[1] = str;
      // The mask still has bit 1 set, which marks error as not supplied; the str value passed with
      // it is null.
      objArr[2] = Integer.valueOf(i2);

      // Only the marker's parameter type matters for selecting the constructor, so the argument
      // itself is null.
      objArr[3] = null;

      KVMessageResponse newInstance = constructor.newInstance(objArr);
      Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
      return newInstance;
    } catch (Throwable undeclared) {
      // rethrow always throws, so this throw is never reached; it only lets the compiler see that
      // the block ends here.
      throw rethrow(undeclared);
    }
    }

    @Override
    public void toJson(@NotNull JsonWriter jsonWriter, @Nullable KVMessageResponse kVMessageResponse) throws IOException {
      Intrinsics.checkNotNullParameter(jsonWriter, "writer");

      if (kVMessageResponse == null) {
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

      jsonWriter.beginObject();

      jsonWriter.name("messages");
      this.listOfKVMessageAdapter.toJson(jsonWriter, kVMessageResponse.getMessages());

      jsonWriter.name("error");
      // error is written even when null, so the output always carries both keys.
      this.nullableStringAdapter.toJson(jsonWriter, kVMessageResponse.getError());

      jsonWriter.endObject();
    }

    @Override
    @NotNull
    public String toString() {
      String sb = "GeneratedJsonAdapter(" + "KVMessageResponse" + ')';
      Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
      return sb;
    }

    // Rethrows any exception, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to a type variable is erased and never checked, so the original throwable,
      // checked or not, propagates as it is.
      throw (T) thrown;
    }

}
