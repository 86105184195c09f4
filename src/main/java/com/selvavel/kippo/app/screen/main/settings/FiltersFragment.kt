/*
 * Lets the user edit match filters (gender preferences, an age range and a distance mode with a
 * maximum distance) and pushes each change into a shared SettingsViewModel. Setup runs in
 * onViewCreated (initViews, then initClicks, then the back handler), and the gender stream
 * subscription in onLifecycleStarted depends on the controller created there. User input flows out
 * through the view model's setters, and the view model's streams flow back into observeViewModel,
 * which redraws sliders, toggles and labels. Saving, the back button and the system back action
 * all lead to the settings destination; a sync emission navigates there too unless the SHOW_SEARCH
 * argument is true.
 */
package com.selvavel.kippo.app.screen.main.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.selvavel.kippo.R
import app.ext2.hide
import app.ext2.navigateSafely
import app.ext2.NumberUtilsKt.roundToMultiple
import app.ext2.setSafeClickListenerDefault
import com.selvavel.kippo.app.ext.sharedGraphViewModel
import app.ext2.show
import app.screen.base.BaseActivity
import app.ui.binding.FragmentFiltersBinding
import app.utils.toggle.ActiveToggleGroupController
import com.selvavel.kippo.domain.entities.Distance
import com.selvavel.kippo.domain.entities.DistanceType
import com.selvavel.kippo.domain.entities.Preference
import com.google.android.material.button.MaterialButton
import kotlin.math.abs
import kotlin.math.roundToInt
import logging.Logger2

