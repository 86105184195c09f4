/*
 * Builds the action into the main nav graph with two flags, newUser (default false) and coldBoot
 * (default true). Both flags are written into the argument bundle under their own names. Every
 * factory alias forwards to mainNavGraph, and so shares those defaults.
 */
package app.nav.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selvavel.kippo.R

class MainNavDirections {

    companion object MainNavFactory {
        fun mainNavGraph(
            newUser: Boolean = false,
            coldBoot: Boolean = true
        ) : NavDirections =
            MainNavAction(newUser, coldBoot)

        // The names the callers use for mainNavGraph.
        fun mainAction(newUser: Boolean = false, coldBoot: Boolean = true): NavDirections = mainNavGraph(newUser, coldBoot)

        fun mainNavAction(newUser: Boolean = false, coldBoot: Boolean = true): NavDirections = mainNavGraph(newUser, coldBoot)
    }

    data class MainNavAction(
        val newUser: Boolean = false,
        val coldBoot: Boolean = true
    ) : NavDirections{

        /**
         * The action id is the same for every instance, so equality depends only on the two flags.
         */
        override val actionId: Int = R.id.action_global_main_nav_graph

        override val arguments: Bundle
            get() = Bundle().apply {
                // Both flags are always written, so the destination never has to rely on its own
                // defaults.
                putBoolean("newUser", newUser)
                putBoolean("coldBoot", coldBoot)
            }

        override fun toString(): String =
            "ActionGlobalMainNavGraph(newUser=$newUser, coldBoot=$coldBoot)"
    }

}
