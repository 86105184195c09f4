/*
 * Lists the four actions a recos update can ask for, each written as its lowercase JSON string
 * through Moshi's @Json names. encode and decode turn an entry into that string and back.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json

@Suppress("NAME_SHADOWING")
enum class KVRecosAction(val value: String) {

    @Json(name = "increment")
    INCREMENT("increment"),

    @Json(name = "decrement")
    DECREMENT("decrement"),

    @Json(name = "set_to_max")
    SET_TO_MAX("set_to_max"),

    @Json(name = "set_to_default")
    SET_TO_DEFAULT("set_to_default");

    override fun toString(): String = value

    companion object {
        fun encode(value: kotlin.Any?): kotlin.String? = if (value is KVRecosAction) "$value" else null

        /**
         * Matches the entry itself, or any value whose toString equals an entry's string ignoring
         * case, so "INCREMENT" gives INCREMENT. Null or unmatched input gives null.
         */
        fun decode(value: kotlin.Any?): KVRecosAction? = value?.let {
            val sourceValue = it.toString().lowercase()
            values().firstOrNull { value == it || sourceValue == it.toString().lowercase() }
        }
    }
}
