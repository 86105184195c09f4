/*
 * Shows a dialog for building a "this or that" card: five toggle groups of three options each,
 * with the option texts, colors and title picked by the card type from the navigation args.
 * onCreate chooses the five option lists, and onViewCreated inflates the content, styles every
 * button and wires the save click. onLifecycleStarted creates the five toggle controllers,
 * pre-checking any stored selections, and merges their button streams into selectionRelay, which
 * also drives the save button's enabled state. Saving turns the checked buttons into 1-based
 * indices, builds a CardViewData of the matching variant and passes it to the nav-graph-scoped
 * view model before dismissing.
 */
package com.selvavel.kippo.app.screen.dialogs.card

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.profile.cards.BuildViewModel
import app.nav.BaseCardDialogFragment
import app.nav.CreateTotCardDialogArgs
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData
import com.selvavel.kippo.app.entities.ThisOrThatGroupViewData
import com.selvavel.kippo.app.entities.ThisOrThatOptionViewData
import com.selvavel.kippo.app.ext.sharedGraphViewModel
import app.di.Optional
import com.selvavel.kippo.domain.entities.CardType
import com.google.android.material.button.MaterialButton
import app.ui.binding.TotCardDialogBinding
import app.ui.binding.TripleToggleGroupBinding
import app.common.ThisOrThatOptionsProvider
import org.koin.android.ext.android.inject
import com.jakewharton.rxrelay2.BehaviorRelay
import app.utils.toggle.ActiveToggleGroupController
import app.ext2.setAutoSizeText
import app.ext2.setSafeClickListenerDefault

class CreateTOTCardDialogFragment : BaseCardDialogFragment() {

    override val layoutId: Int = R.layout.dialog_fragment_create_tot_card
    override val titleRes: Int = R.string.this_or_that
    override val descriptionRes: Int = R.string.this_or_that_create_desc

    // Navigation args

    private val navArgs: CreateTotCardDialogArgs by navArgs()

    // Injected

    private val options by inject<ThisOrThatOptionsProvider>()
    /**
     * Scoped to build_profile_nav_graph, so every screen in that graph shares this instance and
     * sees the card passed to upsertCard.
     */
    private val sharedViewModel by sharedGraphViewModel<BuildViewModel>(R.id.build_profile_nav_graph)

    // Local

    private lateinit var toggleGroupController1: ActiveToggleGroupController
    /**
     * Each controller is created once by bindToggleGroups, which checks isInitialized. If that
     * method runs again, the existing controllers stay and the nav-arg selections are not applied
     * a second time.
     */
    private lateinit var toggleGroupController2: ActiveToggleGroupController
    private lateinit var toggleGroupController3: ActiveToggleGroupController
    private lateinit var toggleGroupController4: ActiveToggleGroupController
    private lateinit var toggleGroupController5: ActiveToggleGroupController
    private lateinit var dialogFragmentCreateTOTCardBinding: TotCardDialogBinding

    /**
     * Holds one list per toggle group, in group order. There must be at least five lists of at
     * least three entries, because styling reads options 0 to 2 of groups 0 to 4.
     */
    private lateinit var cardOptions: List<List<ThisOrThatOptionViewData>>
    /**
     * Holds the latest snapshot of the checked button in each group, or Empty for a group with
     * none. Being a BehaviorRelay, it keeps that value so the save click can read it at once. It
     * has no value until the first combined emission.
     */
    private val selectionRelay =
        BehaviorRelay.create<List<Optional<MaterialButton>>>()

    /**
     * Turns a checked button back into its 1-based position in its group, so item2 gives 2. Any
     * other view id throws.
     */
    private fun toItemIndex(view: View): Int {
        return when (view.id) {
            R.id.item1 -> 1
            R.id.item2 -> 2
            R.id.item3 -> 3
            else -> throw IllegalArgumentException("Unknown view id")
        }
    }

