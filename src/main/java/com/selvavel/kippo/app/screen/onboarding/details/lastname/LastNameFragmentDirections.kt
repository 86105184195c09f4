/*
 * Creates navigation directions for leaving the last-name screen: either the main-nav action with
 * newUser and coldBoot flags, or a plain action to the birthday screen.
 */
package com.selvavel.kippo.app.screen.onboarding.details.lastname

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.nav.directions.MainNavDirections
import com.selvavel.kippo.R

class LastNameFragmentDirections {
    companion object LastNameFragmentDirectionsFactory {

        /**
         * Both flags have defaults, so callers can override just one of them by name.
         */
        fun actionWithFlags(newUser: Boolean = false, coldBoot: Boolean = true): NavDirections
            = MainNavDirections.MainNavAction(newUser, coldBoot)
                
        fun toBirthdayFragment(): NavDirections
            = ActionOnlyNavDirections(R.id.action_lastNameFragment_to_birthdayFragment)
        
    }
}
