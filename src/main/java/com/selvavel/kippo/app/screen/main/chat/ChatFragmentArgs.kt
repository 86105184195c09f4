package com.selvavel.kippo.app.screen.main.chat

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selvavel.kippo.app.entities.ConversationNavData

/**
 * Arguments of the chat tab: the conversation to open at once, if any (key "data").
 */
data class ChatFragmentArgs(
    val data: ConversationNavData? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            bundle.classLoader = ChatFragmentArgs::class.java.classLoader
            return ChatFragmentArgs(bundle.getSerializable("data") as ConversationNavData?)
        }
    }
}