class FiltersFragment : BaseActivity<SettingsViewModel>(
    R.layout.fragment_filters,
    SettingsViewModel::class,
) {

    private lateinit var binding: FragmentFiltersBinding

    /**
     * Obtained through sharedGraphViewModel with the swipe_nav_graph id and returned by
     * getViewModel, so the viewModel used below is this instance.
     */
    private val sharedViewModel: SettingsViewModel by sharedGraphViewModel(R.id.swipe_nav_graph)

    override fun getViewModel(): SettingsViewModel = sharedViewModel
    /**
     * Created in initViews; it must exist before onLifecycleStarted and observePreferences use it,
     * or the lateinit access throws.
     */
    private lateinit var genderGroupController: ActiveToggleGroupController

    /**
     * Receives the currently checked buttons from the toggle group. Every id other than women or
     * men maps to NON_BINARY, and toSet collapses duplicates.
     */
    private fun updateGenderPreferences(buttons: Set<MaterialButton>) {
        val preferences = buttons
            .map {
                when (it.id) {
                    R.id.preferenceWomen -> Preference.FEMALE
                    R.id.preferenceMen -> Preference.MALE
                    else -> Preference.NON_BINARY
                }
            }
            .toSet()

        // An empty selection disables saving but is still sent to the view model.
        binding.saveBtn.isEnabled = preferences.isNotEmpty()
        viewModel.setPreference(preferences)
    }

    private fun initClicks() {
        binding.backBtn.setSafeClickListenerDefault {
            findNavController().navigateSafely(
                SettingsDirections.toSettings(),
            )
        }

        binding.saveBtn.setSafeClickListenerDefault { viewModel.triggerSaveSettings() }

        // Updates are ignored unless they come from the user, so the programmatic write of
        // slider.values below does not re-enter this listener. The code assumes exactly two
        // thumbs, as resetAgeRange sets.
        binding.ageSlider.addOnChangeListener { slider, _, fromUser ->
            if (!fromUser) return@addOnChangeListener
            val ages = slider.values.map { it.toInt() }
            var minAge = ages[0]
            var maxAge = ages[1]
            val maxValue = slider.valueTo.toInt()

            // Keep the two thumbs at least four years apart
            if (abs(minAge - maxAge) < 4) {
                // When moving the upper thumb up would pass the slider's maximum, the lower thumb
                // moves down. Otherwise the upper thumb moves up. With 30 and 32 the range becomes
                // 30–34, and with 63 and 65 it becomes 61–65.
                if (minAge + 4 > maxValue) {
                    minAge = maxAge - 4
                } else {
                    maxAge = minAge + 4
                }
            }

            slider.values = listOf(minAge.toFloat(), maxAge.toFloat())
            viewModel.setAgeRange(IntRange(minAge, maxAge))
        }

        binding.distanceLocal.setSafeClickListenerDefault {
            viewModel.setDistanceType(DistanceType.LOCAL)
        }

        binding.distanceNational.setSafeClickListenerDefault {
            viewModel.setDistanceType(DistanceType.NATIONAL)
        }

        binding.distanceGlobal.setSafeClickListenerDefault {
            viewModel.setDistanceType(DistanceType.GLOBAL)
        }

        // Programmatic writes, such as the one in formatDistance, are filtered out, so only drags
        // reach setDistance.
        binding.maxDistanceSlider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                viewModel.setDistance(value.toInt())
            }
        }
    }

    private fun initViews() {
        // With no arguments, as from newInstance, this is false and the plain title stays visible.
        val showSearch = arguments?.getBoolean(SHOW_SEARCH) ?: false

        if (showSearch) {
            binding.filterTitle.hide()
            binding.searchBtn.show()
            // In search mode this button saves like saveBtn. The sync observer then skips
            // navigation, so the user stays on this screen.
            binding.searchBtn.setSafeClickListenerDefault {
                viewModel.triggerSaveSettings()
            }
        }

        resetAgeRange()
        genderGroupController = ActiveToggleGroupController.run { binding.preferenceGender.create(true) }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Each current-user emission rebuilds the distance slider bounds from the distance config
        // and resets its thumb to the minimum.
        observe(viewModel.observeCurrentUser()) {
            configureDistanceSlider()
        }

        // Buttons for the emitted preferences are checked. Buttons for preferences that are absent
        // are not unchecked here.
        observe(viewModel.observePreferences()) { preferenceSet ->
            preferenceSet
                .map {
                    when (it) {
                        Preference.MALE -> binding.preferenceMen
                        Preference.FEMALE -> binding.preferenceWomen
                        Preference.NON_BINARY -> binding.preferenceEveryone
                    }
                }
                .forEach { preference ->
                    genderGroupController.check(preference)
                }
        }

        // The label only shows a number in LOCAL mode. Otherwise it keeps the country name or
        // earth text set by the distance-type observer.
        observe(viewModel.observeMaxResults()) { distance ->
            if (viewModel.getDistanceType() == DistanceType.LOCAL) {
                binding.maxDistance.text = formatDistance(distance)
            }
        }

        observe(viewModel.observeDistanceType()) { distanceType ->
            binding.apply {
                maxDistanceSlider.visibility = if (distanceType == DistanceType.LOCAL) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                distanceLocal.isChecked = distanceType == DistanceType.LOCAL
                distanceNational.isChecked = distanceType == DistanceType.NATIONAL
                distanceGlobal.isChecked = distanceType == DistanceType.GLOBAL
                maxDistance.text = when (distanceType) {
                    DistanceType.LOCAL -> formatDistance(viewModel.getDistance())
                    DistanceType.NATIONAL -> viewModel.getCountryName()
                    DistanceType.GLOBAL -> resources.getText(R.string.earth)
                }
            }
        }

        // Both ends are aligned with roundToMultiple and the slider step. The upper end is capped
        // at 65, the slider maximum, so a range of 18..70 shows the thumbs at 18 and 65.
        observe(viewModel.observeAgeRange()) { ageRange ->
            val maxAge = roundToMultiple(
                ageRange.last,
                binding.ageSlider.stepSize.roundToInt(),
            ).coerceAtMost(65)
            val minAge = roundToMultiple(
                ageRange.first,
                binding.ageSlider.stepSize.roundToInt(),
            )

            binding.ageSlider.values = listOf(
                minAge.toFloat(),
                maxAge.toFloat(),
            )
            // When the upper end reaches the cap, the "+" argument marks the range as open-ended.
            // The label uses the raw ageRange.first but the capped maxAge.
            val plusSign = if (maxAge == 65) "+" else ""
            binding.ageRange.text = getString(
                R.string.age_range_format,
                ageRange.first,
                maxAge,
                plusSign,
            )
        }

        // Reads SHOW_SEARCH again rather than caching it, so navigation after a save depends only
        // on the arguments bundle.
        observe(viewModel.observeSync()) { _ ->
            val isSearch = arguments?.getBoolean(SHOW_SEARCH) ?: false
            if (!isSearch) {
                findNavController().navigateSafely(
                    SettingsDirections.toSettings(),
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onLifecycleStarted() {
        super.onLifecycleStarted()
        withinLifecycle(
            genderGroupController.checkedStream.subscribe(::updateGenderPreferences),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger2.debug("Filter Fragment onViewCreated")
        initViews()
        initClicks()
        setupBackHandler()
    }

    private fun setupBackHandler() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not stacked on re-creation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateSafely(SettingsDirections.toSettings())
            }
        })
    }

    /**
     * This has a side effect besides formatting: the value is aligned to the slider step, clamped
     * to the slider range, and written to the slider. With a range of 5–100, a rounded 120 becomes
     * 100, which is both shown and set as the slider value.
     */
    private fun formatDistance(distance: Int): String {
        val roundedDistance = roundToMultiple(
            distance,
            binding.maxDistanceSlider.stepSize.roundToInt(),
        )
        val clampedDistance = roundedDistance.coerceIn(
            binding.maxDistanceSlider.valueFrom.toInt(),
            binding.maxDistanceSlider.valueTo.toInt(),
        )
        binding.maxDistanceSlider.value = clampedDistance.toFloat()

        // The unit comes from the view model's distance config, not from the slider, and picks the
        // kilometer or miles format string.
        return when (viewModel.getDistanceConfig().unit) {
            Distance.Unit.KM -> getString(R.string.distance_format_kilometer, clampedDistance.toString())
            Distance.Unit.MILES -> getString(R.string.distance_format_miles, clampedDistance.toString())
        }
    }

    /**
     * Sets the bounds before the values, so 18 and 65 are always inside the range when they are
     * assigned.
     */
    private fun resetAgeRange() {
        binding.ageSlider.valueFrom = 18f
        binding.ageSlider.valueTo = 65f
        binding.ageSlider.values = listOf(18f, 65f)
    }

    /**
     * The slider's upper bound is the config's defaultDistance, not a separate maximum. The value
     * is reset to the lower bound before the step size is applied.
     */
    private fun configureDistanceSlider() {
        val config = viewModel.getDistanceConfig()

        binding.maxDistanceSlider.apply {
            valueFrom = config.minDistance.toFloat()
            valueTo = config.defaultDistance.toFloat()
            value = valueFrom
            stepSize = config.stepDistance.toFloat()
        }
    }

    companion object {
        const val SHOW_SEARCH = "showSearch"

        @JvmStatic
        fun newInstance() = FiltersFragment()

        @JvmStatic
        fun newInstanceWithSearch(searchMode: Boolean): FiltersFragment {
            val bundle = Bundle()
            bundle.putBoolean(SHOW_SEARCH, searchMode)
            Logger2.debug("Filter Fragment newInstance")
            val fragment = FiltersFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
