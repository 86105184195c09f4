/*
 * An immutable settings record; as a data class it compares by value, and copy() yields edited
 * settings.
 */
package com.selvavel.kippo.domain.entities

data class UserSettings(
    val preference: Set<Preference>,
    val maxDistance: Int,
    val distanceType: DistanceType,
    val minAgeRange: Int,
    val maxAgeRange: Int,
    val directMessages: Boolean,
    val directMessagesAllowAll: Boolean,
    val hideOnlyFriends: Boolean = true,
    val discovery: Boolean,
    val pushNotifications: Boolean,
)
