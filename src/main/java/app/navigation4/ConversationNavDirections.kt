/*
 * Exposes actions from ConversationsDirections through companion functions, each returning a
 * NavDirections: the start action, an ActionToInfinityPurchasee action and an ActionToChats
 * action.
 */
package app.navigation4

import androidx.navigation.NavDirections
import app.conversations.ConversationsDirections
import app.conversations.ConversationsDirections.ActionToChats
import app.conversations.ConversationsDirections.ActionToInfinityPurchasee
import com.selvavel.kippo.app.entities.ConversationNavData

class ConversationNavDirections {
    companion object {

        fun toStart(): NavDirections = ConversationsDirections.actionToStart()


        /**
         * flagged defaults to false and is passed unchanged into the action.
         */
        fun toFlagged(flagged: Boolean = false): NavDirections = ActionToInfinityPurchasee(flagged)


        fun toConversation(data: ConversationNavData? = null): NavDirections = ActionToChats(
            data
        )
    }
}
