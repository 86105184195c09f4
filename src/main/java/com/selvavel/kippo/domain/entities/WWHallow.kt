/*
 * Gives each hallow a backend string and finds a hallow by that string.
 */
package com.selvavel.kippo.domain.entities


enum class WWHallow {
    WAND,
    STONE,
    CLOAK,
    ;

    /**
     * The name is lowercased, then its first letter is upper-cased, so WAND gives "Wand".
     */
    val backendName = name.lowercase().capitalize()

    companion object {
        // The match is case-sensitive, and first() throws NoSuchElementException when no constant
        // matches.
        fun byBackendName(backendName: String) =
            values().first { it.backendName == backendName }
    }
}
