/*
 * Runs a full-screen crop dialog. The source image named in the nav args loads asynchronously into
 * a cropper locked to a given aspect ratio, and the user can rotate or reset it before saving the
 * crop to the result URI. On success the result goes to the previous back-stack entry's saved
 * state, either as one URI or as an updated URI list, and the dialog closes. Load and crop errors
 * are logged and shown as a transient message.
 */
package com.selvavel.kippo.app.screen.onboarding.photo

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selvavel.kippo.R
import listext.replaceAt
import app.ext2.doOnApplyInsets
import app.ext2.setSafeClickListenerDefault
import app.photo.nav.CropPhotoDialogFragmentArgs
import app.screen.base.BaseDialogFragment
import app.ui.binding.CropPhotoDialogBinding
import com.theartofdev.edmodo.cropper.CropImageView
import logging.logError
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class CropPhotoDialogFragment :
    BaseDialogFragment(R.layout.dialog_fragment_crop_photo) {

    private val navArgs by navArgs<CropPhotoDialogFragmentArgs>()
    private val args get() = navArgs

    private lateinit var binding: CropPhotoDialogBinding

    /**
     * Set only by the load callback; the rotate, reset and save handlers all check it, so clicks
     * before the image has loaded do nothing.
     */
    private val imageLoaded = AtomicBoolean(false)

    companion object {
        const val SAVED_PHOTO_URI_KEY = "savedPhotoUri"

        const val SAVED_URI_LIST_KEY = "savedUriList"

        // Upper bounds passed to the cropper's save call, which caps the size of the written
        // image.
        const val OUTPUT_MAX_WIDTH = 1080
        const val OUTPUT_MAX_HEIGHT = 1920
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_Dialog_Crop)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CropPhotoDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the bottom system inset and the title container by the top inset, each
        // added to the view's original padding, so the content clears the system bars.
        binding.root.doOnApplyInsets { v, insets, initial ->
            v.updatePadding(
                bottom = initial.padding.bottom + insets.systemWindowInsetBottom
            )
        }
        binding.cropPhotoTitleContainer.doOnApplyInsets { v, insets, initial ->
            v.updatePadding(
                top = initial.padding.top + insets.systemWindowInsetTop
            )
        }

        // Stays disabled until handleImageLoaded reports a successful load.
        binding.saveButton.isEnabled = false

        initClicks()

        // Both listeners are attached before the async load is started, so the completion
        // callbacks are in place when the cropper reports back.
        configureCropper()
        initCropActions()

        val sourceUri = Uri.parse(args.data.sourceUri)

        binding.cropImageView.setImageUriAsync(sourceUri)
    }

    private fun configureCropper() {
        binding.cropImageView.setAspectRatio(args.data.ratioX, args.data.ratioY)

        binding.cropImageView.setOnSetImageUriCompleteListener { view, imageUri, e ->
            handleImageLoaded(view, imageUri, e)
        }

        binding.cropImageView.setOnCropImageCompleteListener { view, result ->
            handleCropComplete(view, result)
        }
    }

    private fun handleImageLoaded(view: CropImageView, imageUri: Uri?, e: Exception?) {
        if (e == null) {
            imageLoaded.set(true)
            binding.saveButton?.isEnabled = true
        } else {
            logError(e)
            showTransientMessage(
                message = e.localizedMessage ?: getString(R.string.try_to_choose_photo_again)
            )
        }
    }

    private fun handleCropComplete(view: CropImageView, result: CropImageView.CropResult) {
        val error = result.error

        if (error == null) {
            binding.cropImageView?.clearImage()
            // An empty result list means a single-photo flow, and the output URI is returned under
            // SAVED_PHOTO_URI_KEY. Otherwise the list is rebuilt as URIs and the new photo fills
            // the first empty slot, so [a, EMPTY, EMPTY] becomes [a, new, EMPTY].
            if (args.data.resultList.isEmpty()) {
                findNavController()
                    .previousBackStackEntry
                    ?.savedStateHandle
                    ?.set(SAVED_PHOTO_URI_KEY, Uri.parse(args.data.resultUri))
            } else {
                val newList = args.data.resultList.map { Uri.parse(it) }.toMutableList()
                val uri = Uri.parse(args.data.resultUri)
                // The list is returned only when the output file exists on disk. If no slot is
                // empty, the list goes back unchanged.
                if (uri != Uri.EMPTY && File(uri.path).exists()) {
                    // The cropped photo takes the first empty slot of the list
                    val emptyIndex = newList.indexOf(Uri.EMPTY)
                    if (emptyIndex != -1) {
                        newList.replaceAt(emptyIndex, uri)
                    }
                    findNavController()
                        .previousBackStackEntry
                        ?.savedStateHandle
                        ?.set(SAVED_URI_LIST_KEY, newList)
                }
            }

            // State-loss-tolerant dismissal, because this runs from an async callback that can
            // arrive after the fragment's state has been saved.
            dismissAllowingStateLoss()
        } else {
            logError(result.error)
            showTransientMessage(
                message = result.error?.localizedMessage ?: getString(R.string.try_to_choose_photo_again)
            )
        }
    }

    private fun initCropActions() {
        binding.rotateClockwiseButton.setSafeClickListenerDefault {
            if (imageLoaded.get()) {
                binding.cropImageView.rotateImage(90)
            }
        }
        binding.rotateAnticlockwiseButton.setSafeClickListenerDefault {
            if (imageLoaded.get()) {
                binding.cropImageView.rotateImage(-90)
            }
        }
        binding.resetButton.setSafeClickListenerDefault {
            if (imageLoaded.get()) {
                // Reset clears both the crop rectangle and any rotation applied so far.
                binding.cropImageView.resetCropRect()
                binding.cropImageView.setRotatedDegrees(0)
            }
        }
        binding.saveButton.setSafeClickListenerDefault {
            if (imageLoaded.get()) {
                // Writes asynchronously to the result URI using the format and quality from the
                // args, and the outcome arrives in handleCropComplete.
                binding.cropImageView.saveCroppedImageAsync(
                    Uri.parse(args.data.resultUri),
                    args.data.compressFormat,
                    args.data.quality,
                    OUTPUT_MAX_WIDTH,
                    OUTPUT_MAX_HEIGHT
                )
            }
        }
    }

    private fun initClicks() {
        binding.backButton.setSafeClickListenerDefault {
            dismissAllowingStateLoss()
        }
    }
}
