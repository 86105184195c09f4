/*
 * Builds the navigation action to the photo-crop screen, handing the CropPhotoNavData unchanged to
 * the factory on ProfileGlobalDirections.
 */
package app.navigation

import androidx.navigation.NavDirections
import app.nav.directions.ProfileGlobalDirections
import com.selvavel.kippo.app.entities.CropPhotoNavData

class CropPhotoFragmentDirections private constructor() {

    companion object {

        fun actionToCropPhoto(data: CropPhotoNavData): NavDirections =
                ProfileGlobalDirections.factory.create(data)
    }
}
