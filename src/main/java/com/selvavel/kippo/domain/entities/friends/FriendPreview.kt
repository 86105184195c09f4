/*
 * Holds a friend entry's display data, its relation type and its ban and ghost flags; every field
 * except id, thumbnail, city and name has a default.
 */
package com.selvavel.kippo.domain.entities.friends

class FriendPreview(
        val id: Long,
        val thumbnail: String,
        val city: String,
        val name: String,
        val lastName: String = "",
        val phone: String = "",
        val type: FriendType = FriendType.FRIEND,
        val isBanned: Boolean = false,
        val isGhosted: Boolean = false,
) {
    enum class FriendType { FRIEND, REQUEST, PENDING, UNREQUESTED }

    /**
     * Built once at construction, so with the default empty last name "Ann" becomes "Ann " with a
     * trailing space.
     */
    val fullName = "$name $lastName"

    // Empty instance with all fields blank
    constructor() : this(0, "", "", "", "", "")
}
