/*
 * Supplies this screen's navigation actions: toSettings delegates to PeopleNavDirections with a
 * match-tab flag defaulting to false, and toUserDialog fires a fixed action.
 */
package com.selvavel.kippo.app.screen.main.swipe.elmeTo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvavel.kippo.R
import app.nav.directions.PeopleNavDirections

class ElmeToFragmentDirections {
    companion object Actions {
        fun toSettings(pMatchTab: Boolean = false): NavDirections =
            PeopleNavDirections.actionToPeopleFragment(pMatchTab)

        fun toUserDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_elmeToFragment_to_elmeToUserDialog)
    }
}
