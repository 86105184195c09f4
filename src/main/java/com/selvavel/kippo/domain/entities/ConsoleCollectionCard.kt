/*
 * A named card holding a set of distinct consoles, fixed to CardType.CONSOLE_COLLECTION through
 * CardModule, serializable by Moshi and Parcelable.
 */
package com.selvavel.kippo.domain.entities

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ConsoleCollectionCard(
  val name: String,
  val consoles: Set<ConsoleType>
) : CardModule(CardType.CONSOLE_COLLECTION), Parcelable
