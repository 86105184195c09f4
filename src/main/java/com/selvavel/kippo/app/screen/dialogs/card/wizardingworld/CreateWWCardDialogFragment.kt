/*
 * Runs a dialog where the user picks a house, pet, Quidditch position and hallow from four toggle
 * groups, plus a Patronus from a list, and then saves a Wizarding World card to the view model.
 * onViewCreated inflates the two stubs, labels the buttons and fills the Patronus list.
 * onLifecycleStarted builds the toggle controllers once per view and combines their button streams
 * into selectionsSubject. It also reacts to Patronus clicks and house changes, and prefills from
 * the card in the arguments. isFormValid reads selectionsSubject and selectedPatronus, so Save
 * only builds a card once every group has a checked button and a Patronus is set.
 */
package com.selvavel.kippo.app.screen.dialogs.card.wizardingworld

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.nav.BaseCardDialogFragment
import app.profile.cards.BuildViewModel
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData
import com.selvavel.kippo.app.ext.navGraphViewModel
import app.di.Optional
import com.selvavel.kippo.domain.entities.WWHallow
import com.selvavel.kippo.domain.entities.WWHouse
import com.selvavel.kippo.domain.entities.WWPet
import com.selvavel.kippo.domain.entities.WWQuidditchPosition
import com.selvavel.kippo.domain.entities.WizardingWorldCard
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxrelay2.BehaviorRelay
import app.ui.binding.CreateWwCardDialogBinding
import app.ui.binding.WwPatronusSelectionsBinding
import io.reactivex.Observable
import app.utils.toggle.ActiveToggleGroupController
import app.ext2.setAutoSizeText
import app.ext2.setSafeClickListenerDefault
import app.ext2.setTextAppearanceRes
import app.navigation3.CreateWWCardDialogFragmentArgs
import wwcard.PatronusAdapter
import wwcard.PatronusItem

class CreateWWCardDialogFragment : BaseCardDialogFragment() {
    override val layoutResId: Int = R.layout.dialog_fragment_create_ww_card

    override val titleResId: Int = R.string.wizarding_world

    override val descriptionResId: Int = R.string.ww_create_desc

    override val patronusLayoutResId: Int? = R.layout.view_ww_patronus_selections

    private val args: CreateWWCardDialogFragmentArgs by navArgs()

    /**
     * The card built on Save is handed to this view model's upsertCard before the dialog
     * dismisses.
     */
    private val viewModel: BuildViewModel by navGraphViewModel(R.id.build_profile_nav_graph)

    // Latest selections of the four toggle groups
    private val selectionsSubject =
        BehaviorRelay.create<List<Optional<MaterialButton>>>()

