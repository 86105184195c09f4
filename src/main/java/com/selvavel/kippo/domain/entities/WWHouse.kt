package com.selvavel.kippo.domain.entities

import iq.e0_2

enum class WWHouse {
    GRYFFINDOR,
    HUFFLEPUFF,
    RAVENCLAW,
    SLYTHERIN,
    ;

    val backendName = e0_2.m1(name.lowercase())

    companion object {
        // Throws NoSuchElementException for an unmatched name instead of returning null.
        fun byBackendName(backendName: String) =
            values().first { it.backendName == backendName }
    }
}
