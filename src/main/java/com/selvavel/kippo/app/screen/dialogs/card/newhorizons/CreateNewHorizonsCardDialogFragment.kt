/*
 * Edits the new-horizons card through NewHorizonsCardViewModel. Each text change and tap is pushed
 * into the model, and the model's streams, subscribed in onStart, write the values back into the
 * fields, the counters, the option panel and the save state. A tap on a field asks the model for
 * that field's options; they fill the panel under the card, and a tapped row goes back through
 * selectOption. Save only calls requestRefresh. The finished card arrives on viewModel.card, which
 * puts it in the builder shared across build_profile_nav_graph and closes the dialog.
 */
package com.selvavel.kippo.app.screen.dialogs.card.newhorizons

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.navArgs
import app.common.fruitNameRes
import app.common.hemisphereNameRes
import app.common.hobbyNameRes
import app.dialog.args.NewHorizonsCardDialogFragmentArgs
import app.dialog.args.NewHorizonsCardViewModel
import app.dialog.args.NewHorizonsOptionsAdapter
import app.ext2.setSafeClickListenerDefault
import app.glide.GlideApp
import app.profile.cards.BuildViewModel
import app.ui.binding.CardOptionSelectionsBinding
import app.ui.binding.CreateHorizonsCardBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.ext.sharedGraphViewModel
import com.selvavel.kippo.app.screen.dialogs.card.PhotoCardDialogFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The new-horizons card: a passport photo (picked, then cropped), villager and island names, Switch colour,
 * hemisphere, native fruit and hobby picked from the option list under the card, and a friend code. Save
 * uploads a newly picked photo, dates the card and puts it in the builder.
 */
class CreateNewHorizonsCardDialogFragment : PhotoCardDialogFragment() {

    override val layoutRes = R.layout.dialog_fragment_create_new_horizons_card
    override val learnMoreLayout = R.layout.view_card_option_selections
    override val titleRes = R.string.new_horizons_card_title
    override val descriptionRes = R.string.new_horizons_card_description

    /**
     * Scoped to build_profile_nav_graph, so the card upserted here reaches the same builder that
     * the other card dialogs of that graph use.
     */
    private val buildViewModel: BuildViewModel by sharedGraphViewModel(R.id.build_profile_nav_graph)
    private val viewModel: NewHorizonsCardViewModel by viewModel()
    private val args by navArgs<NewHorizonsCardDialogFragmentArgs>()
    /**
     * Created with the fragment, not with the view, so the same adapter is attached again whenever
     * the view is rebuilt.
     */
    private val optionsAdapter = NewHorizonsOptionsAdapter()
    private lateinit var content: CreateHorizonsCardBinding
    private lateinit var optionsPanel: CardOptionSelectionsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        content = CreateHorizonsCardBinding.bind(binding.contentStub.inflate())
        // The learn-more stub holds the option panel here, and its visibility follows whether the
        // model currently offers options.
        optionsPanel = CardOptionSelectionsBinding.bind(binding.learnMoreStub.inflate())
        optionsPanel.options.adapter = optionsAdapter
        // Save starts disabled, and isCardEmpty re-enables it once the model reports content.
        onInputInvalid()
        // The passed card fills the model only on first creation. After a restore the view model
        // already holds the user's edits, which a refill would overwrite. A null card leaves a
        // blank new card.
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
        // Save does not build the card here; the model emits it on card when it is ready.
        binding.saveBtn.setSafeClickListenerDefault { viewModel.requestRefresh() }
    }

    override fun onStart() {
        super.onStart()
        showText(viewModel.villagerName, content.villagerName)
        showText(viewModel.islandName, content.islandName)
        // An absent friend code shows as an empty field.
        showText(viewModel.friendCode.map { it.toNullable() ?: "" }, content.friendCode)
        viewModel.villagerNameRemaining.observeOn(AndroidSchedulers.mainThread())
            .subscribe { content.villagerNameCounter.text = it.toString() }
            .withinLifecycle()
        viewModel.islandNameRemaining.observeOn(AndroidSchedulers.mainThread())
            .subscribe { content.islandNameCounter.text = it.toString() }
            .withinLifecycle()
        // Shows the constant's name in lower case with spaces, e.g. SOME_COLOR as "some color".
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
                // An empty list hides the panel, so the panel is visible only while a field's
                // options are open.
                optionsPanel.root.visibility = if (options.isEmpty()) View.GONE else View.VISIBLE
            }
            .withinLifecycle()
        // Rows with no item are ignored.
        optionsAdapter.clicksObs
            .subscribe { clicked -> clicked.item?.let { viewModel.selectOption(it.option) } }
            .withinLifecycle()
        viewModel.isCardEmpty().observeOn(AndroidSchedulers.mainThread())
            .subscribe { empty -> if (empty) onInputInvalid() else onInputValid() }
            .withinLifecycle()
        viewModel.card.observeOn(AndroidSchedulers.mainThread())
            .subscribe { card ->
                buildViewModel.upsertCard(card)
                // The state-loss variant lets the dialog close even if the card arrives after the
                // fragment's state has been saved.
                dismissAllowingStateLoss()
            }
            .withinLifecycle()
    }

    /** Shows the model's text in [field], the cursor at its end, unless the field already holds it (as it does while the user types). */
    private fun showText(text: Observable<String>, field: EditText) {
        text.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The check stops an echo: setText would fire the doAfterTextChanged listener
                // again and move the cursor while the user types.
                if (field.text.toString() != it) {
                    field.setText(it)
                    field.setSelection(it.length)
                }
            }
            .withinLifecycle()
    }

    /**
     * The cropped photo goes to the model, which shows it again through getProfileImage.
     */
    override fun onPhotoCropped(uri: Uri) = viewModel.onImageSelected(uri)
}
