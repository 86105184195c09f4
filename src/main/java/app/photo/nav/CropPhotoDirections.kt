/*
 * Exposes the crop-photo dialog route by delegating to ProfileGlobalDirections. The private
 * constructor leaves only the companion function usable.
 */
package app.photo.nav

import androidx.navigation.NavDirections
import app.nav.directions.ProfileGlobalDirections
import com.selvavel.kippo.app.entities.CropPhotoNavData

class CropPhotoDirections private constructor() {
  companion object {
    fun toCropPhotoDialog(data: CropPhotoNavData): NavDirections =
        ProfileGlobalDirections.toCropPhotoDialog(data)
  }
}
