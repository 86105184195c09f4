/*
 * Holds a contact's id, names and phone number; the last name may be null.
 */
package com.selvavel.kippo.domain.entities.friends

data class Contact(
    val id: Long,
    val name: String,
    val lastName: String? = "",
    val phoneNumber: String,
)
