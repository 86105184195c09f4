/*
 * Edits the love-languages card. Its view layout draws the title, the text and the buttons itself,
 * with no frame. On the first creation the card passed in is loaded into WelsaZaViewModel. Each of
 * the five pickers is limited to 1–12 and reports changes to its setter, and Save asks the model
 * to build the card. In onStart the model's streams are rendered: each language's value goes into
 * its picker, and the countdown fills the points-left label and blocks increments. Errors show the
 * message until the countdown next emits. An emitted card is upserted into the shared builder and
 * the dialog closes.
 */
package com.selvavel.kippo.app.screen.dialogs.card.lovelanguages

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.ext2.setSafeClickListenerDefault
import app.profile.cards.BuildViewModel
import app.screen.base.BaseDialogFragment
import app.ui.binding.CreateLlCardBinding
import app.welsaza.CreateLLCardDialogFragmentArgs
import app.welsaza.WelsaZaViewModel
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData
import com.selvavel.kippo.app.ext.sharedGraphViewModel
import com.selvavel.kippo.app.widget.ClickNumberPicker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The love-languages card: 30 points spread over the five languages (each 1 to 12). Saving a
 * split the rules accept puts the card in the builder; otherwise the error shows.
 */
class CreateLLCardDialogFragment : BaseDialogFragment(R.layout.dialog_fragment_create_ll_card) {

    private val buildViewModel: BuildViewModel by sharedGraphViewModel(R.id.build_profile_nav_graph)
    private val viewModel: WelsaZaViewModel by viewModel()
    private val args by navArgs<CreateLLCardDialogFragmentArgs>()
    /**
     * This is set in onViewCreated. pickers() reads it, so pickers() must not run before that.
     */
    private lateinit var binding: CreateLlCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // NO_FRAME is used because this layout carries its own title, description and buttons.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_Dialog_Card)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CreateLlCardBinding.bind(view)
        binding.title.setText(R.string.love_languages_card_title)
        binding.description.setText(R.string.love_languages_card_description)
        binding.learnMoreText.setText(R.string.love_languages_learn_more_content)
        binding.learnMoreContainer.visibility = View.GONE
        binding.dismissBtn.visibility = View.GONE
        binding.errorMessage.visibility = View.GONE
        // This runs only on the first creation. After recreation the view model already holds the
        // edited values, and loading the argument again would overwrite them.
        if (savedInstanceState == null) args.card?.let(viewModel::acceptCard)
        pickers().forEach { (picker, set) ->
            picker.minValue = 1
            picker.maxValue = 12
            // A picker change goes to the model's setter, and the model's stream then sends the
            // value back to the picker in onStart.
            picker.onValueChanged = set
        }
        binding.learnMoreBtn.setSafeClickListenerDefault { showLearnMore(true) }
        binding.dismissBtn.setSafeClickListenerDefault { showLearnMore(false) }
        binding.cancelBtn.setSafeClickListenerDefault { dismissAllowingStateLoss() }
        binding.saveBtn.setSafeClickListenerDefault { viewModel.saveCard() }
    }

    override fun onStart() {
        super.onStart()
        // This order must match the order in pickers(), because zip pairs the two lists by index.
        // Swapping two entries would show one language's value on another language's picker.
        val streams = listOf(
            viewModel.physicalTouch, viewModel.receivingGifts, viewModel.qualityTime,
            viewModel.actsOfService, viewModel.wordsOfAffirmation
        )
        pickers().zip(streams).forEach { (entry, stream) ->
            stream.observeOn(AndroidSchedulers.mainThread())
                .subscribe { entry.first.currentValue = it }
                .withinLifecycle()
        }
        viewModel.countdown.observeOn(AndroidSchedulers.mainThread())
            .subscribe { left ->
                binding.pointsLeft.text = left.toString()
                // At 0 points left, all five pickers get isIncrementBlocked = true; at 3 points
                // left, all get false.
                pickers().forEach { it.first.isIncrementBlocked = left <= 0 }
            }
            .withinLifecycle()
        // An error emission maps to true and shows the message. Any later countdown emission maps
        // to false and hides it, so changing a value clears the error.
        Observable.merge(viewModel.error.map { true }, viewModel.countdown.map { false })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { failed ->
                binding.errorMessage.setText(R.string.love_languages_points_error)
                binding.errorMessage.visibility = if (failed) View.VISIBLE else View.GONE
            }
            .withinLifecycle()
        // Each card the model emits is wrapped as CardViewData.WelsaZa, upserted into the builder,
        // and the dialog closes.
        viewModel.card.observeOn(AndroidSchedulers.mainThread())
            .subscribe { card ->
                buildViewModel.upsertCard(CardViewData.WelsaZa(card))
                dismissAllowingStateLoss()
            }
            .withinLifecycle()
    }

    /** Each language's picker with the model's setter, in the order of the model's streams. */
    private fun pickers(): List<Pair<ClickNumberPicker, (Int) -> Unit>> = listOf(
        binding.phystPicker to viewModel::setPhysicalTouch,
        binding.rgPicker to viewModel::setReceivingGifts,
        binding.qualtPicker to viewModel::setQualityTime,
        binding.aosPicker to viewModel::setActsOfService,
        binding.woaPicker to viewModel::setWordsOfAffirmation,
    )

    /**
     * The learn-more text and its dismiss button show and hide together. That button only closes
     * the learn-more section, while cancelBtn closes the dialog.
     */
    private fun showLearnMore(show: Boolean) {
        binding.learnMoreContainer.visibility = if (show) View.VISIBLE else View.GONE
        binding.dismissBtn.visibility = if (show) View.VISIBLE else View.GONE
    }
}
