/*
 * Builds NavDirections for the crop-photo destination by passing CropPhotoNavData to
 * ProfileGlobalDirections.factory.create.
 */
package app.welsaza

import androidx.navigation.NavDirections
import app.nav.directions.ProfileGlobalDirections
import com.selvavel.kippo.app.entities.CropPhotoNavData

class CropPhotoDirections {

    companion object {

        fun toCropPhotoDirections(data: CropPhotoNavData): NavDirections {
            return ProfileGlobalDirections.factory.create(data)
        }

    }
}
