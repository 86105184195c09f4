/*
 * Builds navigation away from the crop-photo screen by passing the given data to
 * ProfileGlobalDirections.toDirections; the private constructor leaves only the companion usable.
 */
package navargs

import androidx.navigation.NavDirections
import app.nav.directions.ProfileGlobalDirections
import com.selvavel.kippo.app.entities.CropPhotoNavData

class CropPhotoFragmentDirections private constructor() {
  companion object {
    fun toDirections(
      data: CropPhotoNavData
    ): NavDirections = ProfileGlobalDirections.toDirections(data)
  }
}
