package com.selvavel.kippo.app.screen.main.swipe.onboard

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import app.screen.base.BaseActivity
import com.selvavel.kippo.R
import com.selvavel.kippo.app.AppActivity
import com.selvavel.kippo.app.unity.UnityManager
import app.common.HtmlSpanUtils
import app.common.PermissionHelper
import app.ui.binding.AddPhotosBinding
import app.dating.AddPhotosViewModel
import app.nav.directions.PeopleNavDirections
import dragreorder.FilteredReorderCallback
import app.ext2.navigate
import app.ext2.setSafeClickListenerDefault
import io.reactivex.android.schedulers.AndroidSchedulers
import logging.Logger
import org.koin.android.ext.android.inject
import photos.PhotoAdapter
import picker.PhotoPicker
import java.util.concurrent.TimeUnit

class AddPhotosFragment : BaseActivity<AddPhotosViewModel>(R.layout.fragment_add_photos, AddPhotosViewModel::class) {

    private var _binding: AddPhotosBinding? = null
    /**
     * Valid only after onCreateView has set the binding; reading it before then throws.
     */
    private val binding get() = _binding!!

    private val photoPickerHelper: PhotoPicker by inject()
    private val photoAdapter = PhotoAdapter()

    private val unityManager by lazy {
        UnityManager.getInstance(requireActivity())
    }


    /**
     * Runs after a drag reorder and pushes the adapter's new order back to the view model, so the
     * model keeps the order the user sees.
     */
    private val touchHelperCallback = FilteredReorderCallback {
        viewModel.setPhotos(photoAdapter.list)
    }

    private val permissionHelper: PermissionHelper by inject()

    lateinit var startForResult: ActivityResultLauncher<Intent>

    @Suppress("KDocUnresolvedReference")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher must be registered in onCreate, before the fragment reaches STARTED, since
        // the Activity Result API rejects later registration; every launchPhotoPicker call relies
        // on it.
        startForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if(result.resultCode == Activity.RESULT_OK) {
                // The current adapter list is passed as the already selected photos; a false
                // result means nothing usable was picked, so the user is asked to pick again.
                if(!photoPickerHelper.handlePickerResult(result.data, findGlobalNavController(), currentPhotos = photoAdapter.list)) {
                    showTransientMessage(resources.getString(R.string.try_to_choose_photo_again))
                }
            } else {
                Logger.log("picked: canceled")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here because the fragment adds the returned root to the
        // container itself.
        _binding = AddPhotosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.clearCache()
        // The adapter is a fragment field that outlives the view, so it is detached here to
        // release the destroyed RecyclerView.
        binding.photos.adapter = null
        _binding = null
    }

    override fun onLifecycleStarted() {
        super.onLifecycleStarted()
        subscribeToClicks()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /** Observe any photo URIs saved on the current back stack entry. */
        observeSavedUris()

        /** Set the text that represents our new people feed limit label. */
        setLimitReachedTitle()

        /** Set the text that represents our new people feed limit sub-header label. */
        setupSubHeader()

        /** Set up the adapter and drag reordering for our photo list. */
        setupRecyclerView()

        /** Init all the click listeners used within this fragment. */
        initClicks()

        // Stays disabled until the first photos emission decides whether any slot is still empty.
        binding.addPhotosCompleteFragment.isEnabled = false
    }

    /** Loads our vm observables. */
    override fun observeViewModel() {
        super.observeViewModel()

        /** Tells this fragment to refresh its [photoAdapter] data. Ensures that the adapter always has the most up to date data. */
        viewModel.photos
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { photos: List<Uri> ->
                photoAdapter.list = photos
                /**  If any of the elements in [photos] has a [Uri] that's equal to Uri.EMPTY, the
                 * button is disabled. */
                binding.addPhotosCompleteFragment.isEnabled = photos.none { it == Uri.EMPTY }
            }
            .withinLifecycle()

        /** Creates the avatar and navigates to the people feed. */
        viewModel.getItems()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The avatar is created before leaving for the people feed.
                unityManager.createAvatar(true)
                navigate(findNavController(), PeopleNavDirections.actionToPeopleFragment(showTutorial = true))
            }
            .withinLifecycle()

