/*
 * Builds the navigation actions that lead from the add-photo screen to the permission screen,
 * either as a plain action or as the shared main-nav action carrying new-user and cold-boot flags.
 */
package com.selvavel.kippo.app.screen.onboarding.photo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvavel.kippo.R
import app.nav.directions.MainNavDirections

class AddPhotoFragmentDirections private constructor() {
  companion object {
    fun toPermissionFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_addPhotoFragment_to_permissionFragment)

    fun toPermissionFragmentWithFlags(newUser: Boolean = false, coldBoot: Boolean = true):
        NavDirections = MainNavDirections.MainNavAction(newUser, coldBoot)
  }
}
