/*
 * Binds a profile's basics section to a card and reports the user's edits back through Listener.
 * The init block wires the controls once: picker clicks are forwarded unchanged, while toggle
 * selections and the free-text pronoun fields are turned into Pronouns or
 * CompatibilityRelationshipType values before the listener is called. getOnBind then pushes each
 * item's state back into the views, setting visibility, joining labels into the picker texts and
 * reselecting the toggles.
 */
package ui.lifestyle

import android.view.View
import androidx.core.view.isVisible
import app.adapter.BaseViewHolder
import app.ext.nullIfBlank
import app.ext2.addTextChangeListener
import app.ext2.setSafeClickListenerDefault
import app.profile.choice.ProfileLabels
import app.profile.choice.ProfileSection
import app.ui.binding.CreateCpCardBasicsBinding
import app.utils.toggle.ToggleGroupController
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.entities.CompatibilityGender
import com.selvavel.kippo.domain.entities.CompatibilityRelationshipType
import com.selvavel.kippo.domain.entities.Pronouns
import com.selvavel.kippo.domain.entities.SexualOrientation
import util.ButtonIdMap

class CompatibilityBasicsViewHolder(
    val binding: CreateCpCardBasicsBinding,
    private val listener: Listener
) : BaseViewHolder<ProfileSection.Basics>(binding.root) {

    companion object {
        /**
         * A single mapping is used in both directions: forwards to pick the button for the bound
         * relationship type, and through inverse() to turn a clicked button back into a type. A
         * new relationship type needs a button entry here.
         */
        private val RELATIONSHIP_OPTIONS: ButtonIdMap<CompatibilityRelationshipType, Int> =
            ButtonIdMap.from(
                mapOf(
                    CompatibilityRelationshipType.MONOGAMOUS to R.id.relationsMono,
                    CompatibilityRelationshipType.POLYGAMOUS to R.id.relationsPoly,
                    CompatibilityRelationshipType.EITHER to R.id.relationsBoth
                )
            )
    }

    //region Init

    private val pronounButtons: ToggleGroupController
    private val relationButtons: ToggleGroupController

    init {
        binding.spinnerOrientation.setSafeClickListenerDefault {
            listener.onOrientationClick()
        }

        binding.spinnerGender.setSafeClickListenerDefault {
            listener.onGenderClick()
        }

        binding.spinnerIntInOrientation.setSafeClickListenerDefault {
            listener.onIntInOrientationClick()
        }

        binding.spinnerIntInGender.setSafeClickListenerDefault {
            listener.onIntInGenderClick()
        }

        // Each edit sends a full Pronouns.Other built from this field's new text plus the other
        // field's current text after nullIfBlank, so neither field can be reported alone.
        binding.pronounOtherSubject.addTextChangeListener {
            listener.onPronounsSelected(
                Pronouns.Other(it, binding.pronounOtherObject.text.toString().nullIfBlank())
            )
        }

        binding.pronounOtherObject.addTextChangeListener {
            listener.onPronounsSelected(
                Pronouns.Other(
                    binding.pronounOtherSubject.text.toString().nullIfBlank(),
                    it
                )
            )
        }

        pronounButtons = ToggleGroupController(
            binding.pronounsHe, binding.pronounsShe, binding.pronounsThey, binding.pronounsOther
        )
        // When nothing is selected, it is null and the else branch sends null pronouns. Choosing
        // Other reads both text fields at the moment of selection.
        pronounButtons.onSelectionChanged = {
            listener.onPronounsSelected(when (it?.id) {
                R.id.pronounsHe -> Pronouns.HeHim
                R.id.pronounsShe -> Pronouns.SheHer
                R.id.pronounsThey -> Pronouns.TheyThem
                R.id.pronounsOther -> Pronouns.Other(
                    binding.pronounOtherSubject.text.toString().nullIfBlank(),
                    binding.pronounOtherObject.text.toString().nullIfBlank()
                )
                else -> null
            })
        }

        relationButtons = ToggleGroupController(
            binding.relationsMono, binding.relationsPoly, binding.relationsBoth
        )
        // The selected button's id is looked up in the inverse map, so only ids listed in
        // RELATIONSHIP_OPTIONS produce a type.
        relationButtons.onSelectionChanged = {
            listener.onRelationSelected(RELATIONSHIP_OPTIONS.inverse()[it?.id])
        }
    }

    //endregion

    //region Bind

    override fun getOnBind() = { itemView: View, item: ProfileSection.Basics ->
        binding.spinnerIntInOrientation.isVisible = item.areIntInFieldsVisible
        binding.spinnerIntInGender.isVisible = item.areIntInFieldsVisible
        binding.pronounOtherSubject.isVisible = item.arePronounFieldsVisible
        binding.pronounOtherObject.isVisible = item.arePronounFieldsVisible

        if (!item.arePronounFieldsVisible) {
            // Focus is cleared from hidden fields so that a hidden input does not keep focus.
            binding.pronounOtherSubject.clearFocus()
            binding.pronounOtherObject.clearFocus()
        }

        binding.spinnerGender.text = item.genders.joinToString {
            itemView.resources.getString(ProfileLabels.genderResId(it))
        }
        binding.spinnerOrientation.text = item.orientations.joinToString {
            itemView.resources.getString(ProfileLabels.orientationResId(it))
        }
        binding.spinnerIntInOrientation.text =
            if (item.interestedInOrientation.size == SexualOrientation.values().size) {
                itemView.resources.getString(R.string.selection_everyone)
            } else {
                item.interestedInOrientation.joinToString {
                    itemView.resources.getString(ProfileLabels.orientationResId(it))
                }
            }
        binding.spinnerIntInGender.text =
            if (item.interestedInGender.size == CompatibilityGender.values().size) {
                itemView.resources.getString(R.string.selection_everyone)
            } else {
                item.interestedInGender.joinToString {
                    itemView.resources.getString(ProfileLabels.genderPluralResId(it))
                }
            }

        (item.pronouns as? Pronouns.Other)?.let {
            // Custom pronoun text is written back only for Pronouns.Other. It goes through
            // setTextIfNotInitialized, not a plain setText.
            binding.pronounOtherSubject.setTextIfNotInitialized(it.subject)
            binding.pronounOtherObject.setTextIfNotInitialized(it.`object`)
        }

        pronounButtons.selectById(item.pronouns?.run { pronounToId(this) }, true)
        relationButtons.selectById(RELATIONSHIP_OPTIONS[item.relationshipType], true)
    }

    /**
     * The ids here must match the ids used in the init block's selection handler, or a bound value
     * would not map back to the same pronoun.
     */
    private fun pronounToId(pronouns: Pronouns) = when (pronouns) {
        Pronouns.HeHim -> R.id.pronounsHe
        Pronouns.SheHer -> R.id.pronounsShe
        Pronouns.TheyThem -> R.id.pronounsThey
        is Pronouns.Other -> R.id.pronounsOther
    }

    //endregion

    interface Listener {
        /**
         * A null value means no pronoun button is selected.
         */
        fun onPronounsSelected(pronouns: Pronouns?)
        fun onOrientationClick()
        fun onGenderClick()
        fun onIntInOrientationClick()
        fun onIntInGenderClick()
        fun onRelationSelected(it: CompatibilityRelationshipType?)

    }
}
