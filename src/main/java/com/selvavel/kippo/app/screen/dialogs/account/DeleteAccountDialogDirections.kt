/*
 * Builds the navigation action that moves from the first delete-account dialog to the second. It
 * carries no arguments, so callers need no state to create it.
 */
package com.selvavel.kippo.app.screen.dialogs.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvavel.kippo.R

class DeleteAccountDialogDirections {
  companion object {
    public fun toDeleteAccountSecondDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deleteAccountFirstDialogFragment_to_deleteAccountSecondDialogFragment)
  }
}
