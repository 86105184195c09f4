/*
 * Holds the display values for one match row: the user, new or friends-only flags, the expiry
 * countdown and the state.
 */
package com.selvavel.kippo.app.screen.main.chat.matches

import com.selvavel.kippo.domain.entities.MatchState

data class MatchViewData(
    val matchId: Int,
    val chatId: String,
    val userId: Int,
    val image: String,
    val name: String,
    val age: Int,
    val favoriteGame: String?,
    val isNewMatch: Boolean,
    val onlyFriends: Boolean,
    val expirationTimerText: String,
    val expirationProgress: Int,
    val matchState: MatchState
)
