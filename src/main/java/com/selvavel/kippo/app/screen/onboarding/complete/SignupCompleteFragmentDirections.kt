/*
 * Builds the NavDirections used to leave the signup-complete screen. The private constructor
 * leaves the companion factories as the only entry points.
 */
package com.selvavel.kippo.app.screen.onboarding.complete

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvavel.kippo.R
import app.nav.directions.MainNavDirections

class SignupCompleteFragmentDirections private constructor() {
  /**
   * The flag is passed as a Boolean under the key isFromSignUp, so the receiving destination must
   * read that exact key.
   */
  data class ActionSignupCompleteFragmentToBuildProfileNav(val isFromSignUp: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.action_signupCompleteFragment_to_build_profile_nav

    override val arguments: Bundle
      get() {
        // A new Bundle is built each time arguments is read.
        val result = Bundle()
        result.putBoolean("isFromSignUp", this.isFromSignUp)
        return result
      }
  }

  companion object {
    /**
     * By default this passes newUser false and coldBoot true on to the main graph.
     */
    fun toHome(newUser: Boolean = false, coldBoot: Boolean = true): NavDirections =
        MainNavDirections.mainNavGraph(newUser, coldBoot)

    fun toBuildProfileNav(fromSignUp: Boolean = false): NavDirections =
        ActionSignupCompleteFragmentToBuildProfileNav(fromSignUp)

    /**
     * This carries only an action id and no arguments.
     */
    fun toMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signupCompleteFragment_to_mainFragment)
  }
}
