/*
 * Converts pets to and from backend strings in the form "Owl".
 */
package com.selvavel.kippo.domain.entities


enum class WWPet {
    OWL,
    CAT,
    TOAD,
    RAT,
    ;

    val backendName = name.lowercase().capitalize()

    companion object {
        // Only exact matches succeed; any other input throws NoSuchElementException.
        fun byBackendName(backendName: String) =
            values().first { it.backendName == backendName }
    }
}
