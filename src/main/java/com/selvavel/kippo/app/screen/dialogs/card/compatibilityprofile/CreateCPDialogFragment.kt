/*
 * Hosts the form for creating or editing a compatibility profile card, switching between a pager
 * of summary pages and a single-category option list according to each CPSelectionRequest the view
 * model's state stream emits. Taps on page fields go through SelectionCallbacks to the view model,
 * which answers with a Selection state. Option taps flow from that category's ChoiceAdapter back
 * to the view model as enum values. On save, the validated card is pushed into the shared
 * BuildViewModel and the dialog dismisses, while a save failure shows the error text. Back and
 * cancel first ask the view model to reset the selection, and they close the dialog only when
 * nothing was reset.
 */
package com.selvavel.kippo.app.screen.dialogs.card.compatibilityprofile

import app.adapter.ClickedAdapterItem
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import app.screen.base.BaseFragment
import app.ui.binding.CreateCpCardDialogBinding
import app.ui.binding.CreateCpCardSelectionsBinding
import app.profile.cards.BuildViewModel
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData
import com.selvavel.kippo.app.ext.sharedGraphViewModel
import com.selvavel.kippo.domain.entities.CompatibilityGender
import com.selvavel.kippo.domain.entities.CompatibilityRelationshipType
import com.selvavel.kippo.domain.entities.EducationLevel
import com.selvavel.kippo.domain.entities.Ethnicity
import com.selvavel.kippo.domain.entities.FamilyWantsKids
import com.selvavel.kippo.domain.entities.LanguagesSpoken
import com.selvavel.kippo.domain.entities.LifestyleDiet
import com.selvavel.kippo.domain.entities.Pronouns
import com.selvavel.kippo.domain.entities.Religion
import com.selvavel.kippo.domain.entities.SexualOrientation
import cpadapters.ChoiceAdapter
import cpadapters.PageAdapter
import app.profile.choice.CPSelectionRequest
import app.profile.choice.OptionChoice
import app.navigation.CreateCPViewModel
import app.navigation.CreateCPDialogFragmentArgs as CreateCpDialogFragmentArgs
import app.date.SpacingItemDecoration
import io.reactivex.Observable
import app.common.SnapOnScrollListener as PageScrollListener
import app.ext2.setSafeClickListenerDefault

