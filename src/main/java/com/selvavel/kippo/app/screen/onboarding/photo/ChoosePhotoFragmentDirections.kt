/*
 * Builds the navigation actions that leave the photo-choosing screen. A private action carries the
 * chosen photo's URI string as its only argument. A second path uses the shared main-nav action
 * with new-user and cold-boot flags.
 */
package com.selvavel.kippo.app.screen.onboarding.photo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selvavel.kippo.R
import app.nav.directions.MainNavDirections

class ChoosePhotoFragmentDirections private constructor() {
  private data class ActionChoosePhotoToAddPhotoFragment(
    val photoUri: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_choosePhoto_to_addPhotoFragment

    /**
     * A new Bundle is built on each read, and the destination reads the argument under the key
     * "photoUri".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("photoUri", this.photoUri)
        return result
      }
  }

  companion object {
    fun toAddPhotoFragment(photoUri: String): NavDirections =
        ChoosePhotoFragmentDirections.ActionChoosePhotoToAddPhotoFragment(photoUri)

    fun toPermissionFragment(newUser: Boolean = false, coldBoot: Boolean = true): NavDirections =
        MainNavDirections.MainNavAction(newUser, coldBoot)
  }
}
