/*
 * Holds three feature switches; a null argument is treated the same as an omitted one and becomes
 * false, so every flag is a plain Boolean.
 */
package com.selvavel.kippo.domain.entities

class FeatureFlags(
    kippoverseEnabled: Boolean? = false,
    eventEnabled: Boolean? = false,
    spaceFriendRequestEnabled: Boolean? = false
) {
    val isKippoverseEnabled = kippoverseEnabled ?: false
    val isEventEnabled = eventEnabled ?: false
    val isSpaceFriendRequestEnabled = spaceFriendRequestEnabled ?: false
}
