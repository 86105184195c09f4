/*
 * Maps the wire strings yes, no and unknown to enum constants; decode and encode convert loosely
 * typed values, and toString returns the wire string.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json

/**
 * The current dating status: **YES**, **NO** or **UNKNOWN**.
 *
 * @param value The actual value
 */
enum class KVDatingStatus(val value: String) {
  @Json(name = "yes")
  YES("yes"),
  @Json(name = "no")
  NO("no"),
  @Json(name = "unknown")
  UNKNOWN("unknown");

  companion object {
    @Suppress("UNCHECKED_CAST")
    fun decode(value: Any?): KVDatingStatus? {
      if (value == null) return null
      val normalized = value.toString().lowercase()
      return KVDatingStatus.values().find {
        // Accepts the constant itself or any casing of its wire string, e.g. "YES" lowercases to
        // "yes" and finds YES; anything else returns null.
        value === it || normalized == (it.toString()).lowercase()
      }
    }

    @Suppress("UNCHECKED_CAST")
    fun encode(value: Any?): String? {
      // Any other input, including a plain string, encodes to null.
      if (value is KVDatingStatus) return value.toString()
      return null
    }

  }

  override fun toString(): String = value
}
