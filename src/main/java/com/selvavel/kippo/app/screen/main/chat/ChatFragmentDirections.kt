/*
 * Builds the chat tab's navigation actions: opening a conversation with its data, or opening the
 * delete dialog without arguments.
 */
package com.selvavel.kippo.app.screen.main.chat

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.ConversationNavData

class ChatFragmentDirections private constructor() {
    private data class ActionChatFragmentToConversationContainerFragment(
        val data: ConversationNavData,
    ) : NavDirections {
        override val actionId: Int = R.id.action_chatFragment_to_conversationContainerFragment

        /**
         * A new Bundle is built on each read, holding the data as a Serializable under the key
         * "data".
         */
        override val arguments: Bundle
            get() = Bundle().apply { putSerializable("data", data) }
    }

    companion object {
        fun actionChatFragmentToConversationContainerFragment(data: ConversationNavData): NavDirections =
            ActionChatFragmentToConversationContainerFragment(data)

        fun actionChatFragmentToDeleteConversationDialogFrament(): NavDirections =
            ActionOnlyNavDirections(R.id.action_chatFragment_to_deleteConversationDialogFragment)
    }
}
