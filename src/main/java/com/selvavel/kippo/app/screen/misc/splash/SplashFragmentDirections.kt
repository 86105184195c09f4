/*
 * Builds the navigation actions available from the splash screen. Most SplashActions methods
 * forward to GlobalDirections.factory, while two use splash-specific action IDs.
 * ActionSplashFragmentToMainNavGraph carries the newUser and coldBoot flags as Bundle arguments.
 * Callers reach these through the one shared factory instance in the companion object.
 */
package com.selvavel.kippo.app.screen.misc.splash

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CropPhotoNavData
import com.selvavel.kippo.app.entities.ReportNavData
import app.nav.directions.GlobalDirections

class SplashFragmentDirections {

    /**
     * Both flags default to false, so building it without arguments sends false for each.
     */
    data class ActionSplashFragmentToMainNavGraph(
        val newUser: Boolean = false,
        val coldBoot: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_splashFragment_to_main_nav_graph

        /**
         * A new Bundle is built on each read, and the keys "newUser" and "coldBoot" are the names
         * the flags are passed under.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("newUser", newUser)
                putBoolean("coldBoot", coldBoot)
            }
    }

    class SplashActions {

        fun actionToHome(): NavDirections {
            return GlobalDirections.factory.actionToHome()
        }

        fun actionToOnboarding(): NavDirections {
            return GlobalDirections.factory.actionToOnboarding()
        }

        fun actionToCropPhoto(data: CropPhotoNavData): NavDirections {
            return GlobalDirections.factory.actionToCropPhoto(data)
        }

        fun actionToMessage(
            message: String,
            imageUrl: String?,
            suggestionUrl: String? = null
        ): NavDirections {
            return GlobalDirections.factory.actionToMessage(message, imageUrl, suggestionUrl)
        }

        fun actionToReportList(): NavDirections {
            return GlobalDirections.factory.actionToReportList()
        }

        fun actionToReport(data: ReportNavData): NavDirections {
            return GlobalDirections.factory.actionToReport(data)
        }

        /**
         * Unlike its neighbours, this builds GlobalDirections.ServerErrorAction directly instead
         * of going through the factory, and passes url through as given, even if it is null.
         */
        fun actionToWebView(url: String?): NavDirections {
            return GlobalDirections.ServerErrorAction(url)
        }

        fun actionToSettings(): NavDirections {
            return GlobalDirections.factory.actionToSettings()
        }

        /**
         * This action carries no arguments, so ActionOnlyNavDirections with the splash-to-login
         * action ID is enough.
         */
        fun actionToLoginNavGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_login_nav_graph)

        fun actionToMainNavGraph(
            newUser: Boolean = false,
            coldBoot: Boolean = false
        ): NavDirections {
            return ActionSplashFragmentToMainNavGraph(newUser, coldBoot)
        }
    }

    /**
     * SplashActions holds no fields, so one shared instance serves every caller.
     */
    companion object {
        val factory = SplashActions()

    }


}
