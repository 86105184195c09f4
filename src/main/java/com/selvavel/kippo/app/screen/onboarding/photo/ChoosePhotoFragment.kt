/*
 * Onboarding screen that gets a photo from a picker and then moves on to the add-photo screen.
 * Tapping the choose button checks the camera permission, asks for it through the activity's
 * dialog if it is missing, and then starts a picker intent through a launcher registered in
 * onCreate. The result goes to the picker helper along with the nav controller, and a false return
 * shows a retry message. A URI stored under "savedPhotoUri" in this back stack entry's saved state
 * is also forwarded to the add-photo screen after half a second, and the key is then cleared.
 */
package com.selvavel.kippo.app.screen.onboarding.photo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import app.common.PermissionHelper
import app.ext2.navigate
import app.ext2.setSafeClickListenerDefault
import picker.OnboardingPhotoFlow
import app.logging.Logger2
import app.photo.nav.PhotoCyclingViewModel
import picker.PhotoPicker
import app.ui.binding.PhotoChooseBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.AppActivity
import onboarding.BaseOnboardingFragment
import org.koin.android.ext.android.inject

class ChoosePhotoFragment :
        BaseOnboardingFragment<PhotoCyclingViewModel>(
                R.layout.view_photo_choose,
                null,
                null,
                true,
                PhotoCyclingViewModel::class
        ) {

    private lateinit var viewPhotoChooseBinding: PhotoChooseBinding

    private val permissionHelper: PermissionHelper by inject()

    private val photoIntentHelper: PhotoPicker by inject()

    private lateinit var startForResult: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate, before the fragment starts, as the Activity
        // Result API requires; launchPhotoPicker needs this lateinit to be set first.
        startForResult =
            this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    result: ActivityResult -> onPhotoResult(result)
            }
    }

    private fun onPhotoResult(result: ActivityResult) {
        // Any result code other than OK, including the user backing out, is only logged.
        if (result.resultCode == Activity.RESULT_OK) {
            val photoResult =
                photoIntentHelper.handlePickerResult(result.data, findNavController(), flow = OnboardingPhotoFlow)

            // When handlePickerResult returns false, a transient retry message is shown; a true
            // return needs nothing more here.
            if (!photoResult) {
                val errorMessage = resources.getString(R.string.try_to_choose_photo_again)
                showTransientMessage(errorMessage)
            }
        }
        else {
            Logger2.log("picked: canceled")
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each emitted index is passed to the photos view, which loads that image.
        viewModel.currentPhotoIndex.observe { page ->
            viewPhotoChooseBinding.photos.loadNextImage(page)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The content stub is inflated into the photo-choose layout. The observer in
        // observeViewModel depends on this binding.
        viewPhotoChooseBinding = PhotoChooseBinding.bind(
                binding.contentStub.inflate()
        )

        // The shared next button is hidden and disabled, so this screen moves forward by picking a
        // photo instead.
        binding.nextBtn.isEnabled = false
        binding.nextBtn.visibility = View.GONE

        // The progress bar shows step 5 of 8.
        binding.progressBar.max = 8
        binding.progressBar.progress = 5

        val chooseBtn = viewPhotoChooseBinding.chooseBtn
        chooseBtn.setSafeClickListenerDefault {
            requestCameraPermission()
        }

        observeSavedPhotoUri()
    }

    // Forwards a photo URI handed back through the back stack to the next screen
    private fun observeSavedPhotoUri() {
        // The current back stack entry is read at view creation. If it is null, no observer is
        // installed.
        val navBackEntry = findNavController().currentBackStackEntry

        navBackEntry?.run {
            val handle = savedStateHandle
            handle.getLiveData<Uri?>("savedPhotoUri")
                .observe(
                    viewLifecycleOwner,
                    Observer { uri ->
                        Handler(Looper.getMainLooper()).postDelayed(
                            SavedPhotoRunnable(
                                uri = uri,
                                fragment = this@ChoosePhotoFragment,
                                handle = handle
                            ),
                            500L
                        )
                    }
                )
        }
    }

    /**
     * This static nested class holds the fragment, URI and handle as explicit fields instead of
     * capturing them from an inner scope.
     */
    class SavedPhotoRunnable(
        private val uri: Uri?,
        private val fragment: ChoosePhotoFragment,
        private val handle: SavedStateHandle,
    ) : Runnable {
        override fun run() {
            // A detached fragment has no NavController; the key stays set and is redelivered
            // when the view is created again.
            if (!fragment.isAdded) return
            val navController = fragment.findNavController()
            // A null URI does nothing. This includes the null written back below, so clearing the
            // key does not trigger another navigation.
            if (uri != null) {
                // It navigates only if this fragment is still the current destination, so a late
                // or repeated delivery cannot push the add-photo screen twice. The key is cleared
                // in both cases.
                if (navController.currentDestination?.id == R.id.choosePhotoFragment) {
                    navigate(navController,
                        ChoosePhotoFragmentDirections.toAddPhotoFragment(
                            uri.toString()),
                        resources = fragment.resources,
                    )
                }
                handle.set("savedPhotoUri", null)
            }
        }
    }

    companion object {
        const val CAMERA_PERMISSION = Manifest.permission.CAMERA
    }

    private fun requestCameraPermission() {
        // If the permission is already granted, the picker opens directly. Otherwise the dialog
        // gets the storage title, text and rationale strings. Its first callback opens the picker
        // and its second shows the snackbar.
        if (permissionHelper.hasPermissions(requireContext(), CAMERA_PERMISSION)) {
            launchPhotoPicker()
        }
        else {
            (requireActivity() as AppActivity).showPermissionDialog(
                    CAMERA_PERMISSION,
                    R.string.storage_dialog_title,
                    R.string.storage_dialog_text,
                    R.string.storage_dialog_rationale_text,
                {
                    launchPhotoPicker()
                },
                {
                    onStorageRequest()
                }
            )
        }
    }

    private fun onStorageRequest() {
        // This is called only from the permission dialog's second callback.
        displaySnackBarMessage("Access to Storage is required to save your photo.")
    }

    private fun launchPhotoPicker() {
        // The helper builds the intent, and the outcome returns through onPhotoResult.
        val intent = photoIntentHelper.createPickerIntent(requireContext())
        startForResult.launch(intent)
    }
}
