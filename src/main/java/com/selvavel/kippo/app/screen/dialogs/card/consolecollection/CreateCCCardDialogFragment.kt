/*
 * Edits a console-collection card. The set of owned consoles is seeded from the card being edited,
 * and five brand spinners show how many consoles of each brand are ticked. A click on a spinner
 * opens a multi-choice list that writes straight into that set. Saving reads the current user
 * once, names the card after the user, upserts it into the builder view model shared across the
 * build graph, and closes the dialog. A failed user lookup goes to showServerError.
 */
package com.selvavel.kippo.app.screen.dialogs.card.consolecollection

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import app.common.MappersKt
import app.ext2.setSafeClickListenerDefault
import app.flags.repository.UserRepository
import app.nav.BaseCardDialogFragment
import app.profile.cards.BuildViewModel
import app.ui.binding.CreateCcCardBinding
import app.ui.collection.CreateCCCardDialogFragmentArgs
import com.selvavel.kippo.R
import com.selvavel.kippo.app.ext.sharedGraphViewModel
import com.selvavel.kippo.app.widget.NumberedSpinner
import com.selvavel.kippo.domain.entities.ConsoleBrand
import com.selvavel.kippo.domain.entities.ConsoleCollectionCard
import com.selvavel.kippo.domain.entities.ConsoleType
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject

/**
 * The console-collection card: one spinner per brand opens that brand's consoles to tick; each
 * spinner counts the ticked ones. Saving puts "<first name>'s collection" with them in the builder.
 */
class CreateCCCardDialogFragment : BaseCardDialogFragment() {

    override val layoutRes = R.layout.dialog_fragment_create_cc_card
    override val titleRes = R.string.console_collection_card_title
    override val descriptionRes = R.string.console_collection_card_description

    private val viewModel: BuildViewModel by sharedGraphViewModel(R.id.build_profile_nav_graph)
    private val userRepository: UserRepository by inject()
    private val args by navArgs<CreateCCCardDialogFragmentArgs>()

    /**
     * This set is the single source that both the spinner counts and the saved card read from. A
     * linked set keeps tick order and drops duplicates.
     */
    private val owned = linkedSetOf<ConsoleType>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = CreateCcCardBinding.bind(binding.contentStub.inflate())
        // If the view is created again, re-adding the card's consoles adds no duplicates, because
        // owned is a set.
        args.currentCard?.let { owned += it.consoles }
        val spinners = mapOf(
            ConsoleBrand.ATARI to content.atariSpinner,
            ConsoleBrand.NINTENDO to content.nintendoSpinner,
            ConsoleBrand.PLAYSTATION to content.playstationSpinner,
            ConsoleBrand.SEGA to content.segaSpinner,
            ConsoleBrand.XBOX to content.xboxSpinner,
        )
        // For example, two owned Nintendo consoles and one owned Sega console make the Nintendo
        // spinner show 2, the Sega spinner 1 and the others 0.
        spinners.forEach { (brand, spinner) ->
            spinner.currentValue = owned.count { it.brand == brand }
            spinner.setSafeClickListenerDefault { chooseConsoles(brand, spinner) }
        }
        binding.saveBtn.setSafeClickListenerDefault { save() }
    }

    private fun chooseConsoles(brand: ConsoleBrand, spinner: NumberedSpinner) {
        val consoles = brand.consoleList.toList()
        // The checked array lines up index by index with consoles, so the list's `which` index
        // maps back to the same console.
        val checked = BooleanArray(consoles.size) { consoles[it] in owned }
        AlertDialog.Builder(requireContext())
            .setTitle(spinner.text)
            .setMultiChoiceItems(consoles.map { it.prettyName }.toTypedArray(), checked) { _, which, isChecked ->
                if (isChecked) owned += consoles[which] else owned -= consoles[which]
                // Ticks apply at once. The OK button has no listener and only closes the list, so
                // every tick made in it stays.
                spinner.currentValue = owned.count { it.brand == brand }
            }
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun save() {
        // firstOrError takes the current user once, and an empty stream becomes an error. The
        // result is handled on the main thread because getString and dismiss touch the UI.
        userRepository.observeCurrentUser()
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user ->
                val card = ConsoleCollectionCard(getString(R.string.console_collection_name, user.name), owned.toSet())
                viewModel.upsertCard(MappersKt.toConsoleCollectionViewData(card))
                dismissAllowingStateLoss()
            }, ::showServerError)
            .withinLifecycle()
    }
}
