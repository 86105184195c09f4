/*
 * A game record of id, name and path that is Java-Serializable.
 */
package com.selvavel.kippo.domain.entities

import java.io.Serializable

data class Game(
    val id: String,
    val name: String,
    val path: String,
) : Serializable
