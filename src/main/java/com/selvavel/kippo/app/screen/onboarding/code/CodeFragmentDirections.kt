/*
 * Builds the NavDirections used by CodeFragment. The success and troubleshoot actions carry no
 * arguments.
 */
package com.selvavel.kippo.app.screen.onboarding.code

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.nav.directions.MainNavDirections
import com.selvavel.kippo.R

class CodeFragmentDirections private constructor() {
  companion object {

    /**
     * Delegates to MainNavDirections with the given flags; both flags have default values.
     */
    fun mainAction(newUser: Boolean = false, coldBoot: Boolean = true): NavDirections =
      MainNavDirections.mainAction(newUser, coldBoot)

    fun actionCodeFragmentToSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_codeFragment_to_successFragment)

    fun actionCodeFragmentToTroubleshootFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_codeFragment_to_troubleshootFragment)
  }
}
