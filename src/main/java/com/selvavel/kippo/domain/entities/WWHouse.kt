/*
 * Pairs each house with its backend string, for example GRYFFINDOR with "Gryffindor".
 */
package com.selvavel.kippo.domain.entities


enum class WWHouse {
    GRYFFINDOR,
    HUFFLEPUFF,
    RAVENCLAW,
    SLYTHERIN,
    ;

    val backendName = name.lowercase().capitalize()

    companion object {
        // An unknown or differently-cased name makes first() throw NoSuchElementException.
        fun byBackendName(backendName: String) =
            values().first { it.backendName == backendName }
    }
}