        liveStateHandle
    }

    /**
     * Set the text that represents our add Photos page label
     */
    private fun setLimitReachedTitle() {
        // Three string parts are joined, and only the second is colored dark_sky_blue.
        val html2 = HtmlSpanUtils.colorHtml(requireContext(), resources.getText(R.string.people_feed_limit_reached_title_2).toString(), R.color.dark_sky_blue)
        val string = HtmlSpanUtils.run { resources.getText(R.string.people_feed_limit_reached_title_1).joinSequence(html2, true) }
            .append(resources.getText(R.string.people_feed_limit_reached_title_3))
        binding.feedLimitReachedTitle.text = SpannedString.valueOf(string)
    }

    /**
     * Only the first click in each 200 ms window gets through, so a double tap cannot open two
     * pickers or delete two photos.
     */
    private fun subscribeToClicks() {
        /** Listen for user clicks on [photoAdapter] items. Clicking the empty slot adds a photo,
         * clicking a photo deletes it. */
        photoAdapter.clicksObs
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val position = it.position
                // If [Uri.EMPTY], add photo. If [it] then delete photo.
                if (it.item == Uri.EMPTY) requestCameraPermission() else viewModel.deletePhoto(position)
            }
            .withinLifecycle()
    }

    /** Observes the [Uri] list saved under the "savedUriList" key on the current back stack
     * entry and passes it to the view model. */
    private fun observeSavedUris() {
        // The key must match the one the result is stored under. The observer is bound to the view
        // lifecycle, and nothing is observed when there is no current back stack entry.
        findGlobalNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<List<Uri>>(
            "savedUriList")
            ?.observe(viewLifecycleOwner) { uriList: List<Uri> ->
                viewModel.updatePhotos(uriList)
            }
    }

    /** Init all the clicks that will be used in this Fragment. */
    fun initClicks() {
        /** Completes the add Photos flow to navigate the user to another screen.*/
        binding.addPhotosCompleteFragment.setSafeClickListenerDefault { viewModel.refresh() }
    }

    /** Set the text that represents our new people feed limit sub-header label- */
    private fun setupSubHeader() {
        // Five string parts are joined, and parts two and four are colored dark_sky_blue.
        val html2 = HtmlSpanUtils.colorHtml(requireContext(), resources.getText(R.string.add_photos_feed_limit_subHeader_2).toString(), R.color.dark_sky_blue)
        val html4 = HtmlSpanUtils.colorHtml(requireContext(), resources.getText(R.string.add_photos_feed_limit_subHeader_4).toString(), R.color.dark_sky_blue)
        val string = HtmlSpanUtils.run { resources.getText(R.string.add_photos_feed_limit_subHeader_1).joinSequence(html2, true) }
            .append(resources.getText(R.string.add_photos_feed_limit_subHeader_3))
        val comb = HtmlSpanUtils.run { string.joinSpanned(html4, true) }
            .append(resources.getText(R.string.add_photos_feed_limit_subHeader_5))
        binding.feedLimitReachedSubHeader.text = SpannedString.valueOf(comb)
    }

    //---TO GET CAMERA RC_PHOTO CAMERA PERMISSIONS---//

    //execute onClick for add pic, requests CAMERA Permission(s)
    private fun requestCameraPermission() {
        // Already granted opens the picker at once; otherwise it opens only after the dialog
        // grants it, and a denial just shows a message.
        when {
            //check if we have it
            !permissionHelper.hasPermissions(requireContext(), Manifest.permission.CAMERA) -> {
                //no permission, so request
                (requireActivity() as AppActivity).showPermissionDialog(
                    permission = Manifest.permission.CAMERA,
                    title = R.string.storage_dialog_title,
                    message = R.string.storage_dialog_text,
                    negativeText = R.string.storage_dialog_rationale_text,
                    onAcceptClick = { launchPhotoPicker() },
                    onRejectClick = { displaySnackBarMessage("Storage Permission is necessary to save your photos.") })
            }
            else -> launchPhotoPicker() // have: camera
        }
    }

    private fun launchPhotoPicker() {
        startForResult.launch(photoPickerHelper.createPickerIntent(requireContext()))
    }

    /**
     * The callback gets the adapter before the helper is attached, so drags reorder photoAdapter's
     * list.
     */
    private fun setupRecyclerView() {
        //set adapter callback
        touchHelperCallback.setAdapter(photoAdapter)
        //set recycler touch helpers
        val itemTouchHelper = ItemTouchHelper(touchHelperCallback)
        //set adapter behaviors and layout
        binding.photos.setHasFixedSize(true) //set this when items inside of recycler won't cause layout changes
        binding.photos.adapter = photoAdapter
        itemTouchHelper.attachToRecyclerView(binding.photos)
    }
}
