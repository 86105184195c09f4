/*
 * Builds the main navigation action, defaulting to an existing user on a cold boot.
 */
package app.auth.phone

import androidx.navigation.NavDirections
import app.nav.directions.MainNavDirections

class FlagDirections {
    companion object {
        fun create(newUser: Boolean = false, coldBoot: Boolean = true): NavDirections = MainNavDirections.MainNavAction(newUser, coldBoot)
    }
}
