/*
 * Builds the navigation targets used by the success screen: one entry into the main graph that
 * carries user flags, and one action to the first-name screen.
 */
package com.selvavel.kippo.app.screen.onboarding.success

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvavel.kippo.R
import app.nav.directions.MainNavDirections

@Suppress("ClassName")
class SuccessFragmentDirections {
  companion object {
    /**
     * By default this targets an existing user arriving from sign-in.
     */
    fun actionWithFlags(
      newUser: Boolean = false,
      fromSignIn: Boolean = true,
    ): NavDirections = MainNavDirections.mainNavGraph(newUser, fromSignIn)

    fun actionToFirstName(): NavDirections = ActionOnlyNavDirections(R.id.action_successFragment_to_firstNameFragment)
  }
}
