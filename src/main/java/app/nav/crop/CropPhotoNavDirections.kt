/*
 * Static-style entry point for the crop-photo action; building the NavDirections is left to
 * ProfileGlobalDirections.factory.
 */
package app.nav.crop

import androidx.navigation.NavDirections
import app.nav.directions.ProfileGlobalDirections
import com.selvavel.kippo.app.entities.CropPhotoNavData

public class CropPhotoNavDirections {
  public companion object {
    public fun actionToCropPhoto(data: CropPhotoNavData): NavDirections {
      return ProfileGlobalDirections.factory.create(data)
    }
  }
}
