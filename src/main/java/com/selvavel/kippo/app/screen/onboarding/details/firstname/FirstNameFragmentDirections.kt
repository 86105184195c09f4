/*
 * Creates navigation directions for leaving the first-name screen: either the main-nav action with
 * newUser and coldBoot flags, or a plain action to the last-name screen.
 */
package com.selvavel.kippo.app.screen.onboarding.details.firstname

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.nav.directions.MainNavDirections
import com.selvavel.kippo.R

class FirstNameFragmentDirections {
    companion object FirstNameFragmentDirectionsFactory {

        /**
         * With no arguments, this builds MainNavAction(false, true).
         */
        fun actionWithFlags(newUser: Boolean = false, coldBoot: Boolean = true): NavDirections
            = MainNavDirections.MainNavAction(newUser, coldBoot)
                
        fun toLastNameFragment(): NavDirections
            = ActionOnlyNavDirections(R.id.action_firstNameFragment_to_lastNameFragment)
        
    }
}
