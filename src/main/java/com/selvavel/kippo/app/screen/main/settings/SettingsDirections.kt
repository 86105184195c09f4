/*
 * Offers a single settings entry point that forwards showTutorial, defaulting to false, to
 * PeopleNavDirections.actionToPeopleFragment.
 */
package com.selvavel.kippo.app.screen.main.settings

import androidx.navigation.NavDirections
import app.nav.directions.PeopleNavDirections

class SettingsDirections private constructor() {
  public companion object {
    public fun toSettings(showTutorial: Boolean = false): NavDirections =
        PeopleNavDirections.actionToPeopleFragment(showTutorial)
  }
}
