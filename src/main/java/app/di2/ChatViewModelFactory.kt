/*
 * Declares the Koin module for ChatViewModel; each get() resolves on creation, so a missing
 * binding fails then rather than at startup.
 */
package app.di2

import com.selvavel.kippo.app.screen.main.chat.ChatViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val chatModule = module(createdAtStart = false) {
    viewModel {
        ChatViewModel(
            keyboardState = get(),
            maintenance = get(),
            resources = get(),
            userRepository = get(),
            chatRepository = get(),
            mapper = get()
        )
    }
}
