/*
 * Edits the pet card through PetCardViewModel. The text fields and sliders push every change into
 * the model, and the model's streams, subscribed in onStart, write name, age, stats, the two
 * abilities and the photo back onto the card. The dice button and the first creation of a new card
 * both call requestRefresh, which draws the abilities. Save calls requestLoadProfile; the finished
 * card comes back on profileStream, is upserted into the builder shared across
 * build_profile_nav_graph, and the dialog closes. Save stays disabled while loadingStream emits
 * true.
 */
package com.selvavel.kippo.app.screen.dialogs.card.petprofile

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import app.ext2.setSafeClickListenerDefault
import app.glide.GlideApp
import app.petcard.PetCardViewModel
import app.profile.cards.BuildViewModel
import app.ui.binding.CreatePetProfileCardBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData
import com.selvavel.kippo.app.ext.sharedGraphViewModel
import com.selvavel.kippo.app.screen.dialogs.card.PhotoCardDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The pet card: a photo (picked, then cropped), name, age, loyalty and intelligence, and two abilities the
 * dice draws. Save uploads a newly picked photo and puts the card in the builder.
 */
class CreatePetProfileDialogFragment : PhotoCardDialogFragment() {

    override val layoutRes = R.layout.dialog_fragment_create_pet_profile_card
    override val titleRes = R.string.text_pet_label
    override val descriptionRes = R.string.pet_profile_card_description

    private val buildViewModel: BuildViewModel by sharedGraphViewModel(R.id.build_profile_nav_graph)
    private val viewModel: PetCardViewModel by viewModel()
    private lateinit var content: CreatePetProfileCardBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        content = CreatePetProfileCardBinding.bind(binding.contentStub.inflate())
        // Runs only on first creation, so a restored dialog keeps the model's current state
        // instead of reloading or redrawing it.
        if (savedInstanceState == null) {
            // An existing card is passed under the "card" key; without one, the card starts with a
            // fresh draw.
            val card = arguments?.getParcelable<CardViewData.PetProfile>("card")
            if (card != null) viewModel.pushProfile(card) else viewModel.requestRefresh()
        }
        content.petName.doAfterTextChanged { viewModel.setName(it.toString()) }
        // The raw text goes to the model, which turns it into the optional age read back on
        // ageStream.
        content.petAge.doAfterTextChanged { viewModel.setAgeString(it.toString()) }
        // Slider values are floats and toInt truncates them, e.g. 7.9 becomes 7.
        content.loyaltySlider.addOnChangeListener { _, value, _ -> viewModel.setLoyalty(value.toInt()) }
        content.intelligenceSlider.addOnChangeListener { _, value, _ -> viewModel.setIntelligence(value.toInt()) }
        content.diceBtn.setSafeClickListenerDefault { viewModel.requestRefresh() }
        content.editBtn.setSafeClickListenerDefault { pickPhoto() }
        content.imageContainer.setSafeClickListenerDefault { pickPhoto() }
        binding.saveBtn.setSafeClickListenerDefault { viewModel.requestLoadProfile() }
    }

    override fun onStart() {
        super.onStart()
        // Rewriting only on a difference keeps setText from firing the text listener again while
        // the user types.
        viewModel.nameStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (content.petName.text.toString() != it) content.petName.setText(it) }
            .withinLifecycle()
        viewModel.ageStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe { age ->
                val text = age.toNullable()?.toString() ?: ""
                if (content.petAge.text.toString() != text) content.petAge.setText(text)
            }
            .withinLifecycle()
        viewModel.loyaltyStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Setting the slider from the model also fires its change listener, which sends
                // the same whole value back.
                content.loyaltySlider.value = it.toFloat()
                content.loyaltyCounter.text = it.toString()
            }
            .withinLifecycle()
        viewModel.intelligenceStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                content.intelligenceSlider.value = it.toFloat()
                content.intelligenceCounter.text = it.toString()
            }
            .withinLifecycle()
        viewModel.ability1Stream.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                content.ability1.setText(it.title)
                content.abilityPower1.text = it.power.toString()
            }
            .withinLifecycle()
        viewModel.ability2Stream.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                content.ability2.setText(it.title)
                content.abilityPower2.text = it.power.toString()
            }
            .withinLifecycle()
        viewModel.imageStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe { GlideApp.with(this).load(it).into(content.image) }
            .withinLifecycle()
        viewModel.loadingStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe { incomplete -> if (incomplete) onInputInvalid() else onInputValid() }
            .withinLifecycle()
        // The built card is added to the builder or replaces the pet card there. The state-loss
        // dismiss lets the dialog close even after its state has been saved.
        viewModel.profileStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe { card ->
                buildViewModel.upsertCard(card)
                dismissAllowingStateLoss()
            }
            .withinLifecycle()
    }

    /**
     * The cropped photo is handed to the model and shown again through imageStream.
     */
    override fun onPhotoCropped(uri: Uri) = viewModel.setUri(uri)
}