    /**
     * Both bindings are assigned in onViewCreated from inflated stubs, so touching them before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogFragmentCreateWWCardBinding: CreateWwCardDialogBinding
    private lateinit var viewWwPatronusSelectionsBinding: WwPatronusSelectionsBinding
    /**
     * The adapter is a fragment field and outlives each view, which is why onDestroyView detaches
     * it from the RecyclerView.
     */
    private val patronusAdapter = PatronusAdapter()
    /**
     * Starts Empty and changes only through setSelectedPatronus; buildCardData casts it to
     * Success, so it must hold a name before Save builds a card.
     */
    private var selectedPatronus: Optional<String> = Optional.Empty
    /**
     * Controllers 1 to 4 drive the house, pet, Quidditch position and hallow groups, matching the
     * labels bound in setupSelectionGroups; they exist only after ensureToggleControllers runs.
     */
    lateinit var toggleGroupController1: ActiveToggleGroupController
    lateinit var toggleGroupController2: ActiveToggleGroupController
    lateinit var toggleGroupController3: ActiveToggleGroupController
    lateinit var toggleGroupController4: ActiveToggleGroupController
    /**
     * Reset to false in onViewCreated so a new view gets fresh controllers; onLifecycleStarted
     * also reads it to decide whether to prefill.
     */
    private var controllersBound = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter drops the RecyclerView's hold on the fragment-owned adapter when
        // the view goes away.
        viewWwPatronusSelectionsBinding.options?.adapter = null
    }

    /**
     * A custom Dialog subclass is returned so the back press can be intercepted.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        // Themed constructor so the fragment's theme applies to the dialog contents
        val ctx = requireActivity()
        val theme = this.theme
        return object : android.app.Dialog(ctx, theme) {
            override fun onBackPressed() {
                val container = findViewById<View>(R.id.wwOptionsContainer)
                // While the Patronus panel is open, back only hides it; a second back press then
                // closes the dialog through the default handling.
                if (container != null && container.isVisible) {
                    animateOptionsVisibility(viewWwPatronusSelectionsBinding.wwOptionsContainer, false)
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onLifecycleStarted() {
        super.onLifecycleStarted()

        // Controllers are created once per view creation, so repeated lifecycle starts reuse
        // them instead of building new ones.
        val prefillNeeded = !controllersBound
        ensureToggleControllers()

        val btn1 = toggleGroupController1.buttonStream
        val btn2 = toggleGroupController2.buttonStream
        val btn3 = toggleGroupController3.buttonStream
        val btn4 = toggleGroupController4.buttonStream

        // Packs the four latest values in group order, so index 0 is house and index 3 is hallow.
        fun combineSelections(
            b1: Optional<MaterialButton>, b2: Optional<MaterialButton>,
            b3: Optional<MaterialButton>, b4: Optional<MaterialButton>
        ): List<Optional<MaterialButton>> = listOf(b1, b2, b3, b4)

        // Combined stream with 4 buttons
        val selectionsObs: Observable<List<Optional<MaterialButton>>> =
            Observable.combineLatest<
                    Optional<MaterialButton>,
                    Optional<MaterialButton>,
                    Optional<MaterialButton>,
                    Optional<MaterialButton>,
                    List<Optional<MaterialButton>>
                    >(
                btn1,
                btn2,
                btn3,
                btn4,
                ::combineSelections
            )

        // Pipe each change into the relay
        selectionsObs
            .subscribe { list ->
                selectionsSubject.accept(list)

                // Reactively enable the Save button when the form is valid
                if (isFormValid()) {
                    // Save is enabled here only when the whole form is valid, including a chosen
                    // Patronus.
                    enableSaveButton()
                    rootBinding.saveBtn.isEnabled = true
                }
            }
            .withinLifecycle()


        // Each click stores the name, closes the panel and redraws the list with that entry
        // marked. It then re-checks validity, because the Patronus may be the last missing field.
        // item!! throws if a click carries no item.
        patronusAdapter.clicksObs
            .observe { clicked ->
                val newName = clicked.item!!.name
                setSelectedPatronus(Optional.Success(newName))

                animateOptionsVisibility(viewWwPatronusSelectionsBinding.wwOptionsContainer, false)
                updatePatronusList(newName)
                if (isFormValid()) {
                    enableSaveButton()
                    rootBinding.saveBtn.isEnabled = true
                }
            }

        // Transform selection → house before binding
        val houseObs = toggleGroupController1.buttonStream
            .filter { it is Optional.Success }
            .map { WWHouse.byBackendName((it as Optional.Success<MaterialButton>).value.text.toString()) }

        // Only Success emissions reach here, so unchecking the house keeps the last tint. The
        // chosen house's colour pair is applied to every button in all four groups, and the when
        // needs no else because it names all four houses.
        houseObs.observe { house ->
            val (bgRes, txtRes) = when (house) {
                WWHouse.GRYFFINDOR -> R.color.ww_gryffindor_choice_button to R.color.ww_gryffindor_choice_button_text
                WWHouse.HUFFLEPUFF -> R.color.ww_hufflepuff_choice_button to R.color.ww_hufflepuff_choice_button_text
                WWHouse.RAVENCLAW  -> R.color.ww_ravenclaw_choice_button to R.color.ww_ravenclaw_choice_button_text
                WWHouse.SLYTHERIN  -> R.color.ww_slytherin_choice_button to R.color.ww_slytherin_choice_button_text
            }
            // getColorStateList returns null for a missing resource, so !! turns that into a crash
            // here.
            val bgList = ContextCompat.getColorStateList(requireContext(), bgRes)!!
            val txtList = ContextCompat.getColorStateList(requireContext(), txtRes)!!
            tintButtons(dialogFragmentCreateWWCardBinding.toggleGroup1.container, bgList, txtList)
            tintButtons(dialogFragmentCreateWWCardBinding.toggleGroup2.container, bgList, txtList)
            tintButtons(dialogFragmentCreateWWCardBinding.toggleGroup3.container, bgList, txtList)
            tintButtons(dialogFragmentCreateWWCardBinding.toggleGroup4.container, bgList, txtList)
        }

        // The card's enum values are passed as ordinals, and setupSelectionGroups labels each
        // group's buttons in the same values() order. Running this after the subscriptions above
        // lets them receive whatever the controllers emit for these checks.
        if (prefillNeeded) args.currentCard?.let { card ->
            toggleGroupController1.checkButton(card.house.ordinal)
            toggleGroupController2.checkButton(card.pet.ordinal)
            toggleGroupController3.checkButton(card.quidditchPosition.ordinal)
            toggleGroupController4.checkButton(card.hallow.ordinal)
        }
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both stubs must be inflated before setupSelectionGroups and initClicks, which read these
        // bindings.
        dialogFragmentCreateWWCardBinding = CreateWwCardDialogBinding.bind(rootBinding.contentStub.inflate())
        viewWwPatronusSelectionsBinding = WwPatronusSelectionsBinding.bind(rootBinding.patronusStub.inflate())
        // Forces ensureToggleControllers to bind new controllers to the freshly inflated groups.
        controllersBound = false

        // Prefill Patronus from existing data (if present)
        args.currentCard?.patronus?.let { setSelectedPatronus(Optional.Success(it)) }

        // The panel starts hidden; patronusButton opens it and a click or back press hides it.
        viewWwPatronusSelectionsBinding.wwOptionsContainer.isVisible = false

        setupSelectionGroups()

        initClicks()
    }

    /**
     * Idempotent: after the first call for a view it returns at once, keeping the same controllers
     * and their streams.
     */
    private fun ensureToggleControllers() {
        if (controllersBound) return
        toggleGroupController1 = ActiveToggleGroupController.create(
            group = dialogFragmentCreateWWCardBinding.toggleGroup1.container
        )
        toggleGroupController2 = ActiveToggleGroupController.create(
            group = dialogFragmentCreateWWCardBinding.toggleGroup2.container
        )
        toggleGroupController3 = ActiveToggleGroupController.create(
            group = dialogFragmentCreateWWCardBinding.toggleGroup3.container
        )
        toggleGroupController4 = ActiveToggleGroupController.create(
            group = dialogFragmentCreateWWCardBinding.toggleGroup4.container
        )
        controllersBound = true
    }


    private fun initClicks() {
        // A valid form is saved and the dialog dismissed with state loss allowed. Otherwise
        // resetForm runs and Save is disabled until the selection subscription enables it again.
        rootBinding.saveBtn.setSafeClickListenerDefault {
            if (isFormValid()) {
                val cardData = buildCardData()
                viewModel.upsertCard(cardData)
                dismissAllowingStateLoss()
            } else {
                resetForm()
                rootBinding.saveBtn.isEnabled = false
            }
        }

        dialogFragmentCreateWWCardBinding.patronusButton.setSafeClickListenerDefault {
            animateOptionsVisibility(viewWwPatronusSelectionsBinding.wwOptionsContainer, true)
        }
    }

    /**
     * Toggles the visibility of the Patronus options panel and runs a Fade
     * transition on the dialog's transition root so layout changes animate.
     */
    private fun animateOptionsVisibility(optionsView: View, show: Boolean) {
        // beginDelayedTransition must run before the visibility change so the next layout pass
        // animates it. The Fade always targets wwOptionsContainer, and excludeChildren makes the
        // panel fade as one view instead of animating each child.
        val root: FrameLayout = rootBinding.transitionRoot
        TransitionManager.beginDelayedTransition(
            root,
            Fade()
                .addTarget(viewWwPatronusSelectionsBinding.wwOptionsContainer) // animate only the target view
                .excludeChildren(viewWwPatronusSelectionsBinding.wwOptionsContainer, true)
        )
        optionsView.isVisible = show
    }

    /**
     * Applies a background tint and text color to all MaterialButton children
     * inside the given group.
     */
    private fun tintButtons(
        group: ViewGroup,
        bg: ColorStateList,
        txt: ColorStateList,
    ) {
        // Only direct MaterialButton children are tinted; other views and nested buttons are
        // skipped.
        val buttons: Sequence<MaterialButton> =
            group.children.filterIsInstance<MaterialButton>()
        buttons.forEach { button ->
            button.backgroundTintList = bg
            button.setTextColor(txt)
        }
    }

    /**
     * Builds a [CardViewData] instance from the current selections. This is
     * expected to be called only when the form is valid (see [isFormValid]).
     */
    private fun buildCardData(): CardViewData {
        // byBackendName can decode button text because setupSelectionGroups set these labels from
        // backendName. Each !! throws if its group has no checked button, which isFormValid rules
        // out before Save calls this.
        val house =
            WWHouse.byBackendName(toggleGroupController1.checkedButton!!.text.toString())
        val pet =
            WWPet.byBackendName(toggleGroupController2.checkedButton!!.text.toString())
        val position =
            WWQuidditchPosition.byBackendName(toggleGroupController3.checkedButton!!.text.toString())
        // Hallow labels are localized strings, so the hallow comes from the button id instead:
        // item1 is wand, item2 is stone and any other id is cloak.
        val btnId = toggleGroupController4.checkedButton!!.id
        val hallow = when (btnId) {
            R.id.item1 -> WWHallow.WAND
            R.id.item2 -> WWHallow.STONE
            else -> WWHallow.CLOAK
        }

        // The cast throws ClassCastException unless selectedPatronus is Success, which isFormValid
        // requires.
        val patronus = (selectedPatronus as Optional.Success<String>).value

        val card = WizardingWorldCard(
            hallow = hallow,
            quidditchPosition = position,
            patronus = patronus,
            pet = pet,
            house = house
        )

        return CardViewData.WizardingWorld(card)
    }

    /**
     * Validates that all four selection streams emit a value and that a
     * Patronus is selected.
     */
    private fun isFormValid(): Boolean {
        // value is null until combineLatest has emitted once, so the form is invalid until every
        // group has reported.
        val selections = selectionsSubject.value ?: return false
        // all() is true for an empty list, so isNotEmpty is needed to reject an empty selection
        // list.
        val hasAll = selections.all { it != Optional.Empty } && selections.isNotEmpty()
        return hasAll && (selectedPatronus is Optional.Success)
    }


    /**
     * Maps a [WWHallow] enum value to its localized label resource.
     */
    fun WWHallow.hallowLabelResId(): Int = when (this) {
        WWHallow.WAND -> R.string.ww_wand
        WWHallow.STONE -> R.string.ww_stone
        WWHallow.CLOAK -> R.string.ww_cloak
    }

    /**
     * Refreshes the Patronus options list, marking the provided name as selected.
     */
    private fun updatePatronusList(newName: String?) {
        // Each string in the array becomes a PatronusItem that is selected only if it equals
        // newName; with null, no item is selected.
        val items = resources.getStringArray(R.array.patronus_types)
            .map { PatronusItem(it, it == newName) }
        patronusAdapter.setList(items)
    }

    /**
     * Binds labels positionally to the buttons inside the group and styles
     * them consistently.
     */
    private fun bindButtonLabels(
        group: ViewGroup,
        labels: List<String>,
    ) {
        val buttons = group.children.filterIsInstance<MaterialButton>()
        // zip stops at the shorter side: extra buttons keep their layout text and extra labels are
        // dropped. Four houses and four buttons pair one-to-one in order.
        buttons.zip(labels.asSequence()).forEach { (button, text) ->
            styleButton(button, text)
        }
    }

    /**
     * Applies consistent visuals and behaviors to inner selection buttons.
     * Keeps text sizes/padding consistent and ensures single-line labels.
     */
    private fun styleButton(button: MaterialButton, text: String) {
        button.setTextAppearanceRes(R.style.TextAppearance_Body5)
        button.setAutoSizeText(text, 4, 14, 1, 2)
        val left = button.resources.getDimensionPixelSize(R.dimen.spacing_normal)
        val right = button.resources.getDimensionPixelSize(R.dimen.spacing_normal)
        // Horizontal padding becomes spacing_normal on both sides while the existing top and
        // bottom padding is kept.
        button.setPadding(left, button.paddingTop, right, button.paddingBottom)
        button.maxLines = 1
    }

    /**
     * Wires up labels, toggles, and the Patronus RecyclerView options.
     */
    private fun setupSelectionGroups() {
        // Labels
        bindButtonLabels(
            group = dialogFragmentCreateWWCardBinding.toggleGroup1.container,
            labels = WWHouse.values().map { it.backendName }
        )
        bindButtonLabels(
            group = dialogFragmentCreateWWCardBinding.toggleGroup2.container,
            labels = WWPet.values().map { it.backendName }
        )
        bindButtonLabels(
            group = dialogFragmentCreateWWCardBinding.toggleGroup3.container,
            labels = WWQuidditchPosition.values().map { it.backendName }
        )
        bindButtonLabels(
            group = dialogFragmentCreateWWCardBinding.toggleGroup4.container,
            labels = WWHallow.values().map { resources.getString(it.hallowLabelResId()) }
        )

        // Optimize patronus list
        viewWwPatronusSelectionsBinding.options.setHasFixedSize(true)
        // The adapter is attached before it is filled, so the list appears as soon as
        // updatePatronusList sets it.
        viewWwPatronusSelectionsBinding.options.adapter = patronusAdapter
        // Prefill patronus selection in adapter if exists
        updatePatronusList((selectedPatronus as? Optional.Success<String>)?.value)
    }

    private fun setSelectedPatronus(patronus: Optional<String>) {
        selectedPatronus = patronus
        // An Empty value only clears the stored state; the button keeps whatever text it already
        // shows.
        when (patronus) {
            is Optional.Success -> {
                dialogFragmentCreateWWCardBinding.patronusButton.text = patronus.value
            }
            is Optional.Empty -> {

            }
        }
    }
}
