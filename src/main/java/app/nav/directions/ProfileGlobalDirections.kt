/*
 * Provides the crop photo dialog action under a profile-specific action id, separate from the one
 * in GlobalDirections. Every companion function delegates to cropPhotoDialog. CropPhotoNavigation
 * hands its NavDirections members to a ProfileCropPhotoAction built from the same data. The
 * argument bundle stores the data under "data", as Parcelable or Serializable depending on what
 * CropPhotoNavData implements.
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CropPhotoNavData
import java.io.Serializable

class ProfileGlobalDirections {

    companion object ProfileFactory{
        fun cropPhotoDialog(data: CropPhotoNavData): NavDirections =
            ProfileCropPhotoAction(data)

        // The names the callers use for cropPhotoDialog.
        val factory: ProfileFactory get() = this

        /**
         * create, toDirections, toNavDirections, toCropPhoto, toCropPhotoDialog and
         * actionToCropPhoto all return an equal ProfileCropPhotoAction for the same data.
         */
        fun create(data: CropPhotoNavData): NavDirections = cropPhotoDialog(data)

        fun toDirections(data: CropPhotoNavData): NavDirections = cropPhotoDialog(data)

        fun toNavDirections(data: CropPhotoNavData): NavDirections = cropPhotoDialog(data)

        fun toCropPhoto(data: CropPhotoNavData): NavDirections = cropPhotoDialog(data)

        fun toCropPhotoDialog(data: CropPhotoNavData): NavDirections = cropPhotoDialog(data)

        fun actionToCropPhoto(data: CropPhotoNavData): NavDirections = cropPhotoDialog(data)
    }

    /** The name the callers use for [ProfileCropPhotoAction]. */
    class CropPhotoNavigation(data: CropPhotoNavData) : NavDirections by ProfileCropPhotoAction(data)

    /**
     * Equality comes from data alone. A CropPhotoNavigation wrapping the same data is a plain
     * class and is not equal to this action, though it gives the same actionId and arguments.
     */
    data class ProfileCropPhotoAction(
        val data: CropPhotoNavData
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_profile_global_crop_photo_dialog_fragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // The type check runs on the declared class, so the branch is the same on every
                // read. A type with neither interface throws only when arguments is read.
                if (Parcelable::class.java.isAssignableFrom(CropPhotoNavData::class.java)) {
                    putParcelable("data", data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CropPhotoNavData::class.java)) {
                    putSerializable("data", data as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        CropPhotoNavData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }

        override fun toString(): String =
            "ActionProfileGlobalCropPhotoDialogFragment(data=$data)"
    }
}
