/*
 * Exposes the crop-photo action by delegating to ProfileGlobalDirections; the private constructor
 * leaves only the companion usable.
 */
package navigation

import androidx.navigation.NavDirections
import app.nav.directions.ProfileGlobalDirections
import com.selvavel.kippo.app.entities.CropPhotoNavData

public class CropPhotoDirections private constructor() {
  public companion object {
    public fun actionToCropPhoto(data: CropPhotoNavData): NavDirections =
        ProfileGlobalDirections.actionToCropPhoto(data)
  }
}
