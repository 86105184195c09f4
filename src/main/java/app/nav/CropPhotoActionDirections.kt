package app.nav

import androidx.navigation.NavDirections
import app.nav.directions.ProfileGlobalDirections
import com.selvavel.kippo.app.entities.CropPhotoNavData

/**
 * Exposes a companion toDirections that passes CropPhotoNavData unchanged to
 * ProfileGlobalDirections.toDirections and returns the resulting NavDirections.
 */
public class CropPhotoActionDirections {
    public companion object {
        public fun toDirections(data: CropPhotoNavData): NavDirections {
            return ProfileGlobalDirections.toDirections(data)
        }
    }
}
