/*
 * Represents pronouns as parcelable, serializable values: three fixed singletons, plus Other,
 * which packs a subject and an object into one string and splits them back on read.
 */
package com.selvavel.kippo.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

sealed class Pronouns : Parcelable, Serializable {

    @Parcelize
    object SheHer : Pronouns()

    @Parcelize
    object HeHim : Pronouns()

    @Parcelize
    object TheyThem : Pronouns()

    @Parcelize
    data class Other(val value: String) : Pronouns() {

        /**
         * Null parts become empty strings, so Other("xe", null) stores "xe" plus the separator,
         * and its object reads back as "" rather than null.
         */
        constructor(subject: String?, `object`: String?) : this(
                (subject ?: "")
                        .plus(SEPARATOR)
                        .plus(`object` ?: "")
        )

        companion object {

            private const val SEPARATOR = " \u2219 "
        }

        /**
         * A value without the separator gives one part, so object is null; parts after the second
         * are ignored.
         */
        private val innerPronouns = value.split(SEPARATOR)

        val subject = innerPronouns.getOrNull(0)
        val `object` = innerPronouns.getOrNull(1)
    }

    companion object
}
