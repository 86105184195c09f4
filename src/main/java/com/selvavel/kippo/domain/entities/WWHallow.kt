package com.selvavel.kippo.domain.entities

import iq.e0_2

enum class WWHallow {
    WAND,
    STONE,
    CLOAK,
    ;

    val backendName = e0_2.m1(name.lowercase())

    companion object {
        // Throws NoSuchElementException for an unmatched name instead of returning null.
        fun byBackendName(backendName: String) =
            values().first { it.backendName == backendName }
    }
}
