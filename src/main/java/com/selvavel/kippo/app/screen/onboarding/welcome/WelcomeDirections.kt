/*
 * Builds the navigation directions the welcome screen uses: fixed actions to the success and phone
 * screens, and a main-graph action that carries the newUser and coldBoot flags.
 */
package com.selvavel.kippo.app.screen.onboarding.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvavel.kippo.R
import app.nav.directions.MainNavDirections

class WelcomeDirections {

    companion object {

        fun getSuccessAction(): NavDirections = ActionOnlyNavDirections(
            R.id.action_welcomeFragment_to_SuccessFragment
        )

        fun getPhoneAction(): NavDirections = ActionOnlyNavDirections(
            R.id.action_welcomeFragment_to_phoneFragment
        )

        /**
         * If the caller gives no values, passes newUser false and coldBoot true.
         */
        fun createAction(newUser: Boolean = false, coldBoot: Boolean = true): NavDirections =
            MainNavDirections.MainNavAction(
                newUser,
                coldBoot
            )
    }
}
