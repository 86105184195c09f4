/*
 * Feed state: the users to show, plus the previously viewed and currently displayed user.
 */
package com.selvavel.kippo.domain.entities

data class Feed(
    val list: List<User> = emptyList(),
    val previouslyViewedUser: User? = null,
    val displayedUser: User? = null,
)
