/*
 * Converts between stored card rows and CardModule objects with a Moshi adapter built lazily from
 * MoshiProvider. Reading sorts rows by position and then parses each JSON payload. Writing
 * serializes each module and numbers it by list index, so a round trip keeps the order.
 */
package com.selvavel.kippo.storage.utils

import app.database.entity.CardEntity
import com.selvavel.kippo.domain.entities.CardModule
import com.selvavel.kippo.domain.entities.Pronouns
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

class CardModulesParser {

    /**
     * MoshiProvider is itself a () -> Moshi, so it serves directly as the lazy initializer.
     */
    private val moshiLazy = lazy(MoshiProvider)
    private val moshi: Moshi
        get() = moshiLazy.value

    private val adapterLazy = lazy {
        moshi.adapter(CardModule::class.java)
    }

    private val adapter: JsonAdapter<CardModule>
        get() = adapterLazy.value

    fun toCardModules(cards: List<CardEntity>) =
        cards
            .sortedWith(CardModuleOrderComparator)
            .mapNotNull {
                parseModule(it.payload)
            }

    /**
     * Positions restart at 0 on each call, so three modules get 0, 1 and 2.
     */
    fun toCardEntities(cards: List<CardModule>, ownerUserId: Int) =
        cards.mapIndexed { index, module ->
            CardEntity(
                ownerUserId = ownerUserId,
                type = module.type,
                payload = serializeModule(module),
                position = index
            )
        }


    /**
     * Moshi returns null only for a JSON null payload, which mapNotNull then drops; malformed JSON
     * throws instead.
     */
    private fun parseModule(json: String): CardModule? =
        adapter.fromJson(json)

    private fun serializeModule(module: CardModule): String =
        adapter.toJson(module)


    /**
     * Any string other than the three constants becomes Other holding the raw text, so it survives
     * a round trip; an Other holding "he" reads back as HeHim.
     */
    internal class PronounsAdapter {
        @FromJson
        fun fromJson(string: String): Pronouns = when (string) {
            HE -> Pronouns.HeHim
            SHE -> Pronouns.SheHer
            THEY -> Pronouns.TheyThem
            else -> Pronouns.Other(string)
        }

        @ToJson
        fun toJson(pronouns: Pronouns): String = when (pronouns) {
            Pronouns.HeHim -> HE
            Pronouns.SheHer -> SHE
            Pronouns.TheyThem -> THEY
            is Pronouns.Other -> pronouns.value
        }

        companion object {
            const val HE = "he"
            const val SHE = "she"
            const val THEY = "they"
        }
    }

}
