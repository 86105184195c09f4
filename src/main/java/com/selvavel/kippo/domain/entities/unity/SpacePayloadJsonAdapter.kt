/*
 * Converts SpacePayload to and from a JSON object holding sceneName, partyId and fromNative, using
 * Moshi's string and boolean adapters. fromJson records which keys appeared in a bitmask. If any
 * key is missing, it builds the object through the Kotlin defaults constructor so the declared
 * defaults fill the gaps. It always returns a base SpacePayload, and toJson writes only those
 * three fields, so the subclass type and partnerId do not pass through JSON.
 */
package com.selvavel.kippo.domain.entities.unity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [SpacePayload].
 */
class SpacePayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpacePayload>() {
    /**
     * The defaults constructor is looked up by reflection on first need and then cached. The field
     * is volatile so other threads see the cached value, and if two threads race, the lookup just
     * runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<SpacePayload>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("sceneName", "partyId", "fromNative")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "sceneName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(), "fromNative")

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("SpacePayload").append(')')
        }

    override fun fromJson(reader: JsonReader): SpacePayload {
        var sceneName: String? = null
        var partyId: String? = null
        var fromNative: Boolean = false
        // Each known key clears its own low bit: bit 0 for sceneName, bit 1 for partyId and bit 2
        // for fromNative. The bits still set tell the defaults constructor which parameters to
        // take from their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default,
                    // while unknown keys are skipped by the branch above.
                    sceneName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sceneName",
                            "sceneName", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    partyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partyId", "partyId",
                            reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    fromNative = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromNative",
                            "fromNative", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // When all three keys are present, the mask equals 0xfffffff8. If the input has only
        // sceneName, the mask is 0xfffffffe, so the reflective path runs and partyId becomes ""
        // and fromNative becomes true. A repeated key simply overwrites the earlier value.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SpacePayload(sceneName = sceneName as String, partyId = partyId as String, fromNative = fromNative)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructorResult = this.constructorRef ?: (SpacePayload::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            constructorResult.newInstance(
                sceneName,
                partyId,
                fromNative,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SpacePayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sceneName")
        stringAdapter.toJson(writer, value_.sceneName)
        writer.name("partyId")
        stringAdapter.toJson(writer, value_.partyId)
        writer.name("fromNative")
        booleanAdapter.toJson(writer, value_.fromNative)
        writer.endObject()
    }
}
