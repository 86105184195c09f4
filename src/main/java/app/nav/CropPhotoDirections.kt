package app.nav

import androidx.navigation.NavDirections
import app.nav.directions.ProfileGlobalDirections
import com.selvavel.kippo.app.entities.CropPhotoNavData

/**
 * Forwards CropPhotoNavData to ProfileGlobalDirections.toDirections through a companion function
 * and returns whatever NavDirections it builds.
 */
public class CropPhotoDirections {
    public companion object {
        public fun toDirections(data: CropPhotoNavData): NavDirections {
            return ProfileGlobalDirections.toDirections(data)
        }
    }
}
