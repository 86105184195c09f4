/*
 * A latitude and longitude pair as doubles that is Java-Serializable.
 */
package com.selvavel.kippo.domain.entities

import java.io.Serializable

data class LatLong(
    val latitude: Double,
    val longitude: Double,
): Serializable
