/*
 * Creates navigation directions for leaving the birthday screen: either the main-nav action with
 * newUser and coldBoot flags, or a plain action to the gender screen.
 */
package com.selvavel.kippo.app.screen.onboarding.details.birthday

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.nav.directions.MainNavDirections
import com.selvavel.kippo.R

class BirthdayFragmentDirections {
    companion object BirthdayFragmentDirectionsFactory {

        fun actionWithFlags(newUser: Boolean = false, coldBoot: Boolean = true): NavDirections
            = MainNavDirections.MainNavAction(newUser, coldBoot)
                
        /**
         * It carries no arguments, because ActionOnlyNavDirections holds only the action id.
         */
        fun toGenderFragment(): NavDirections
            = ActionOnlyNavDirections(R.id.action_birthdayFragment_to_genderFragment)
        
    }
}
