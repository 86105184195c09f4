/*
 * One this-or-that question: an Int choice and its options, JSON- and Java-serialisable.
 */
package com.selvavel.kippo.domain.entities

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ThisOrThatGroup(
    val choosen: Int,
    val options: List<ThisOrThatOption>
): Serializable
