package com.selvavel.kippo.app.screen.dialogs.card

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.nav.BaseCardDialogFragment
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.onboarding.photo.CropPhotoDialogFragment
import org.koin.android.ext.android.inject
import picker.PhotoPicker

/**
 * A card dialog with a photo (the pet and new-horizons cards): [pickPhoto] opens the device's picker, the
 * picked photo goes to the crop dialog, and the cropped photo comes back to [onPhotoCropped].
 */
abstract class PhotoCardDialogFragment : BaseCardDialogFragment() {

    private val photoPicker: PhotoPicker by inject()

    protected abstract fun onPhotoCropped(uri: Uri)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The crop dialog hands the cropped photo back on this dialog's entry.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Uri>(CropPhotoDialogFragment.SAVED_PHOTO_URI_KEY)
            ?.observe(viewLifecycleOwner) { onPhotoCropped(it) }
    }

    protected fun pickPhoto() {
        startActivityForResult(photoPicker.createPickerIntent(requireContext()), PICK_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PICK_PHOTO && resultCode == Activity.RESULT_OK) {
            if (!photoPicker.handlePickerResult(data, findNavController())) {
                showTransientMessage(getString(R.string.try_to_choose_photo_again))
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private companion object {
        const val PICK_PHOTO = 100
    }
}
