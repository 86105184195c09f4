/*
 * Builds the navigation actions used from the swipe screen: a match dialog action that carries a
 * chat, a report chooser action with no arguments, and an action that forwards a flag to the
 * people screen directions. Navigation reads actionId and arguments from the returned
 * NavDirections.
 */
package com.selvavel.kippo.app.screen.main.swipe.elmeTo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvavel.kippo.R
import app.nav.directions.PeopleNavDirections
import com.selvavel.kippo.domain.entities.chat.Chat
import java.io.Serializable

class ElmeToFragmentDirections2 private constructor() {
    data class ActionElmeToUserFragmentToMatchCreatedDialogFragment(
            val chat: Chat
    ) : NavDirections {
        override val actionId: Int = R.id.action_elmeToUserFragment_to_matchCreatedDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Bundle is rebuilt on every read of arguments, and the chat is stored under
                // key "chat", checked as Parcelable first and then as Serializable.
                if (Parcelable::class.java.isAssignableFrom(Chat::class.java)) {
                    result.putParcelable("chat", this.chat as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Chat::class.java)) {
                    result.putSerializable("chat", this.chat as Serializable)
                } else {
                    // This is only reached if Chat implements neither, and it is thrown when
                    // arguments is read, not when the action is created.
                    throw UnsupportedOperationException(Chat::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToMatchCreatedDialog(chat: Chat): NavDirections =
                ActionElmeToUserFragmentToMatchCreatedDialogFragment(chat)

        fun actionToReportChooserDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_elmeToFragment_to_reportChooserDialogFragment)

        /**
         * The flag is false when omitted.
         */
        fun actionWithFlag(flag: Boolean = false): NavDirections = PeopleNavDirections.ActionToPeopleFragment(flag)
    }
}
