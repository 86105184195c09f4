/*
 * Shows a lifestyle profile section as a card of toggle groups, a diet spinner and a pets text
 * field, and sends the user's edits back through a Listener. On bind, each nullable answer is
 * mapped to a button id through its companion map and that button is selected. In the other
 * direction, each group's selection callback looks up the button's id in the inverted map and
 * passes the value to the listener. The hasPets callback and the bind code share focusPetsPending,
 * so the pets field takes focus once after "yes" is picked and a later bind has made it visible.
 */
package ui.lifestyle

import android.view.View
import app.adapter.BaseViewHolder
import app.ext2.addTextChangeListener
import app.ext2.setAutoSizeText
import app.ext2.setSafeClickListenerDefault
import app.profile.choice.ProfileSection
import app.profile.choice.ProfileLabels.dietResId
import app.ui.binding.CreateCpCardLifestyleBinding
import app.utils.toggle.ToggleGroupController
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.entities.FamilyWantsKids
import util.ButtonIdMap

internal class LifestyleViewHolder(
    val binding: CreateCpCardLifestyleBinding,
    private val listener: Listener,
) : BaseViewHolder<ProfileSection.Lifestyle>(binding.root) {
    /**
     * Set by the hasPets callback and cleared by the next bind that shows the pets field. Focus is
     * requested there, after the visibility change, not inside the callback.
     */
    private var focusPetsPending: Boolean = false

    private val drinkingGroup = ToggleGroupController(
        binding.drinkingYes,
        binding.drinkingNo,
    )
    private val smokingGroup = ToggleGroupController(
        binding.smokingYes,
        binding.smokingNo,
    )
    private val marijuanaGroup = ToggleGroupController(
        binding.marijuanaYes,
        binding.marijuanaNo,
    )
    private val hasKidsGroup = ToggleGroupController(
        binding.hasKids,
        binding.doesntHaveKids,
    )
    /**
     * This is the only group with three buttons, and bind rewrites their labels whenever hasKids
     * changes.
     */
    private val wantKidsGroup = ToggleGroupController(
        binding.wantKids,
        binding.mightWantKids,
        binding.dontWantKids,
    )
    private val hasPetsGroup = ToggleGroupController(
        binding.hasPets,
        binding.doesntHavePets,
    )

    /**
     * Rebuilds the whole card from the state on each bind. Selections are set first, then the
     * want-kids labels, then pets visibility, and focus comes last because it needs the field
     * visible.
     */
    override fun getOnBind(): View.(ProfileSection.Lifestyle) -> Unit = { state ->
        // Diet shows its label, or nothing when unset.
        binding.spinnerDiet.text = state.diet?.let { resources.getString(dietResId(it)) }

        drinkingGroup.selectById(drinkingOptions[state.doesDrink], true)
        smokingGroup.selectById(smokingOptions[state.doesSmoke], true)
        marijuanaGroup.selectById(marijuanaOptions[state.doesSmokeMarijuana], true)
        hasKidsGroup.selectById(hasKidsOptions[state.hasKids], true)
        wantKidsGroup.selectById(wantKidsOptions[state.wantsKids], true)
        hasPetsGroup.selectById(hasPetsOptions[state.hasPets], true)

        // Want-kids labels use the "more" variants when the user already
        // has kids, the plain ones otherwise.
        val labels = when (state.hasKids) {
            // For example, hasKids true picks the three "more" strings, while false and null both
            // fall to the else branch.
            true -> Triple(R.string.want_kids_more, R.string.might_want_kids_more, R.string.dont_want_kids_more)
            else -> Triple(R.string.want_kids, R.string.might_want_kids, R.string.dont_want_kids)
        }
        binding.wantKids.setAutoSizeText(resources.getString(labels.first), 7, 12, 1, 2)
        binding.mightWantKids.setAutoSizeText(resources.getString(labels.second), 7, 12, 1, 2)
        binding.dontWantKids.setAutoSizeText(resources.getString(labels.third), 7, 12, 1, 2)

        // The pets field is shown only when hasPets is true; it takes focus
        // once after the user picks "yes".
        val showPets = state.hasPets == true
        binding.pets.visibility = if (showPets) View.VISIBLE else View.GONE
        binding.pets.setTextIfNotInitialized(state.pets)
        when {
            // A hidden pets field drops focus but leaves any pending request set, so focus is
            // taken on the first later bind that shows the field.
            !showPets -> binding.pets.clearFocus()
            focusPetsPending -> {
                focusPetsPending = false
                binding.pets.requestFocus()
            }
        }
    }

    init {
        binding.spinnerDiet.setSafeClickListenerDefault { listener.onDietClicked() }
        binding.pets.addTextChangeListener { listener.onPetsTextChanged(it) }

        // The clicked button's id is looked up in the inverted map, so picking drinkingYes reports
        // true. A null button passes a null key to that lookup.
        drinkingGroup.onSelectionChanged = { button -> listener.onDrinkingChanged(drinkingOptions.inverse()[button?.id]) }
        smokingGroup.onSelectionChanged = { button -> listener.onSmokingChanged(smokingOptions.inverse()[button?.id]) }
        marijuanaGroup.onSelectionChanged = { button -> listener.onMarijuanaChanged(marijuanaOptions.inverse()[button?.id]) }
        hasKidsGroup.onSelectionChanged = { button -> listener.onHasKidsChanged(hasKidsOptions.inverse()[button?.id]) }
        wantKidsGroup.onSelectionChanged = { button -> listener.onWantKidsChanged(wantKidsOptions.inverse()[button?.id]) }
        // The listener is told first and the flag is set afterwards, so focus only happens on a
        // later bind, once the state with hasPets true comes back.
        hasPetsGroup.onSelectionChanged = { button ->
            val v = hasPetsOptions.inverse()[button?.id]
            listener.onPetsChanged(v)
            if (v == true) focusPetsPending = true
        }
    }

    /**
     * Each toggle group has its own callback, and the values match the keys of the companion maps.
     */
    interface Listener {
        fun onDietClicked()
        fun onDrinkingChanged(value: Boolean?)
        fun onSmokingChanged(value: Boolean?)
        fun onMarijuanaChanged(value: Boolean?)
        fun onHasKidsChanged(value: Boolean?)
        fun onWantKidsChanged(value: FamilyWantsKids?)
        fun onPetsChanged(value: Boolean?)
        fun onPetsTextChanged(text: String)
    }

    /**
     * Each map pairs an answer with its button id. Bind uses the map forward and the callbacks use
     * it inverted, so both directions share one table.
     */
    companion object {
        private val drinkingOptions = ButtonIdMap.from(mapOf(
            true to R.id.drinkingYes,
            false to R.id.drinkingNo,
        ))

        private val smokingOptions = ButtonIdMap.from(mapOf(
            true to R.id.smokingYes,
            false to R.id.smokingNo,
        ))

        private val marijuanaOptions = ButtonIdMap.from(mapOf(
            true to R.id.marijuanaYes,
            false to R.id.marijuanaNo,
        ))

        private val hasKidsOptions = ButtonIdMap.from(mapOf(
            true to R.id.hasKids,
            false to R.id.doesntHaveKids,
        ))

        /**
         * Keyed by FamilyWantsKids rather than Boolean, one entry per button of the three-way
         * group.
         */
        private val wantKidsOptions = ButtonIdMap.from(mapOf(
            FamilyWantsKids.YES to R.id.wantKids,
            FamilyWantsKids.MAYBE to R.id.mightWantKids,
            FamilyWantsKids.NO to R.id.dontWantKids,
        ))

        private val hasPetsOptions = ButtonIdMap.from(mapOf(
            true to R.id.hasPets,
            false to R.id.doesntHavePets,
        ))
    }
}
