/*
 * Supplies the dialog's one navigation action by forwarding openChat, false by default, to
 * PeopleNavDirections.actionToPeopleFragment.
 */
package match.dialog

import androidx.navigation.NavDirections
import app.nav.directions.PeopleNavDirections

class MatchCreatedDialogDirections private constructor() {
    companion object {
        public fun toChatAction(openChat: Boolean = false): NavDirections =
                PeopleNavDirections.actionToPeopleFragment(openChat)
    }
}
