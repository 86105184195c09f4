/*
 * Result of liking a user; isMatch defaults to false when omitted.
 */
package com.selvavel.kippo.domain.entities

data class LikeResponse(
    val isMatch: Boolean = false,
    val userId: String
)