class CreateCPDialogFragment : BaseFragment<CreateCPViewModel>(
    R.layout.dialog_fragment_create_cp_card,
    CreateCPViewModel::class
) {

    /**
     * Scoped to build_profile_nav_graph rather than to this dialog, so it outlives the dialog and
     * receives the saved card in observeViewModel.
     */
    private val sharedViewModel by sharedGraphViewModel<BuildViewModel>(R.id.build_profile_nav_graph)

    /**
     * When currentCard is non-null it is passed to loadCard in onViewCreated; when it is null,
     * loadCard is never called.
     */
    private val navArgs by navArgs<CreateCpDialogFragmentArgs>()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CreateCpCardDialogBinding
    /**
     * Bound only in onViewCreated, after the stub is inflated; showSelections depends on it being
     * set.
     */
    private lateinit var dialogFragmentCreateCpCardSelectionsBinding: CreateCpCardSelectionsBinding

    /**
     * After inflation, setting visibility on a ViewStub is forwarded to the inflated view, so
     * showContent and showSelections can keep toggling the stub itself.
     */
    private val selectionViewStub: View
        get() = binding.selectionViewStub

    private val pageAdapter = PageAdapter(SelectionCallbacks())

    /**
     * There is one adapter per category, so each keeps its own click stream and list;
     * showSelections swaps which one the options recycler uses.
     */
    private val orientationAdapter = ChoiceAdapter()
    private val genderAdapter = ChoiceAdapter()
    private val ethnicityAdapter = ChoiceAdapter()
    private val educationAdapter = ChoiceAdapter()
    private val languageAdapter = ChoiceAdapter()
    private val religionAdapter = ChoiceAdapter()
    private val dietAdapter = ChoiceAdapter()
    private val pronounsAdapter = ChoiceAdapter()
    private val familyAdapter = ChoiceAdapter()

    /**
     * showSelections detaches this listener while it sets isChecked from code, so that refreshing
     * the switch does not call toggleAllInCategory.
     */
    private val selectAllListener = CompoundButton.OnCheckedChangeListener { _, _ ->
        viewModel.toggleAllInCategory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_Dialog_Card)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CreateCpCardDialogBinding.inflate(inflater, container, false)
        val viewRoot = binding.rootView

        // ADJUST_RESIZE makes the window shrink when the keyboard opens; the safe calls skip this
        // when there is no dialog or window.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        return viewRoot
    }

    override fun onLifecycleStarted() {
        super.onLifecycleStarted()

        // unwrap performs an unchecked cast, so each type argument must match the enum actually
        // held in that adapter's options, or the cast fails when a click is delivered.
        observe(orientationAdapter.clicksObs.unwrap<SexualOrientation>(), viewModel::toggleOrientation)

        observe(genderAdapter.clicksObs.unwrap<CompatibilityGender>(), viewModel::toggleGender)

        observe(ethnicityAdapter.clicksObs.unwrap<Ethnicity>(), viewModel::toggleEthnicity)

        observe(educationAdapter.clicksObs.unwrap<EducationLevel>(), viewModel::toggleEducation)

        observe(languageAdapter.clicksObs.unwrap<LanguagesSpoken>(), viewModel::toggleLanguage)

        observe(religionAdapter.clicksObs.unwrap<Religion>(), viewModel::toggleReligion)

        observe(dietAdapter.clicksObs.unwrap<LifestyleDiet>(), viewModel::toggleLifestyleDiet)

        observe(pronounsAdapter.clicksObs.unwrap<SexualOrientation>(), viewModel::toggleInterestedOrientation)

        observe(familyAdapter.clicksObs.unwrap<CompatibilityGender>(), viewModel::toggleInterestedGender)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inflates the stub once; a ViewStub cannot be inflated a second time because it has left
        // its parent.
        dialogFragmentCreateCpCardSelectionsBinding = CreateCpCardSelectionsBinding
            .bind(binding.selectionViewStub.inflate())

        dialog?.window?.attributes?.windowAnimations = R.style.AppTheme_Dialog_Card

        setupPager()
        initClicks()
        observeFocusChanges()

        navArgs.currentCard?.let(viewModel::loadCard)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Each emission pairs a state with a flag. The flag, when set, fades the two containers
        // while excluding their children, so only the swap between page view and selection view
        // animates. Nothing happens if the fragment has no view.
        observe(viewModel.stateStream) { (state, doesRequireAnimation) ->
            view?.let { rootView ->
                if (doesRequireAnimation) {
                    val root = binding.contentFrame
                    val transition = Fade()
                        .addTarget(binding.mainDataContainer)
                        .addTarget(selectionViewStub)

                    TransitionManager.beginDelayedTransition(
                        root,
                        transition.excludeChildren(binding.mainDataContainer, true)
                            .excludeChildren(selectionViewStub, true)
                    )
                }

                // hideError enables the save button, so canSave must be applied after it;
                // reversing the two lines would leave save enabled even when canSave is false.
                hideError()

                binding.saveCardBtn.isEnabled = state.canSave

                when (state) {
                    is CPSelectionRequest.Pages -> showContent(rootView, state)

                    is CPSelectionRequest.Selection<*> -> showSelections(rootView, state)
                }
            }
        }

        observe(viewModel.saveFailureStream) {
            // showError disables save, and save stays disabled until the next state emission
            // re-applies canSave.
            showError()
        }

        // The card is wrapped for the shared list before dismissing; dismissAllowingStateLoss
        // still dismisses if the fragment state has already been saved.
        observe(viewModel.validatedCardStream) { card ->
            sharedViewModel.upsertCard(CardViewData.CompatibilityProfile(card))
            dismissAllowingStateLoss()
        }
    }

    /**
     * A result of true from tryResetSelection means the view model handled the back press and the
     * dialog stays open; only false falls through to the default dismiss.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(
            requireActivity(),
            theme
        ) {
            override fun onBackPressed() {
                if (!viewModel.tryResetSelection()) {
                    super.onBackPressed()
                }
            }
        }
    }

    private fun setupPager() {
        // This holds -1 until the scroll listener reports a page. hasPrevPage(-1) is false, and
        // hasNextPage(-1) is true whenever there is at least one page, so an early next tap
        // scrolls to page 0.
        var currentPagePos = -1

        // For example, with 3 pages, hasNextPage(1) is 1 < 2, which is true, and hasNextPage(2) is
        // false; with no adapter the count is 0, so every position is false.
        fun hasNextPage(pos: Int) = pos < (binding.pageRecycler.adapter?.itemCount ?: 0) - 1
        fun hasPrevPage(pos: Int) = pos > 0

        binding.pageRecycler.adapter = pageAdapter
        // Change animations are off, so a rebound page is not cross-faded; PreLayoutItemAnimator
        // instead animates layout changes inside the page.
        binding.pageRecycler.itemAnimator = PreLayoutItemAnimator().apply {
            supportsChangeAnimations = false
        }

        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.pageRecycler)
        // The callback receives the snapped position, stores it for the arrow buttons, and
        // refreshes the indicator and the visibility of both arrows.
        binding.pageRecycler.addOnScrollListener(
            PageScrollListener(
                snapHelper,
                PageScrollListener.Behavior.NOTIFY_ON_SCROLL
            ) { pos ->
                currentPagePos = pos

                binding.pageIndicator.selected = pos
                binding.nextPageBtn.isVisible = hasNextPage(pos)
                binding.prevPageBtn.isVisible = hasPrevPage(pos)
            }
        )

        // Both arrows re-check their bound before scrolling, because currentPagePos can be stale
        // while a scroll is still settling.
        binding.nextPageBtn.setOnClickListener {
            if (hasNextPage(currentPagePos)) {
                binding.pageRecycler.smoothScrollToPosition(currentPagePos + 1)
            }
        }

        binding.prevPageBtn.setOnClickListener {
            if (hasPrevPage(currentPagePos)) {
                binding.pageRecycler.smoothScrollToPosition(currentPagePos - 1)
            }
        }
    }

    private fun showError() {
        binding.errorMessage.visibility = View.VISIBLE
        binding.saveCardBtn.isEnabled = false
    }

    private fun hideError() {
        // INVISIBLE rather than GONE keeps the message's space reserved, so the layout does not
        // shift when the error toggles.
        binding.errorMessage.visibility = View.INVISIBLE
        binding.saveCardBtn.isEnabled = true
    }

    private fun initClicks() {
        binding.saveCardBtn.setSafeClickListenerDefault {
            viewModel.save()
        }

        binding.cancelBtn.setSafeClickListenerDefault {
            // Cancel behaves like back: the dialog is dismissed only when there was no selection
            // to reset.
            if (!viewModel.tryResetSelection()) {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun observeFocusChanges() {
        binding.contentFrame.viewTreeObserver
            .addOnGlobalFocusChangeListener(object : ViewTreeObserver.OnGlobalFocusChangeListener {
                // Keyed on the last new focus seen, so repeated callbacks for the same view are
                // ignored. A move to any non-EditText, including null, hides the keyboard.
                private var lastFocus: View? = null
                override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
                    if (lastFocus != newFocus) {
                        lastFocus = newFocus
                        if (newFocus !is EditText) {
                            this@CreateCPDialogFragment.hideKeyboard()
                        }
                    }
                }
            })
    }

    private fun showContent(rootView: View, state: CPSelectionRequest.Pages) {
        binding.mainDataContainer.visibility = View.VISIBLE
        selectionViewStub.visibility = View.GONE

        // Replaces the whole page list on each Pages emission.
        pageAdapter.setList(state.pages)
    }

    private fun showSelections(rootView: View, state: CPSelectionRequest.Selection<*>) {
        hideKeyboard()

        binding.mainDataContainer.visibility = View.GONE
        selectionViewStub.visibility = View.VISIBLE

        // The first call adds exactly one decoration, so every later call sees a count above zero
        // and skips the one-time setup below, which keeps decorations and click listeners from
        // stacking.
        val hasDoneInitialSetup = dialogFragmentCreateCpCardSelectionsBinding.options.itemDecorationCount > 0

        dialogFragmentCreateCpCardSelectionsBinding.selectAllSwitch.setOnCheckedChangeListener(null)
        // The switch is checked only when every option is selected; for example, 2 of 3 selected
        // leaves it unchecked. An empty option list makes all() return true, so the switch is
        // checked.
        dialogFragmentCreateCpCardSelectionsBinding.selectAllSwitch.isChecked = state.options.all { it.isSelected }
        dialogFragmentCreateCpCardSelectionsBinding.selectAllSwitch.setOnCheckedChangeListener(selectAllListener)

        dialogFragmentCreateCpCardSelectionsBinding.optionsTitle.setText(state.title)
        // Limit drives the controls: ONE hides the apply button, FIVE shows the up-to-five hint,
        // and ALL shows the select-all switch.
        dialogFragmentCreateCpCardSelectionsBinding.saveOptionsBtn.isVisible =
            state.limit != CPSelectionRequest.Selection.Limit.ONE
        dialogFragmentCreateCpCardSelectionsBinding.selectUpToFiveHint.isVisible =
            state.limit == CPSelectionRequest.Selection.Limit.FIVE
        dialogFragmentCreateCpCardSelectionsBinding.selectAllSwitch.isVisible =
            state.limit == CPSelectionRequest.Selection.Limit.ALL

        if (!hasDoneInitialSetup) {
            dialogFragmentCreateCpCardSelectionsBinding.saveOptionsBtn.setSafeClickListenerDefault {
                viewModel.applyCurrentSelection()
            }

            dialogFragmentCreateCpCardSelectionsBinding.options.addItemDecoration(
                SpacingItemDecoration(
                    rootView.resources
                        .getDimensionPixelSize(R.dimen.spacing_xtiny)
                )
            )
            // A null animator means list updates apply without item animations.
            dialogFragmentCreateCpCardSelectionsBinding.options.itemAnimator = null
        }

        // As an expression, this when must cover every Selection subtype, so a new category needs
        // a branch here and a matching observe call in onLifecycleStarted.
        val selectionAdapter = when (state) {
            is CPSelectionRequest.Selection.Orientation -> orientationAdapter
            is CPSelectionRequest.Selection.Gender -> genderAdapter
            is CPSelectionRequest.Selection.Ethnicity -> ethnicityAdapter
            is CPSelectionRequest.Selection.Religion -> religionAdapter
            is CPSelectionRequest.Selection.Languages -> languageAdapter
            is CPSelectionRequest.Selection.Education -> educationAdapter
            is CPSelectionRequest.Selection.LifestyleDiet -> dietAdapter
            is CPSelectionRequest.Selection.InterestedOrientation -> pronounsAdapter
            is CPSelectionRequest.Selection.InterestedGender -> familyAdapter
        }

        // When the category changes, the new adapter gets its list before being attached; when the
        // category is the same, the attached adapter is updated in place.
        if (selectionAdapter != dialogFragmentCreateCpCardSelectionsBinding.options.adapter) {
            selectionAdapter.setList(state.options)
            dialogFragmentCreateCpCardSelectionsBinding.options.adapter = selectionAdapter

        } else {
            (dialogFragmentCreateCpCardSelectionsBinding.options.adapter as ChoiceAdapter)
                .setList(state.options)
        }
    }

    // Maps adapter clicks to the enum value of the clicked option
    fun <T : Enum<*>> Observable<ClickedAdapterItem<OptionChoice<*>>>.unwrap(): Observable<T> =
        map { it.item!!.value as T }

    /**
     * Forwards page events to the view model: the Clicked callbacks open a category selection, and
     * the Changed callbacks pass their nullable values straight through, so null can clear a
     * field.
     */
    private inner class SelectionCallbacks : PageAdapter.Callbacks {
        override fun onOrientationClicked() {
            viewModel.showOrientationSelection()
        }

        override fun onInterestedOrientationClicked() {
            viewModel.showInterestedOrientationSelection()
        }

        override fun onGenderClicked() {
            viewModel.showGenderSelection()
        }

        override fun onInterestedGenderClicked() {
            viewModel.showInterestedGenderSelection()
        }

        override fun onEthnicityClicked() {
            viewModel.showEthnicitySelection()
        }

        override fun onReligionClicked() {
            viewModel.showReligionSelection()
        }

        override fun onLanguageClicked() {
            viewModel.showLanguageSelection()
        }

        override fun onEducationClicked() {
            viewModel.showEducationSelection()
        }

        override fun onLifestyleDietClicked() {
            viewModel.showLifestyleDietSelection()
        }

        override fun onRelationshipTypeChanged(type: CompatibilityRelationshipType?) {
            viewModel.setRelationshipType(type)
        }

        override fun onHasKidsChanged(value: Boolean?) {
            viewModel.setHasKids(value)
        }

        override fun onWantsKidsChanged(kids: FamilyWantsKids?) {
            viewModel.setWantsKids(kids)
        }

        override fun onHasPetsChanged(value: Boolean?) {
            viewModel.setHasPets(value)
        }

        override fun onPetsChanged(value: String?) {
            viewModel.setPets(value)
        }

        override fun onDoesSmokeChanged(value: Boolean?) {
            viewModel.setDoesSmoke(value)
        }

        override fun onDoesSmokeMarijuanaChanged(value: Boolean?) {
            viewModel.setDoesSmokeMarijuana(value)
        }

        override fun onDoesDrinkChanged(value: Boolean?) {
            viewModel.setDoesDrink(value)
        }

        override fun onJobTitleChanged(value: String?) {
            viewModel.setJobTitle(value)
        }

        override fun onEmployerChanged(value: String?) {
            viewModel.setEmployer(value)
        }

        override fun onPronounsChanged(pronouns: Pronouns?) {
            viewModel.setPronouns(pronouns)
        }
    }

    /**
     * Before a change is recorded, checks whether the FLAG_CHANGED bit is set in changeFlags and
     * whether the item view is a ViewGroup; when both hold, it starts a delayed transition on that
     * view so its children animate on the next layout. Default recording then proceeds unchanged.
     */
    private class PreLayoutItemAnimator : DefaultItemAnimator() {
        override fun recordPreLayoutInformation(
            state: RecyclerView.State,
            viewHolder: RecyclerView.ViewHolder,
            changeFlags: Int,
            payloads: MutableList<Any>
        ): ItemHolderInfo {
            viewHolder.itemView.let {
                if (changeFlags and FLAG_CHANGED == FLAG_CHANGED && it is ViewGroup) {
                    TransitionManager.beginDelayedTransition(it)
                }
            }

            return super.recordPreLayoutInformation(
                state,
                viewHolder,
                changeFlags,
                payloads
            )
        }
    }
}
