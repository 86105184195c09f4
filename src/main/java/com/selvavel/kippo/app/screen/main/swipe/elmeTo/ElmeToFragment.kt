/*
 * Shows profiles in a two-column staggered grid with two filter pills, and gives each filter its
 * own adapter to swap into one RecyclerView. The view model's lists stream fills both adapters and
 * both counts. Its filterChanges stream highlights the chosen pill, attaches the matching adapter,
 * and then either restores a saved scroll state or scrolls to the emitted position. Scroll state
 * goes back to the view model when the view is torn down. Tapping a profile records it with a grid
 * position before the user dialog opens.
 */
package com.selvavel.kippo.app.screen.main.swipe.elmeTo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import android.text.SpannedString
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.selvavel.kippo.R
import app.common.HtmlSpanUtils
import app.common.MappersKt
import com.selvavel.kippo.app.ext.navControllerScopedViewModel
import com.selvavel.kippo.app.ext.navigateWithExtras
import com.selvavel.kippo.app.ext.resolveColor
import com.selvavel.kippo.app.ext.setSafeClickListenerDefault
import app.screen.base.BaseActivity
import com.selvavel.kippo.app.screen.main.settings.SettingsDirections
import com.selvavel.kippo.app.screen.main.swipe.elmeTo.adapter.ElmeToAdapter
import com.selvavel.kippo.app.screen.main.swipe.elmeTo.adapter.SpacingDecoration
import app.ui.binding.ElmeToLayoutBinding
import app.ui.binding.PeopleFragmentBinding
import io.reactivex.android.schedulers.AndroidSchedulers

