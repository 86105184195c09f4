/*
 * Holds four lists of conversation view data, one each for all, matches, new matches and replies.
 */
package com.selvavel.kippo.app.screen.main.chat.matches

data class ConversationTabViewData(
    val allViewData: List<ConversationViewData>,
    val matchesViewData: List<ConversationViewData>,
    val newMatchesViewData: List<ConversationViewData>,
    val replyViewData: List<ConversationViewData>
)
