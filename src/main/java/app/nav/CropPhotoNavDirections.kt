package app.nav

import androidx.navigation.NavDirections
import app.nav.directions.ProfileGlobalDirections
import com.selvavel.kippo.app.entities.CropPhotoNavData

/**
 * Delegates its companion toDirections to ProfileGlobalDirections.toDirections, handing over
 * CropPhotoNavData unchanged and returning the NavDirections.
 */
public class CropPhotoNavDirections {
    public companion object {
        public fun toDirections(data: CropPhotoNavData): NavDirections {
            return ProfileGlobalDirections.toDirections(data)
        }
    }
}
