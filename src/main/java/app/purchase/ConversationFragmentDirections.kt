/*
 * Exposes three navigation actions for the conversation screen by wrapping
 * ConversationNavDirections: chats with optional data, ActionToInfinityPurchasee carrying isFromDM
 * (default false), and the default swipe action.
 */
package app.purchase

import androidx.navigation.NavDirections
import app.nav.directions.ConversationNavDirections
import com.selvavel.kippo.app.entities.ConversationNavData

class ConversationFragmentDirections private constructor() {

    companion object {

        fun actionToConversation(data: ConversationNavData? = null): NavDirections =
                ConversationNavDirections.ActionToChats(data)

        fun actionToDmFlag(isFromDM: Boolean = false): NavDirections =
                ConversationNavDirections.ActionToInfinityPurchasee(isFromDM)

        fun actionToDefault(): NavDirections =
                ConversationNavDirections.actionToSwipe()
    }
}
