/*
 * Enumerates the local, national and global distance types with their lowercase wire strings;
 * decode and encode work like the dating status enum's, and toString returns the wire string.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json

enum class KVDistanceType(val value: String) {
  @Json(name = "local")
  LOCAL("local"),
  @Json(name = "national")
  NATIONAL("national"),
  @Json(name = "global")
  GLOBAL("global");

  companion object {
    @Suppress("UNCHECKED_CAST")
    fun decode(value: Any?): KVDistanceType? {
      if (value == null) return null
      val normalized = value.toString().lowercase()
      return KVDistanceType.values().find {
        // Because toString returns value, "Global" lowercases to "global" and matches GLOBAL.
        value === it || normalized == (it.toString()).lowercase()
      }
    }

    @Suppress("UNCHECKED_CAST")
    fun encode(value: Any?): String? {
      // Only an actual enum constant encodes; any other value gives null.
      if (value is KVDistanceType) return value.toString()
      return null
    }

  }

  override fun toString(): String = value
}
