/*
 * Converts PhantomResponse.Connect to and from a JSON object keyed public_key and session.
 * fromJson matches names by index against options and records in a bit mask whether the defaulted
 * walletAddress was read. It then calls the constructor directly, or reflectively calls the
 * default-argument constructor cached in constructorRef.
 */
package com.selvavel.kippo.domain.entities.phantom

import com.selvavel.kippo.domain.entities.phantom.PhantomResponse.Connect
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PhantomResponse_ConnectJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Connect>() {
  private val options: JsonReader.Options = JsonReader.Options.of("public_key", "session")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "walletAddress")

  @Volatile
  private var constructorRef: Constructor<Connect>? = null

  public override fun fromJson(reader: JsonReader): Connect {
    var walletAddress: String? = null
    var session: String? = null
    // Starts with every bit set; clearing bit 0 marks public_key as read, so a body holding only
    // session leaves the mask at -1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          walletAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walletAddress",
              "public_key", reader)
          mask0 = mask0 and -2
        }
        // Clears no mask bit because session has no default; if the key never appears,
        // missingProperty throws after the loop.
        1 -> session = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("session",
            "session", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, meaning walletAddress was read, so the !! below cannot
    // fail.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, so the constructor is invoked directly.
      Connect(
          walletAddress = walletAddress!!,
          session = session ?: throw Util.missingProperty("session", "session", reader)
      )
    } else {
      // Looked up once and reused; it takes both strings, the mask telling Kotlin which defaults
      // to apply, and a null marker, so a null walletAddress is replaced by its default.
      val localConstructor = this.constructorRef ?: Connect::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      localConstructor.newInstance(
          walletAddress,
          session ?: throw Util.missingProperty("session", "session", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Connect?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("public_key")
    stringAdapter.toJson(writer, value_.walletAddress)
    writer.name("session")
    stringAdapter.toJson(writer, value_.session)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PhantomResponse.Connect").append(')') }
}
