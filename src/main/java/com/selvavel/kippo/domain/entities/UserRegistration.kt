/*
 * Bundles photos, games, user details and a location into one value.
 */
package com.selvavel.kippo.domain.entities

data class UserRegistration(
    val photos: List<String>,
    val games: List<Game>,
    val user: UserRegistrationDetails,
    val location: LatLong
)