    // Stored selections are 1-based, the controllers take 0-based indices
    private fun bindToggleGroups() {
        // Needs dialogFragmentCreateTOTCardBinding to be set already.
        if (!::toggleGroupController1.isInitialized) {
            toggleGroupController1 = ActiveToggleGroupController.create(
                dialogFragmentCreateTOTCardBinding.toggle1.layout
            )
            // If selections is [2, 1, 3, 1, 2], this checks button index 1, the second button, of
            // the first group. The array needs at least five entries.
            navArgs.selections?.let { toggleGroupController1.checkButton(it[0] - 1) }
        }
        if (!::toggleGroupController2.isInitialized) {
            toggleGroupController2 = ActiveToggleGroupController.create(
                dialogFragmentCreateTOTCardBinding.toggle2.layout
            )
            navArgs.selections?.let { toggleGroupController2.checkButton(it[1] - 1) }
        }
        if (!::toggleGroupController3.isInitialized) {
            toggleGroupController3 = ActiveToggleGroupController.create(
                dialogFragmentCreateTOTCardBinding.toggle3.layout
            )
            navArgs.selections?.let { toggleGroupController3.checkButton(it[2] - 1) }
        }
        if (!::toggleGroupController4.isInitialized) {
            toggleGroupController4 = ActiveToggleGroupController.create(
                dialogFragmentCreateTOTCardBinding.toggle4.layout
            )
            navArgs.selections?.let { toggleGroupController4.checkButton(it[3] - 1) }
        }
        if (!::toggleGroupController5.isInitialized) {
            toggleGroupController5 = ActiveToggleGroupController.create(
                dialogFragmentCreateTOTCardBinding.toggle5.layout
            )
            navArgs.selections?.let { toggleGroupController5.checkButton(it[4] - 1) }
        }
    }

    /**
     * Returns false both before the relay's first value, as an empty list, and when any group
     * still has no checked button.
     */
    private fun allSelected(): Boolean {
        val selectedButtons = selectionRelay.value ?: emptyList()
        return selectedButtons.isNotEmpty() && selectedButtons.none { it is Optional.Empty }
    }

    /**
     * Gives the three buttons of one group their texts from options[0], options[1] and options[2],
     * plus the shared tint and text colors.
     */
    private fun styleToggleGroup(
        group: TripleToggleGroupBinding,
        options: List<ThisOrThatOptionViewData>,
        tint: ColorStateList?,
        textColor: ColorStateList?
    ) {
        setupOptionButton(group.item1, options[0].text, tint, textColor)
        setupOptionButton(group.item2, options[1].text, tint, textColor)
        setupOptionButton(group.item3, options[2].text, tint, textColor)
    }

    private fun setupOptionButton(
        button: MaterialButton,
        text: String,
        tint: ColorStateList?,
        textColor: ColorStateList?
    ) {
        button.setTextColor(textColor)
        button.backgroundTintList = tint
        button.setAutoSizeText(text, 4, 14, 1, TypedValue.COMPLEX_UNIT_SP)

        // Only the left and right padding change to spacing_normal. The top and bottom padding
        // keep their current values.
        val horizontalPadding = button.resources.getDimensionPixelSize(R.dimen.spacing_normal)

        button.setPadding(
            horizontalPadding,
            button.paddingTop,
            horizontalPadding,
            button.paddingBottom
        )

        // Keeps each option on a single line.
        button.maxLines = 1
    }

