/*
 * Reads and writes PhantomResponse.Error as a JSON object with keys errorCode and errorMessage.
 * Parsing collects both strings, tracks through a bit mask whether the defaulted errorCode
 * arrived, and rejects a null value for either key. It then builds the object directly or through
 * a reflected default-argument constructor that is cached after first use.
 */
package com.selvavel.kippo.domain.entities.phantom

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PhantomResponse_ErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhantomResponse.Error>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "errorMessage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "errorCode")

  @Volatile
  private var constructorRef: Constructor<PhantomResponse.Error>? = null

  public override fun fromJson(reader: JsonReader): PhantomResponse.Error {
    var errorCode: String? = null
    var errorMessage: String? = null
    // Bit 0 stands for errorCode; it stays set (mask -1) when the key is absent, selecting the
    // reflective path below.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          errorCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
              "errorCode", reader)
          mask0 = mask0 and -2
        }
        // errorMessage has no default, so reading it leaves the mask alone; a missing key is
        // reported after the loop instead.
        1 -> errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMessage",
            "errorMessage", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are consumed name and value together so the reader stays positioned
          // on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bit 0 was cleared, i.e. errorCode was read, which makes the !! below safe
    // from null.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, so the constructor is invoked directly.
      PhantomResponse.Error(
          errorCode = errorCode!!,
          errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage", "errorMessage", reader)
      )
    } else {
      // The synthetic constructor receives the mask, so with bit 0 still set Kotlin substitutes
      // the declared default for the null errorCode.
      val localConstructor = this.constructorRef ?: PhantomResponse.Error::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      localConstructor.newInstance(
          errorCode,
          errorMessage ?: throw Util.missingProperty("errorMessage", "errorMessage", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null value outright; otherwise it writes both keys in a fixed order, errorCode then
   * errorMessage.
   */
  public override fun toJson(writer: JsonWriter, value_: PhantomResponse.Error?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorCode")
    stringAdapter.toJson(writer, value_.errorCode)
    writer.name("errorMessage")
    stringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PhantomResponse.Error").append(')') }
}
