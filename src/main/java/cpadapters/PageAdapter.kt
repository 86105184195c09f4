/*
 * Recycler adapter for the three pages of the compatibility-profile dialog. GetItemViewType maps
 * each ProfileSection subtype to a type constant, onCreateViewHolder builds the matching holder
 * from its view binding, and onBindViewHolder casts the holder back by the item's subtype, so the
 * three must stay in step. The basics and lifestyle holders report through two listener objects
 * that forward to callbacks and rename events on the way. The background holder is an inner class
 * that calls callbacks itself. Selection fields only report the tap, and their text comes from the
 * next section bound.
 */
package cpadapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.BaseViewHolder
import app.adapter.TypedRecyclerViewAdapter
import app.ext2.addTextChangeListener
import app.ext2.setSafeClickListenerDefault
import app.profile.choice.ProfileLabels
import app.profile.choice.ProfileSection
import app.ui.binding.CpCardBackgroundBinding
import app.ui.binding.CreateCpCardBasicsBinding
import app.ui.binding.CreateCpCardLifestyleBinding
import com.selvavel.kippo.domain.entities.CompatibilityRelationshipType
import com.selvavel.kippo.domain.entities.FamilyWantsKids
import com.selvavel.kippo.domain.entities.Pronouns
import ui.lifestyle.CompatibilityBasicsViewHolder
import ui.lifestyle.LifestyleViewHolder

/**
 * The compatibility-profile dialog's pages, one row each: basics, background and lifestyle. A tap on
 * a page's field that opens a selection, and every answer given on a page, goes to [callbacks].
 */
