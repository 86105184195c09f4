/*
 * Pairs a text with a code, which toString joins with no separator.
 */
package com.selvavel.kippo.domain.entities.friends

data class Username(
    val text: String,
    val code: String,
) {
    override fun toString(): String {
        // For example, text "ann" and code "42" give "ann42".
        return "$text$code"
    }
}
