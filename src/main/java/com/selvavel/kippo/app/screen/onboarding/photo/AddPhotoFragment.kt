/*
 * Onboarding screen where the user builds a reorderable list of photos, seeded with the cropped
 * photo URI from the navigation arguments. Photo lists arrive from the picker result, the back
 * stack's saved state and the adapter's drag order, and go into the view model. Its photos stream
 * then drives the adapter, the next button and the selection count text. Uri.EMPTY marks an empty
 * slot: tapping one checks camera permission and then launches the picker, while tapping a real
 * photo deletes it. The result launcher is registered in onCreate, and the content stub is bound
 * in onViewCreated before the list is set up.
 */
package com.selvavel.kippo.app.screen.onboarding.photo

import app.photo.nav.AddPhotoFragmentArgs
import app.photo.nav.OnboardingPresenter
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import com.selvavel.kippo.R
import com.selvavel.kippo.app.AppActivity
import app.common.PermissionHelper
import app.ui.binding.AddPhotosViewBinding
import dragreorder.FilteredReorderCallback
import app.ext2.navigate
import app.ext2.setSafeClickListenerDefault
import io.reactivex.android.schedulers.AndroidSchedulers
import logging.Logger2
import onboarding.BaseOnboardingFragment
import org.koin.android.ext.android.inject
import photos.PhotoAdapter
import picker.PhotoPicker
import java.util.concurrent.TimeUnit

class AddPhotoFragment :
    BaseOnboardingFragment<OnboardingPresenter>(
        R.layout.view_add_photos,
        null,
        null,
        false,
        OnboardingPresenter::class,
    ) {

    private val navArgs: AddPhotoFragmentArgs by navArgs()
    private val args get() = navArgs

    private val photoPicker: PhotoPicker by inject()
    private val permissionChecker: PermissionHelper by inject()

    private val adapter = PhotoAdapter()
    private val touchCallback = FilteredReorderCallback(::onItemMoved)

    private lateinit var startForResult: ActivityResultLauncher<Intent>

    private lateinit var viewAddPhotosBinding: AddPhotosViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the view model with the cropped photo each time the fragment is created, including
        // after recreation.
        val uri = Uri.parse(args.photoUri)
        viewModel.onPhotoCropped(uri)
        // Activity result launchers have to be registered before the fragment is started, so this
        // is done here and not at click time. launchPicker depends on this lateinit having been
        // set.
        startForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            this::onPickResult
        )
    }

    /**
     * Passes the adapter's current order to the view model, so a reorder made by the touch
     * callback becomes the view model's photo order.
     */
    private fun onItemMoved() {
        viewModel.setPhotos(adapter.list)
    }

    private fun onPickResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The picker gets the current adapter list along with the nav controller. A false
            // return counts as a failed pick and shows a retry message.
            val resolved =
                photoPicker.handlePickerResult(result.data, findNavController(), currentPhotos = adapter.list)

            if (!resolved) {
                val msg = resources.getString(R.string.try_to_choose_photo_again)
                showTransientMessage(msg)
            }
        } else {
            // Any result other than RESULT_OK is only logged, and the photos stay unchanged.
            Logger2.debug("picked: canceled")
        }
    }

    private fun ensureCameraPermission() {
        val context = requireContext()
        // Without camera permission, the activity's dialog is given launchPicker to run
        // afterwards, plus a lambda that shows a snackbar. With permission already granted, the
        // picker opens directly.
        if (!permissionChecker.hasPermissions(context, CAMERA_PERMISSION)) {
            (requireActivity() as AppActivity).showPermissionDialog(
                CAMERA_PERMISSION,
                R.string.storage_dialog_title,
                R.string.storage_dialog_text,
                R.string.storage_dialog_rationale_text,
                ::launchPicker
            ) {
                displaySnackBarMessage("Access to Storage is required to save your photo.")
            }
        } else {
            launchPicker()
        }
    }

    private fun setupRecycler() {
        touchCallback.setAdapter(adapter)
        val touchHelper = ItemTouchHelper(touchCallback)
        viewAddPhotosBinding.photoList.setHasFixedSize(true)
        viewAddPhotosBinding.photoList.adapter = adapter
        touchHelper.attachToRecyclerView(viewAddPhotosBinding.photoList)
    }

    private fun subscribeToItemClicks() {
        adapter.clicksObs
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The empty placeholder slot opens the camera; a real photo is removed.
                if (it.item == Uri.EMPTY) {
                    ensureCameraPermission()
                } else {
                    viewModel.deletePhoto(it.position)
                }
            }.withinLifecycle()

    }

    private fun observeSavedUris() {
        // With no current back stack entry, nothing is observed. Otherwise each list stored under
        // "savedUriList" in this entry's saved state is passed to updatePhotos.
        val navBackStackEntry = findNavController().currentBackStackEntry ?: return
        val savedStateHandle = navBackStackEntry.savedStateHandle
        savedStateHandle.getLiveData<List<Uri>>("savedUriList")
            .observe(viewLifecycleOwner) { result ->
                viewModel.updatePhotos(result)
            }
    }

    private fun initClicks() {
        // The callback is tied to the view lifecycle and clears the view model cache before
        // popping. The back button also dispatches through here, so both kinds of back go the same
        // way.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.clearCache()
                    findNavController().popBackStack()
                }
            }
        )

        binding.backBtn.setSafeClickListenerDefault {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.nextBtn.setSafeClickListenerDefault {
            viewModel.completeOnboarding()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.photos
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                adapter.setList(it)
                // Next is enabled only when no empty slot remains. For example, [a, b, EMPTY,
                // EMPTY] disables next and formats the text with 2 and 4.
                binding.nextBtn.isEnabled =
                    it.firstOrNull { it == Uri.EMPTY } == null
                val photosSelected = it.count { it != Uri.EMPTY }
                val text = resources.getString(R.string.photo_selection_dialogue)
                viewAddPhotosBinding.selectionText.text = String.format(text, photosSelected, 4)
            }.withinLifecycle()

        viewModel.doneStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                navigate(findNavController(), AddPhotoFragmentDirections.toPermissionFragment(), resources)
            }.withinLifecycle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field that outlives the view, so detaching it stops it from
        // keeping the destroyed RecyclerView referenced.
        viewAddPhotosBinding.photoList?.adapter = null
    }

    override fun onLifecycleStarted() {
        super.onLifecycleStarted()
        // The click subscription is made again on each start.
        subscribeToItemClicks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The inflated stub gives the binding that setupRecycler and the photos subscriber write
        // into, so it must be assigned before setupRecycler.
        viewAddPhotosBinding = AddPhotosViewBinding.bind(binding.contentStub.inflate())
        observeSavedUris()
        binding.nextBtn.isEnabled = false
        binding.progressBar.max = 8
        binding.progressBar.progress = 6
        setupRecycler()
        initClicks()

    }

    private fun launchPicker() {
        startForResult.launch(photoPicker.createPickerIntent(requireContext()))
    }

    companion object {
        const val CAMERA_PERMISSION = Manifest.permission.CAMERA
    }

}