class PageAdapter(private val callbacks: Callbacks) :
    TypedRecyclerViewAdapter<ProfileSection, BaseViewHolder<*>>() {

    /**
     * The Clicked methods ask the host to open a selection and carry no value; the Changed methods
     * carry the new answer, and null is allowed.
     */
    interface Callbacks {
        fun onOrientationClicked()
        fun onInterestedOrientationClicked()
        fun onGenderClicked()
        fun onInterestedGenderClicked()
        fun onEthnicityClicked()
        fun onReligionClicked()
        fun onLanguageClicked()
        fun onEducationClicked()
        fun onLifestyleDietClicked()
        fun onRelationshipTypeChanged(type: CompatibilityRelationshipType?)
        fun onHasKidsChanged(value: Boolean?)
        fun onWantsKidsChanged(kids: FamilyWantsKids?)
        fun onHasPetsChanged(value: Boolean?)
        /**
         * Receives the free pets text; the yes/no answer goes to onHasPetsChanged.
         */
        fun onPetsChanged(value: String?)
        fun onDoesSmokeChanged(value: Boolean?)
        fun onDoesSmokeMarijuanaChanged(value: Boolean?)
        fun onDoesDrinkChanged(value: Boolean?)
        fun onJobTitleChanged(value: String?)
        fun onEmployerChanged(value: String?)
        fun onPronounsChanged(pronouns: Pronouns?)
    }

    /**
     * Forwards basics-page events; the IntIn events map to the Interested callbacks.
     */
    private val basicsListener = object : CompatibilityBasicsViewHolder.Listener {
        override fun onPronounsSelected(pronouns: Pronouns?) = callbacks.onPronounsChanged(pronouns)
        override fun onOrientationClick() = callbacks.onOrientationClicked()
        override fun onGenderClick() = callbacks.onGenderClicked()
        override fun onIntInOrientationClick() = callbacks.onInterestedOrientationClicked()
        override fun onIntInGenderClick() = callbacks.onInterestedGenderClicked()
        override fun onRelationSelected(it: CompatibilityRelationshipType?) = callbacks.onRelationshipTypeChanged(it)
    }

    /**
     * Forwards lifestyle events: the Boolean onPetsChanged goes to onHasPetsChanged, and
     * onPetsTextChanged goes to onPetsChanged.
     */
    private val lifestyleListener = object : LifestyleViewHolder.Listener {
        override fun onDietClicked() = callbacks.onLifestyleDietClicked()
        override fun onDrinkingChanged(value: Boolean?) = callbacks.onDoesDrinkChanged(value)
        override fun onSmokingChanged(value: Boolean?) = callbacks.onDoesSmokeChanged(value)
        override fun onMarijuanaChanged(value: Boolean?) = callbacks.onDoesSmokeMarijuanaChanged(value)
        override fun onHasKidsChanged(value: Boolean?) = callbacks.onHasKidsChanged(value)
        override fun onWantKidsChanged(value: FamilyWantsKids?) = callbacks.onWantsKidsChanged(value)
        override fun onPetsChanged(value: Boolean?) = callbacks.onHasPetsChanged(value)
        override fun onPetsTextChanged(text: String) = callbacks.onPetsChanged(text)
    }

    /**
     * The when has no else, so each ProfileSection subtype must have a branch here.
     */
    override fun getItemViewType(position: Int): Int = when (list[position]) {
        is ProfileSection.Basics -> TYPE_BASICS
        is ProfileSection.Background -> TYPE_BACKGROUND
        is ProfileSection.Lifestyle -> TYPE_LIFESTYLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than basics or background falls to the lifestyle holder.
        return when (viewType) {
            // AttachToParent is false because RecyclerView adds the row itself.
            TYPE_BASICS -> CompatibilityBasicsViewHolder(CreateCpCardBasicsBinding.inflate(inflater, parent, false), basicsListener)
            TYPE_BACKGROUND -> BackgroundViewHolder(CpCardBackgroundBinding.inflate(inflater, parent, false))
            else -> LifestyleViewHolder(CreateCpCardLifestyleBinding.inflate(inflater, parent, false), lifestyleListener)
        }
    }

    /**
     * The casts depend on getItemViewType having picked the holder for this same position; a
     * mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (val page = list[position]) {
            is ProfileSection.Basics -> (holder as CompatibilityBasicsViewHolder).bind(page)
            is ProfileSection.Background -> (holder as BackgroundViewHolder).bind(page)
            is ProfileSection.Lifestyle -> (holder as LifestyleViewHolder).bind(page)
        }
    }

    /** The background page: ethnicity, religion, languages and education open their selections; job and employer are typed. */
    private inner class BackgroundViewHolder(val binding: CpCardBackgroundBinding) :
        BaseViewHolder<ProfileSection.Background>(binding.root) {

        /**
         * Listeners are set once per holder, not on each bind, so they call callbacks without
         * knowing which section is bound.
         */
        init {
            binding.spinnerEthnicity.setSafeClickListenerDefault { callbacks.onEthnicityClicked() }
            binding.spinnerReligion.setSafeClickListenerDefault { callbacks.onReligionClicked() }
            binding.spinnerLanguages.setSafeClickListenerDefault { callbacks.onLanguageClicked() }
            binding.spinnerEducation.setSafeClickListenerDefault { callbacks.onEducationClicked() }
            binding.jobTitleInput.addTextChangeListener { callbacks.onJobTitleChanged(it) }
            binding.employerInput.addTextChangeListener { callbacks.onEmployerChanged(it) }
        }

        /**
         * Selection fields show labels looked up per value. A list is joined with ", ", so two
         * languages become "A, B" and an empty list gives an empty text. A null religion or
         * education clears its field.
         */
        override fun getOnBind() = { view: View, item: ProfileSection.Background ->
            val res = view.resources
            binding.spinnerEthnicity.text = item.ethnicities.joinToString { res.getString(ProfileLabels.ethnicityResId(it)) }
            binding.spinnerReligion.text = item.religion?.let { res.getString(ProfileLabels.religionResId(it)) }
            binding.spinnerLanguages.text = item.languages.joinToString { res.getString(ProfileLabels.languageResId(it)) }
            binding.spinnerEducation.text = item.education?.let { res.getString(ProfileLabels.educationResId(it)) }
            binding.jobTitleInput.setTextIfNotInitialized(item.jobTitle)
            binding.employerInput.setTextIfNotInitialized(item.employer)
        }
    }

    /**
     * View type ids; RecyclerView only needs them to be distinct.
     */
    private companion object {
        const val TYPE_BASICS = 1
        const val TYPE_BACKGROUND = 2
        const val TYPE_LIFESTYLE = 3
    }
}