    /**
     * Covers the same three card types as onCreate, and any other type throws. It reads
     * cardOptions, so onCreate must have run first.
     */
    private fun applyCardStyle() {
        val bgColorRes: Int
        val textColorRes: Int
        val titleRes: Int

        when (navArgs.cardType) {
            CardType.THIS_OR_THAT_ORIGINAL -> {
                bgColorRes = R.color.tot_original_choice_button
                textColorRes = R.color.tot_original_choice_button_text
                titleRes = R.string.this_or_that
            }

            CardType.THIS_OR_THAT_GAMER -> {
                bgColorRes = R.color.tot_gamer_choice_button
                textColorRes = R.color.tot_gamer_choice_button_text
                titleRes = R.string.this_or_that_gamer
            }

            CardType.THIS_OR_THAT_POKEMON -> {
                bgColorRes = R.color.tot_pokemon_choice_button
                textColorRes = R.color.tot_pokemon_choice_button_text
                titleRes = R.string.this_or_that_pokemon
            }

            else -> throw IllegalStateException("Unsupported cardType: ${navArgs.cardType}")
        }

        // Replaces the base dialog's title with the string for the card's variant.
        baseBinding().titleView.setText(titleRes)

        // Both lookups may return null, which is why the styling helpers take nullable
        // ColorStateList values.
        val tint = ContextCompat.getColorStateList(requireContext(), bgColorRes)
        val textColor = ContextCompat.getColorStateList(requireContext(), textColorRes)

        styleToggleGroup(dialogFragmentCreateTOTCardBinding.toggle1, cardOptions[0], tint, textColor)
        styleToggleGroup(dialogFragmentCreateTOTCardBinding.toggle2, cardOptions[1], tint, textColor)
        styleToggleGroup(dialogFragmentCreateTOTCardBinding.toggle3, cardOptions[2], tint, textColor)
        styleToggleGroup(dialogFragmentCreateTOTCardBinding.toggle4, cardOptions[3], tint, textColor)
        styleToggleGroup(dialogFragmentCreateTOTCardBinding.toggle5, cardOptions[4], tint, textColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Chosen here so the lists exist before onViewCreated styles the buttons and before
        // buildCardViewData reads them.
        cardOptions = when (navArgs.cardType) {
            CardType.THIS_OR_THAT_ORIGINAL -> options.originalOptions
            CardType.THIS_OR_THAT_GAMER -> options.gamerOptions
            CardType.THIS_OR_THAT_POKEMON -> options.pokemonOptions
            else -> throw IllegalStateException("Unsupported cardType: ${navArgs.cardType}")
        }
    }

    override fun onLifecycleStarted() {
        super.onLifecycleStarted()

        bindToggleGroups()

        // combineLatest emits only after each of the five streams has emitted at least once. After
        // that, a change in any one group emits a fresh five-element list.
        io.reactivex.Observable.combineLatest(
            toggleGroupController1.buttonStream,
            toggleGroupController2.buttonStream,
            toggleGroupController3.buttonStream,
            toggleGroupController4.buttonStream,
            toggleGroupController5.buttonStream
        ) { b1, b2, b3, b4, b5 ->
            listOf(b1, b2, b3, b4, b5)
        }
            .subscribe { selectedButtons ->
                selectionRelay.accept(selectedButtons)
                // Save is enabled only while all five groups have a checked button, and
                // onInputValid or onInputInvalid is signalled to match.
                val allSelected = selectedButtons.none { it is Optional.Empty }
                baseBinding().saveBtn.isEnabled = allSelected
                if (allSelected) onInputValid() else onInputInvalid()
            }.withinLifecycle()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Inflates the content stub and binds the toggle layout, which the styling, the click
        // wiring and the later controller setup all depend on.
        dialogFragmentCreateTOTCardBinding = TotCardDialogBinding.bind(baseBinding().contentStub.inflate())
        applyCardStyle()
        initClicks()
    }

    private fun buildCardViewData(): CardViewData {
        // The !! and the cast to Success are only safe after allSelected() returns true. For
        // example, checked buttons item2, item1, item3, item3, item1 give [2, 1, 3, 3, 1].
        val selections = selectionRelay.value!!.map { toItemIndex((it as Optional.Success<MaterialButton>).value) }

        // Pairs each group's 1-based choice with that group's option list, in group order.
        val groups = listOf(
            ThisOrThatGroupViewData(selections[0], cardOptions[0]),
            ThisOrThatGroupViewData(selections[1], cardOptions[1]),
            ThisOrThatGroupViewData(selections[2], cardOptions[2]),
            ThisOrThatGroupViewData(selections[3], cardOptions[3]),
            ThisOrThatGroupViewData(selections[4], cardOptions[4])
        )

        // Picks the CardViewData variant matching the card type.
        return when (navArgs.cardType) {
            CardType.THIS_OR_THAT_ORIGINAL -> CardViewData.ThisOrThat.Original(groups)
            CardType.THIS_OR_THAT_GAMER -> CardViewData.ThisOrThat.Gamer(groups)
            CardType.THIS_OR_THAT_POKEMON -> CardViewData.ThisOrThat.Pokemon(groups)
            else -> throw IllegalArgumentException("Card type ${navArgs.cardType} is not supported.")
        }
    }

    private fun initClicks() {
        baseBinding().saveBtn.setSafeClickListenerDefault {
            // Checks again on click rather than trusting the enabled state, because the relay may
            // be unset or hold an Empty entry.
            if (allSelected()) {
                val cardViewData = buildCardViewData()
                sharedViewModel.upsertCard(cardViewData)
                // Dismisses without throwing even if the fragment's state has already been saved.
                dismissAllowingStateLoss()
            } else {
                // Marks the input invalid and turns the save button off again.
                onInputInvalid()
                baseBinding().saveBtn.isEnabled = false
            }
        }
    }
}
