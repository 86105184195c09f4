/*
 * Creates navigation directions for leaving the preference screen: either the main-nav action with
 * newUser and coldBoot flags, or a plain action to the choose-photo screen.
 */
package com.selvavel.kippo.app.screen.onboarding.details.preference

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.nav.directions.MainNavDirections
import com.selvavel.kippo.R

class PreferenceFragmentDirections {
    companion object PreferenceFragmentDirectionsFactory {

        fun actionWithFlags(newUser: Boolean = false, coldBoot: Boolean = true): NavDirections
            = MainNavDirections.MainNavAction(newUser, coldBoot)
                
        /**
         * It carries no arguments, because ActionOnlyNavDirections holds only the action id.
         */
        fun toChoosePhotoFragment(): NavDirections
            = ActionOnlyNavDirections(R.id.action_preferenceFragment_to_choosePhotoFragment)
        
    }
}
