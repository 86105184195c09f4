/*
 * Card module pairing a prompt with its text response, Moshi-serialisable.
 */
package com.selvavel.kippo.domain.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextPromptCard(
    val prompt: String,
    val response: String
): CardModule(CardType.TEXT_PROMPT)
