/*
 * Provides argument-free directions from the settings screen to the log-out and first
 * delete-account dialogs, with each call wrapping a fixed action id in a new
 * ActionOnlyNavDirections.
 */
package com.selvavel.kippo.app.screen.main.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvavel.kippo.R

class SettingsFragmentDirections private constructor() {
  public companion object {
    public fun toLogOutDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_logOutDialogFragment)

    public fun toDeleteAccountFirstDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_deleteAccountFirstDialogFragment)
  }
}
