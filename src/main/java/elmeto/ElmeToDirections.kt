/*
 * Builds the navigation action for the paywall dialog, which resolves to the people-fragment
 * action carrying showTutorial.
 */
package elmeto

import androidx.navigation.NavDirections
import app.nav.directions.PeopleNavDirections

internal class ElmeToDirections private constructor() {
  companion object {
    fun toPaywallDialog(showTutorial: Boolean = false): NavDirections =
      PeopleNavDirections.actionToPeopleFragment(showTutorial)
  }
}
