/*
 * Creates navigation directions for leaving the gender screen: either the main-nav action with
 * newUser and coldBoot flags, or a plain action to the preference screen.
 */
package com.selvavel.kippo.app.screen.onboarding.details.gender

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.nav.directions.MainNavDirections
import com.selvavel.kippo.R

class GenderFragmentDirections {
    companion object GenderFragmentDirectionsFactory {

        fun actionWithFlags(newUser: Boolean = false, coldBoot: Boolean = true): NavDirections
            = MainNavDirections.MainNavAction(newUser, coldBoot)
                
        /**
         * It uses the action id action_selectGender_to_preferenceFragment and passes no arguments.
         */
        fun toPreferenceFragment(): NavDirections
            = ActionOnlyNavDirections(R.id.action_selectGender_to_preferenceFragment)
        
    }
}