class ElmeToFragment :
    BaseActivity<ElmeToViewModel>(R.layout.layout_likes_you, ElmeToViewModel::class) {

    private val scopedViewModel: ElmeToViewModel by navControllerScopedViewModel()

    /**
     * Hands the nav-controller-scoped instance to the base class, so every viewModel call below
     * reaches this same instance.
     */
    override fun getViewModel(): ElmeToViewModel = scopedViewModel

    private lateinit var binding: ElmeToLayoutBinding
    private lateinit var fragmentPeopleBinding: PeopleFragmentBinding
    override val showBottomNav = false

    /**
     * Both adapters live as long as the fragment, not its view, so their lists survive view
     * recreation; onDestroyView only detaches them and onDestroy clears them.
     */
    private val everyoneAdapter = ElmeToAdapter()
    private val preferencesAdapter = ElmeToAdapter()


    /**
     * The chosen pill gets the enabled background and dark_sky_blue text and count, while the
     * other pill is dimmed to white50; any value other than PREFERENCES highlights EVERYONE.
     */
    private fun highlightFilter(filter: ElmeToViewModel.DietItem) {
        if(filter == ElmeToViewModel.DietItem.PREFERENCES) {
            binding.preferencesBackgroundView.setBackgroundResource(R.drawable.bg_likes_you_pill_enabled)
            binding.preferencesFilterButtonText.setTextColor(resources.resolveColor(R.color.dark_sky_blue))
            binding.preferencesFilterCount.setTextColor(resources.resolveColor(R.color.dark_sky_blue))

            binding.everyoneBackgroundView.setBackgroundResource(R.drawable.bg_likes_you_pill_disabled)
            binding.everyoneFilterButtonText.setTextColor(resources.resolveColor(R.color.white50))
            binding.everyoneFilterCount.setTextColor(resources.resolveColor(R.color.white50))
        } else {
            binding.everyoneBackgroundView.setBackgroundResource(R.drawable.bg_likes_you_pill_enabled)
            binding.everyoneFilterButtonText.setTextColor(resources.resolveColor(R.color.dark_sky_blue))
            binding.everyoneFilterCount.setTextColor(resources.resolveColor(R.color.dark_sky_blue))

            binding.preferencesBackgroundView.setBackgroundResource(R.drawable.bg_likes_you_pill_disabled)
            binding.preferencesFilterButtonText.setTextColor(resources.resolveColor(R.color.white50))
            binding.preferencesFilterCount.setTextColor(resources.resolveColor(R.color.white50))
        }
    }

    /**
     * Both counts are formatted by toCappedCountString; DietItem values other than the two handled
     * here leave the text unchanged.
     */
    private fun setFilterCount(filter: ElmeToViewModel.DietItem, count: Int) {
        when(filter) {
            ElmeToViewModel.DietItem.EVERYONE -> {
                binding.everyoneFilterCount.text = MappersKt.toCappedCountString(count)
            }
            ElmeToViewModel.DietItem.PREFERENCES -> {
                binding.preferencesFilterCount.text = MappersKt.toCappedCountString(count)
            }
            else -> Unit
        }
    }

    /**
     * Joins three string resources and colours only the middle one dark_sky_blue, then freezes the
     * result into a SpannedString for the header.
     */
    private fun setHeaderText() {
        var text =
            HtmlSpanUtils.run { resources.getText(R.string.likes_you_header1).appendColoredText(
                requireContext(),
                resources.getText(R.string.likes_you_header2).toString(),
                R.color.dark_sky_blue,
                false
            ) }
                .append(resources.getText(R.string.likes_you_header3))
        binding.elmeToHeader.text = SpannedString(text)
    }

    /**
     * The identity check skips a swap when the right adapter is already attached; after
     * onDestroyView nulls the adapter, the first emission on a new view always attaches one.
     */
    private fun selectAdapter(filter: ElmeToViewModel.DietItem) {
        when(filter) {
            ElmeToViewModel.DietItem.EVERYONE -> {
                if(binding.elmeToScroll.adapter != everyoneAdapter) {
                    binding.elmeToScroll.swapAdapter(everyoneAdapter, false)
                }
            }
            ElmeToViewModel.DietItem.PREFERENCES -> {
                if(binding.elmeToScroll.adapter != preferencesAdapter) {
                    binding.elmeToScroll.swapAdapter(preferencesAdapter, false)
                }
            }
            else -> Unit
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        with(viewModel) {
            // Each emission replaces both lists and both counts together, so the inactive filter's
            // count stays current while its adapter is detached.
            lists
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    everyoneAdapter.list = list.everyone
                    setFilterCount(ElmeToViewModel.DietItem.EVERYONE, list.everyone.size)

                    preferencesAdapter.list = list.preferences
                    setFilterCount(ElmeToViewModel.DietItem.PREFERENCES, list.preferences.size)
                }.withinLifecycle()

            // Consecutive equal emissions are dropped, so re-selecting the same value does not
            // re-scroll.
            filterChanges
                .distinctUntilChanged()
                .observe { (filter, position) ->
                    highlightFilter(filter)
                    selectAdapter(filter)
                    // A saved scroll state is applied once; otherwise scroll to the filter's position
                    if (savedScrollState != null) {
                        savedScrollState?.let {
                            binding.elmeToScroll.layoutManager?.onRestoreInstanceState(it)
                        }
                        savedScrollState = null
                    }else {
                        // A negative position is clamped, so -1 scrolls to the top item 0.
                        binding.elmeToScroll.smoothScrollToPosition(
                            if (position < 0) 0 else position
                        )
                    }
                }
        }

        // Click streams are bound for both adapters up front, so taps work whichever adapter is
        // attached.
        bindAdapterClicks(everyoneAdapter)
        bindAdapterClicks(preferencesAdapter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the layout manager and decoration are set here; no adapter is attached until
        // filterChanges emits and selectAdapter runs.
        binding = ElmeToLayoutBinding.inflate(inflater, container, false).also {
            it.root.findViewById<RecyclerView>(R.id.elmeToScroll)?.let { it1 -> setupRecyclerView(it1) }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        everyoneAdapter.clear()
        preferencesAdapter.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The layout manager's state must be captured before the adapter is nulled.
        // saveScrollState keeps it in the view model, where the next filterChanges emission
        // restores it once.
        binding.elmeToScroll.layoutManager?.onSaveInstanceState()?.let(viewModel::saveScrollState)
        binding.elmeToScroll.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentPeopleBinding = PeopleFragmentBinding.inflate(LayoutInflater.from(context))
        setHeaderText()
        setupFilterButtons()
        setupBackButton()
        setupBackHandler()
        setupScrollListener()
    }

    /**
     * The callback is enabled from the start and tied to viewLifecycleOwner. It is removed with
     * the view, and while it is active system back navigates to SettingsDirections.toSettings.
     */
    private fun setupBackHandler() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateWithExtras(SettingsDirections.toSettings())
                }
            }
        )
    }

    private fun setupFilterButtons() {
        // Buttons only report the selection to the view model; highlighting and adapter swapping
        // follow from the resulting filterChanges emission.
        binding.everyoneFilterButtonText.setSafeClickListenerDefault {
            viewModel.selectFilter(ElmeToViewModel.DietItem.EVERYONE)
        }

        binding.preferencesFilterButtonText.setSafeClickListenerDefault {
            viewModel.selectFilter(ElmeToViewModel.DietItem.PREFERENCES)
        }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.apply {
            // With GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS, the layout manager may move items
            // between the SPAN_COUNT columns to close gaps left by differing item heights.
            layoutManager = StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            }
            addItemDecoration(SpacingDecoration(resources = resources))
        }

    }

    /**
     * A null adapter binds nothing. The cast depends on setupRecyclerView having installed a
     * StaggeredGridLayoutManager.
     */
    private fun bindAdapterClicks(adapter: ElmeToAdapter?) {
        adapter
            ?.clicks
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { itemProfile ->
                val profile = itemProfile.item
                // Remember the last visible position of the second column before opening the dialog
                var array = IntArray(2)
                (binding.elmeToScroll.layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(array)

                // findLastVisibleItemPositions writes one entry per span, so index 1 is the second
                // column's last visible item; for example, a filled array of [7, 8] passes 8.
                viewModel.selectProfile(profile, array[1])
                findNavController().navigateWithExtras(
                    ElmeToFragmentDirections.toUserDialog()
                )
            }
            ?.withinLifecycle()
    }

    private fun setupBackButton() {
        // Uses this screen's own directions with the default pMatchTab of false, unlike the system
        // back handler.
        binding.backButton.setSafeClickListenerDefault {
            findNavController().navigateWithExtras(
                ElmeToFragmentDirections.toSettings()
            )
        }
    }

    private fun setupScrollListener() {
        // Header views move up together with the list
        binding.elmeToScroll.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // computeVerticalScrollOffset is the total distance from the top, not the
                // per-event dy, so an offset of 120 puts both views at -120 however the scroll
                // happened.
                binding.elmeToCarat.translationY = -(recyclerView.computeVerticalScrollOffset().toFloat())
                binding.elmeToSubHeader.translationY = -(recyclerView.computeVerticalScrollOffset().toFloat())
            }
        })
    }

    companion object {
        /**
         * bindAdapterClicks reads index 1 of the per-span array, so it needs at least two columns.
         */
        const val SPAN_COUNT = 2
    }
}
