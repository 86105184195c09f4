/*
 * Holds a user's profile as a serializable data class where every field has a default, and can
 * return a copy without anime cards once any of them is found empty, logging each card it checks.
 */
package com.selvavel.kippo.domain.entities

import timber.log.Timber
import java.io.Serializable

data class User(
    val id: Int = 0,
    val name: String = "",
    val username: String = "",
    val userCode: String = "",
    val age: Int = 18,
    val distance: Int = -1,
    val address: Address = Address("", ""),
    val photos: List<String> = emptyList(),
    val games: List<Game> = emptyList(),
    val cardModules: List<CardModule> = emptyList(),
    val directMessageAvailable: Boolean = false,
    val isPublicFigure: Boolean = false,
    val isPremium: Boolean = false,
    val isPaidPremium: Boolean = false,
    val isBorderOn: Boolean = true,
    val isBadgeOn: Boolean = true,
    val isBanned: Boolean = false,
    val chatColor: ChatColor = ChatColor.DEFAULT,
    val onlyFriends: Boolean = false,
    val elmeTo: Boolean = false,
    val incomingDm: String? = null,
    val gender: String? = null
) : Serializable {
    /**
     * Computed at construction from the two flags; as a body property it is left out of equals,
     * hashCode and toString, and copy recomputes it.
     */
    val hasAnyPremium = isPremium || isPaidPremium

    // Removes every anime card as soon as one of them has no entries at all.
    fun filterEmptyCards(): User {
        // The return inside this inline lambda exits filterEmptyCards itself, so checking stops at
        // the first empty card; the list map builds is discarded.
        cardModules.filterIsInstance<AnimeCard>().map { card ->
            if (card.completedAnime.isEmpty() && card.topThree.isEmpty() && card.currentlyWatching.isEmpty()) {
                logE("User with id: $id and name: $name has empty anime card.")
                // Removes non-empty anime cards as well, keeping all other modules in their order.
                return copy(cardModules = cardModules.filter { it !is AnimeCard })
            } else
                logE("User with name $name has anime card")
        }
        return this
    }
}

private fun logE(message: String) = Timber.e(message)
