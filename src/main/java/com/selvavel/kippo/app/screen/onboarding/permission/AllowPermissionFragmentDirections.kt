/*
 * Builds the navigation directions for the permission screen. One is a main-nav action carrying
 * new-user and cold-boot flags, false and true by default, and the other is an action-only
 * direction to signup-complete.
 */
package com.selvavel.kippo.app.screen.onboarding.permission

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.nav.directions.MainNavDirections
import com.selvavel.kippo.R

class AllowPermissionFragmentDirections private constructor() {
    companion object Factory {
        fun toPermissionDirections(newUser: Boolean = false, coldBoot: Boolean = true): NavDirections =
            MainNavDirections.MainNavAction(newUser, coldBoot)

        fun toSignupCompleteDirections(
        ): NavDirections = ActionOnlyNavDirections(
            R.id.action_allowPermissionFragment_to_signupCompleteFragment
        )
    }
}
