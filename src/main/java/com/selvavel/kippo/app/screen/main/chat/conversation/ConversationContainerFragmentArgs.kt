package com.selvavel.kippo.app.screen.main.chat.conversation

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selvavel.kippo.app.entities.ConversationNavData

/**
 * Arguments of an opened conversation: the chat, DM or notification it was opened from (key "data").
 */
data class ConversationContainerFragmentArgs(
    val data: ConversationNavData,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConversationContainerFragmentArgs {
            bundle.classLoader = ConversationContainerFragmentArgs::class.java.classLoader
            val data = bundle.getSerializable("data") as ConversationNavData?
                ?: throw IllegalArgumentException("Required argument \"data\" is missing")
            return ConversationContainerFragmentArgs(data)
        }
    }
}
