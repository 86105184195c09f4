/*
 * Turns CropPhotoNavData into a NavDirections by passing it to
 * ProfileGlobalDirections.CropPhotoNavigation, through a companion function that needs no
 * instance.
 */
package app.dialog.args

import androidx.navigation.NavDirections
import app.nav.directions.ProfileGlobalDirections
import com.selvavel.kippo.app.entities.CropPhotoNavData

class CropPhotoDirections {

    companion object {
        fun toDirections(data: CropPhotoNavData): NavDirections = ProfileGlobalDirections.CropPhotoNavigation(data)
    }
}
