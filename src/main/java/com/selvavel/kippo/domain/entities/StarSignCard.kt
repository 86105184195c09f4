/*
 * Card module holding a single star sign, with a Moshi-generated JSON adapter.
 */
package com.selvavel.kippo.domain.entities

import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class StarSignCard(
    val sign: StarSign
): CardModule(CardType.STAR_SIGN) {

    /**
     * Matches the name against enum constant names ignoring case under Locale.ROOT; first throws
     * when nothing matches.
     */
    constructor(signName: String): this(
        StarSign.values().first { it.name.lowercase(Locale.ROOT) == signName.lowercase(Locale.ROOT) }
    )
}
