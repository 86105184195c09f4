/*
 * Builds the action to the people screen, with the tutorial flag off by default.
 */
package app.nav.dialogs

import androidx.navigation.NavDirections
import app.nav.directions.PeopleNavDirections

class NotificationDialogDirections {
    companion object {
        fun create(showTutorial: Boolean = false): NavDirections = PeopleNavDirections.actionToPeopleFragment(showTutorial)
    }
}
