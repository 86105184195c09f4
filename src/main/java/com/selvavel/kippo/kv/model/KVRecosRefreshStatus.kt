/*
 * Lists the two refresh statuses, no_more_recos and ok, as their JSON strings.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json

/**
 *
 * Values: NO_MORE_RECOS, OK
 */

@Suppress("NAME_SHADOWING")
enum class KVRecosRefreshStatus(val value: String) {

    @Json(name = "no_more_recos")
    NO_MORE_RECOS("no_more_recos"),

    @Json(name = "ok")
    OK("ok");

    override fun toString(): String = value

    companion object {
        fun encode(value: kotlin.Any?): kotlin.String? = if (value is KVRecosRefreshStatus) "$value" else null

        /**
         * Accepts the entry itself or any string equal to an entry's value ignoring case, so "OK"
         * gives OK. Null or any other input gives null.
         */
        fun decode(value: kotlin.Any?): KVRecosRefreshStatus? = value?.let {
            val sourceValue = it.toString().lowercase()
            values().firstOrNull { value == it || sourceValue == it.toString().lowercase() }
        }
    }
}
