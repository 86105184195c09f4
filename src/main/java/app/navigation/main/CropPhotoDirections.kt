package app.navigation.main

import androidx.navigation.NavDirections
import app.nav.directions.ProfileGlobalDirections
import com.selvavel.kippo.app.entities.CropPhotoNavData

class CropPhotoDirections {

    companion object {

        /**
         * Returns the same directions as the welsaza CropPhotoDirections, built by
         * ProfileGlobalDirections.factory.
         */
        fun toCropPhotoDirections(data: CropPhotoNavData): NavDirections {
            return ProfileGlobalDirections.factory.create(data)
        }

    }
}
