/*
 * Builds the crop photo navigation by delegating to the shared ProfileGlobalDirections factory.
 * The private constructor leaves the companion function as its entry point.
 */
package app.ui.collection

import androidx.navigation.NavDirections
import app.nav.directions.ProfileGlobalDirections
import com.selvavel.kippo.app.entities.CropPhotoNavData

class CropPhotoFragmentDirections private constructor() {
  companion object {
    fun toNavDirections(data: CropPhotoNavData): NavDirections =
            ProfileGlobalDirections.factory.toNavDirections(data)
  }
}
