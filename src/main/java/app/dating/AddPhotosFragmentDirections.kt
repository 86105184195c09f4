/*
 * Builds a navigation action that carries the hasAllPhotos flag, delegating to
 * PeopleNavDirections.actionToPeopleFragment.
 */
package app.dating

import androidx.navigation.NavDirections
import app.nav.directions.PeopleNavDirections

class AddPhotosFragmentDirections {
    companion object {
        fun toAddPhotosAction(
            hasAllPhotos: Boolean = false
        ): NavDirections = PeopleNavDirections.actionToPeopleFragment(hasAllPhotos)
    }
}
