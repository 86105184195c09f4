package com.selvavel.kippo.app.screen.dialogs.card.newhorizons

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common.fruitNameRes
import app.common.hemisphereNameRes
import app.common.hobbyNameRes
import app.dialog.args.NewHorizonsCardDialogFragmentArgs
import app.dialog.args.NewHorizonsCardViewModel
import app.dialog.args.NewHorizonsOptionsAdapter
import app.ext2.setSafeClickListenerDefault
import app.glide.GlideApp
import app.nav.BaseCardDialogFragment
import app.profile.cards.BuildViewModel
import app.ui.binding.CardOptionSelectionsBinding
import app.ui.binding.CreateHorizonsCardBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.ext.sharedGraphViewModel
import com.selvavel.kippo.app.screen.onboarding.photo.CropPhotoDialogFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import picker.PhotoPicker

/**
 * The new-horizons card: a passport photo (picked, then cropped), villager and island names, Switch colour,
 * hemisphere, native fruit and hobby picked from the option list under the card, and a friend code. Save
 * uploads a newly picked photo, dates the card and puts it in the builder.
 */
class CreateNewHorizonsCardDialogFragment : BaseCardDialogFragment() {

    override val layoutRes = R.layout.dialog_fragment_create_new_horizons_card
    override val learnMoreLayout = R.layout.view_card_option_selections
    override val titleRes = R.string.new_horizons_card_title
    override val descriptionRes = R.string.new_horizons_card_description

    private val buildViewModel: BuildViewModel by sharedGraphViewModel(R.id.build_profile_nav_graph)
    private val viewModel: NewHorizonsCardViewModel by viewModel()
    private val args by navArgs<NewHorizonsCardDialogFragmentArgs>()
    private val photoPicker: PhotoPicker by inject()
    private val optionsAdapter = NewHorizonsOptionsAdapter()
    private lateinit var content: CreateHorizonsCardBinding
    private lateinit var optionsPanel: CardOptionSelectionsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        content = CreateHorizonsCardBinding.bind(binding.contentStub.inflate())
        optionsPanel = CardOptionSelectionsBinding.bind(binding.learnMoreStub.inflate())
        optionsPanel.options.adapter = optionsAdapter
        onInputInvalid()
        if (savedInstanceState == null) args.card?.let(viewModel::fillFromCard)
        content.villagerName.doAfterTextChanged { viewModel.setVillagerName(it.toString()) }
        content.islandName.doAfterTextChanged { viewModel.setIslandName(it.toString()) }
        content.friendCode.doAfterTextChanged { viewModel.onFriendCodeChanged(it.toString()) }
        content.switchColor.setSafeClickListenerDefault { viewModel.loadColorOptions() }
        content.hemisphere.setSafeClickListenerDefault { viewModel.loadHemisphereOptions() }
        content.nativeFruit.setSafeClickListenerDefault { viewModel.loadFruitOptions() }
        content.hobby.setSafeClickListenerDefault { viewModel.loadHobbyOptions() }
        content.editButton.setSafeClickListenerDefault { pickPhoto() }
        content.image.setSafeClickListenerDefault { pickPhoto() }
        binding.saveBtn.setSafeClickListenerDefault { viewModel.requestRefresh() }
        // The crop dialog hands the cropped photo back on this dialog's entry.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Uri>(CropPhotoDialogFragment.SAVED_PHOTO_URI_KEY)
            ?.observe(viewLifecycleOwner) { viewModel.onImageSelected(it) }
    }

    override fun onStart() {
        super.onStart()
        showText(viewModel.villagerName, content.villagerName)
        showText(viewModel.islandName, content.islandName)
        showText(viewModel.friendCode.map { it.toNullable() ?: "" }, content.friendCode)
        viewModel.villagerNameRemaining.observeOn(AndroidSchedulers.mainThread())
            .subscribe { content.villagerNameCounter.text = it.toString() }
            .withinLifecycle()
        viewModel.islandNameRemaining.observeOn(AndroidSchedulers.mainThread())
            .subscribe { content.islandNameCounter.text = it.toString() }
            .withinLifecycle()
        viewModel.switchColor.observeOn(AndroidSchedulers.mainThread())
            .subscribe { content.switchColor.text = it.name.lowercase().replace('_', ' ') }
            .withinLifecycle()
        viewModel.getHemisphere().observeOn(AndroidSchedulers.mainThread())
            .subscribe { content.hemisphere.setText(it.hemisphereNameRes()) }
            .withinLifecycle()
        viewModel.nativeFruit.observeOn(AndroidSchedulers.mainThread())
            .subscribe { content.nativeFruit.setText(it.fruitNameRes()) }
            .withinLifecycle()
        viewModel.hobby.observeOn(AndroidSchedulers.mainThread())
            .subscribe { content.hobby.setText(it.hobbyNameRes()) }
            .withinLifecycle()
        viewModel.getProfileImage().observeOn(AndroidSchedulers.mainThread())
            .subscribe { GlideApp.with(this).load(it.toNullable()).into(content.image) }
            .withinLifecycle()
        viewModel.options.observeOn(AndroidSchedulers.mainThread())
            .subscribe { options ->
                optionsAdapter.list = options
                optionsPanel.root.visibility = if (options.isEmpty()) View.GONE else View.VISIBLE
            }
            .withinLifecycle()
        optionsAdapter.clicksObs
            .subscribe { clicked -> clicked.item?.let { viewModel.selectOption(it.option) } }
            .withinLifecycle()
        viewModel.isCardEmpty().observeOn(AndroidSchedulers.mainThread())
            .subscribe { empty -> if (empty) onInputInvalid() else onInputValid() }
            .withinLifecycle()
        viewModel.card.observeOn(AndroidSchedulers.mainThread())
            .subscribe { card ->
                buildViewModel.upsertCard(card)
                dismissAllowingStateLoss()
            }
            .withinLifecycle()
    }

    /** Shows the model's text in [field] unless the field already holds it (as it does while the user types). */
    private fun showText(text: Observable<String>, field: EditText) {
        text.observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (field.text.toString() != it) field.setText(it) }
            .withinLifecycle()
    }

    private fun pickPhoto() {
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
