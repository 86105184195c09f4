/*
 * Exposes the crop-photo route by delegating to the shared profile directions and passing the crop
 * data through.
 */
package app.navigation3

import androidx.navigation.NavDirections
import app.nav.directions.ProfileGlobalDirections
import com.selvavel.kippo.app.entities.CropPhotoNavData

public class CropPhotoFragmentDirections private constructor() {
  public companion object {
    public fun toCropPhoto(data: CropPhotoNavData): NavDirections =
        ProfileGlobalDirections.toCropPhoto(data)
  }
}
