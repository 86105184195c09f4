/*
 * Binds three kinds of compatibility profile card page (basics, background and lifestyle), each
 * through a nested view holder that fills its view binding from one CompatCardDesign subtype. Each
 * holder sets up its pill lists and text views once in init. On every bind it then shows or hides
 * each header and value pair depending on whether the item carries that data. Text values are
 * wrapped by spanText, which applies a RoundedBackgroundSpan coloured from the holder's own
 * backgroundColor resource, so the shared helpers at the bottom depend on each subclass overriding
 * that property. The lifestyle page also moves habit icons between two containers and then derives
 * the containers' visibility from where the icons ended up.
 */
package app.compat.card

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import app.adapter.ItemViewHolder
import app.common.RoundedBackgroundSpan
import app.profile.choice.ProfileLabels
import app.ui.binding.CompatProfCardBackgroundBinding
import app.ui.binding.CompatProfCardBasicBinding
import app.ui.binding.CompatProfCardLifestyleBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.entities.CompatibilityRelationshipType
import com.selvavel.kippo.domain.entities.EducationLevel
import com.selvavel.kippo.domain.entities.FamilyWantsKids
import com.selvavel.kippo.domain.entities.Pronouns
import com.google.android.flexbox.FlexboxLayoutManager
import logging.Logger2

/**
 * Sealed, so every page holder is one of the three nested classes, and each supplies getOnBind and
 * backgroundColor for its own CompatCardDesign subtype.
 */
internal sealed class CPCardPageViewHolder<T : CompatCardDesign>(view: View) : ItemViewHolder<T>(view) {

    class Basics(val binding: CompatProfCardBasicBinding) : CPCardPageViewHolder<CompatCardDesign.Basics>(binding.root) {

        /**
         * Both adapters use PillStyle.FIRST and live as long as the holder; they are refilled with
         * setList on each bind, and a hidden list keeps whatever it last held.
         */
        private val userInfoAdapter: PillAdapter = PillAdapter(PillStyle.FIRST)
        private val intInInfoAdapter: PillAdapter = PillAdapter(PillStyle.FIRST)

        init {
            // A FlexboxLayoutManager wraps by default, so the pills flow onto further rows instead
            // of one long line.
            binding.userInfoList.layoutManager = FlexboxLayoutManager(itemView.context)
            binding.userInfoList.adapter = userInfoAdapter
            binding.intInInfoList.layoutManager = FlexboxLayoutManager(itemView.context)
            binding.intInInfoList.adapter = intInInfoAdapter
        }

        /**
         * Resource id read by createBackgroundSpan, so every value span on this page is tinted
         * with cotton_candy_two_50.
         */
        override val backgroundColor: Int
            get() = R.color.cotton_candy_two_50

        /**
         * The lambda runs with a View as receiver, so resources and context below come from that
         * view. Every section sets both header and value visibility on each bind, so nothing from
         * an earlier bind stays visible.
         */
        override fun getOnBind(): View.(CompatCardDesign.Basics) -> Unit = { item ->

            if (item.hasIdentity) {
                binding.userInfoHeader.visibility = View.VISIBLE
                binding.userInfoList.visibility = View.VISIBLE
                // Orientation labels come first, then gender labels, each in the item's order;
                // e.g. orientations [o1, o2] and genders [g1] give [id(o1), id(o2), id(g1)]. Null
                // lists add nothing, so hasIdentity with both lists null shows the header over an
                // empty pill list.
                val mixedList = mutableListOf<Int>()
                (item.orientations ?: emptyList()).forEach {
                    mixedList.add(ProfileLabels.orientationResId(it))
                }
                (item.genders ?: emptyList()).forEach {
                    mixedList.add(ProfileLabels.genderResId(it))
                }
                userInfoAdapter.setList(mixedList)
            } else {
                binding.userInfoHeader.visibility = View.GONE
                binding.userInfoList.visibility = View.GONE
            }

            if (item.hasInterest) {
                binding.intInInfoHeader.visibility = View.VISIBLE
                binding.intInInfoList.visibility = View.VISIBLE
                val mixedList = mutableListOf<Int>()
                (item.interestedOrientations ?: emptyList()).forEach {
                    mixedList.add(ProfileLabels.orientationResId(it))
                }
                (item.interestedGenders ?: emptyList()).forEach {
                    mixedList.add(ProfileLabels.genderResId(it))
                }
                intInInfoAdapter.setList(mixedList)
            } else {
                binding.intInInfoHeader.visibility = View.GONE
                binding.intInInfoList.visibility = View.GONE
            }

            if (item.pronouns != null) {
                binding.pronounsHeader.visibility = View.VISIBLE
                binding.pronouns.visibility = View.VISIBLE
                // The three fixed pronouns map to string resources and Other shows its own free
                // text; any other value is logged through Logger2 and shown as an empty string.
                binding.pronouns.text = when (item.pronouns) {
                    Pronouns.HeHim -> resources.getString(R.string.pronouns_he_him)
                    Pronouns.SheHer -> resources.getString(R.string.pronouns_she_her)
                    Pronouns.TheyThem -> resources.getString(R.string.pronouns_they_them)
                    is Pronouns.Other -> item.pronouns.value
                    else -> {
                        Logger2.e("Unexpected Pronoun Received: ${item.pronouns}")
                        ""
                    }
                }

            } else {
                binding.pronounsHeader.visibility = View.GONE
                binding.pronouns.visibility = View.GONE
            }

            if (item.relationshipType != null) {
                binding.relationsHeader.visibility = View.VISIBLE
                binding.relations.visibility = View.VISIBLE
                // This when has no else, so it covers every relationship type; a new type must get
                // a branch here before this compiles.
                binding.relations.text = resources.getString(when (item.relationshipType) {
                    CompatibilityRelationshipType.MONOGAMOUS -> R.string.relations_monogamous
                    CompatibilityRelationshipType.POLYGAMOUS -> R.string.relations_polygamous
                    CompatibilityRelationshipType.EITHER -> R.string.relations_either
                })

            } else {
                binding.relationsHeader.visibility = View.GONE
                binding.relations.visibility = View.GONE
            }
        }
    }

    class Background(val binding: CompatProfCardBackgroundBinding) : CPCardPageViewHolder<CompatCardDesign.Background>(binding.root) {

        /**
         * Both use PillStyle.SECOND, unlike the FIRST style on the basics page.
         */
        private val ethnicityAdapter: PillAdapter = PillAdapter(PillStyle.SECOND)
        private val languagesAdapter: PillAdapter = PillAdapter(PillStyle.SECOND)

        init {
            binding.ethnicity.layoutManager = FlexboxLayoutManager(itemView.context)
            binding.ethnicity.adapter = ethnicityAdapter
            binding.languages.layoutManager = FlexboxLayoutManager(itemView.context)
            binding.languages.adapter = languagesAdapter
            // The shadow colour 0 is fully transparent, so no visible shadow is drawn; only the
            // radius, spacing_normal in pixels, is applied to the four single-value text views.
            val shadowSize = itemView.resources.getDimensionPixelSize(R.dimen.spacing_normal)
            binding.education.setShadowLayer(shadowSize.toFloat(), 0.0f, 0.0f, 0)
            binding.religion.setShadowLayer(shadowSize.toFloat(), 0.0f, 0.0f, 0)
            binding.occupationJob.setShadowLayer(shadowSize.toFloat(), 0.0f, 0.0f, 0)
            binding.occupationEmployer.setShadowLayer(shadowSize.toFloat(), 0.0f, 0.0f, 0)
        }

        override val backgroundColor: Int
            get() = R.color.french_pass_75

        override fun getOnBind(): View.(CompatCardDesign.Background) -> Unit = { item ->
            if (!item.ethnicities.isNullOrEmpty()) {
                binding.ethnicityHeader.visibility = View.VISIBLE
                binding.ethnicity.visibility = View.VISIBLE
                ethnicityAdapter.setList(item.ethnicities.orEmpty().map {
                    ProfileLabels.ethnicityResId(it)
                })
            } else {
                binding.ethnicityHeader.visibility = View.GONE
                binding.ethnicity.visibility = View.GONE
            }

            if (!item.languages.isNullOrEmpty()) {
                binding.languagesHeader.visibility = View.VISIBLE
                binding.languages.visibility = View.VISIBLE
                languagesAdapter.setList(item.languages.orEmpty().map {
                    ProfileLabels.languageResId(it)
                })
            } else {
                binding.languagesHeader.visibility = View.GONE
                binding.languages.visibility = View.GONE
            }

            binding.listsBottomHelper.visibility = if (binding.languages.visibility == View.VISIBLE ||
                binding.ethnicity.visibility == View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (item.education != null) {
                binding.educationBottomHelper.visibility = View.VISIBLE
                binding.educationHeader.visibility = View.VISIBLE
                binding.education.visibility = View.VISIBLE
                // The background span is set last, over start to length, so it covers the label
                // and, for COLLEGE_DROPOUT, the no-break space, the one-character ImageSpan slot
                // and the four trailing spaces.
                binding.education.text = SpannableStringBuilder().apply {
                    val backgroundSpan = createBackgroundSpan()
                    val start = length
                    append(resources.getString(ProfileLabels.educationResId(item.education)))
                    if (item.education == EducationLevel.COLLEGE_DROPOUT) {
                        append("\u00a0")
                        // Inline icon placed after the label, inside the background span
                        val drawable = ImageSpan(context, 2131231279, ImageSpan.ALIGN_BOTTOM)
                        val drawableStart = length
                        // This single space is the character the ImageSpan draws over; the
                        // no-break space before it stops a line break between label and icon.
                        append(" ")
                        setSpan(drawable, drawableStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        append("    ")
                    }
                    setSpan(backgroundSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            } else {
                binding.educationHeader.visibility = View.GONE
                binding.education.visibility = View.GONE
            }

            binding.educationBottomHelper.visibility = if (binding.listsBottomHelper.visibility == View.VISIBLE ||
                binding.education.visibility == View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (item.religion != null) {
                binding.religionHeader.visibility = View.VISIBLE
                binding.religion.visibility = View.VISIBLE
                binding.religion.text = spanText(resources.getString(ProfileLabels.religionResId(item.religion)))
            } else {
                binding.religionHeader.visibility = View.GONE
                binding.religion.visibility = View.GONE
            }

            if (item.hasInfo) {
                binding.occupationHeader.visibility = View.VISIBLE

                if (!item.jobTitle.isNullOrBlank()) {
                    binding.occupationJob.visibility = View.VISIBLE
                    binding.occupationJob.text = spanText(item.jobTitle)
                } else {
                    binding.occupationJob.visibility = View.GONE
                }

                if (!item.employer.isNullOrBlank()) {
                    binding.occupationEmployer.visibility = View.VISIBLE
                    binding.occupationEmployer.text = spanText(item.employer)
                } else {
                    binding.occupationEmployer.visibility = View.GONE
                }

            } else {
                binding.occupationHeader.visibility = View.GONE
                binding.occupationJob.visibility = View.GONE
                binding.occupationEmployer.visibility = View.GONE
            }
        }
    }

    class Lifestyle(val binding: CompatProfCardLifestyleBinding) : CPCardPageViewHolder<CompatCardDesign.Lifestyle>(binding.root) {

        init {
            // Same transparent-shadow setup as the background page, applied to the diet, kids and
            // pets values.
            val shadowSize = itemView.resources.getDimensionPixelSize(R.dimen.spacing_normal)
            binding.diet.setShadowLayer(shadowSize.toFloat(), 0.0f, 0.0f, 0)
            binding.kidsHave.setShadowLayer(shadowSize.toFloat(), 0.0f, 0.0f, 0)
            binding.kidsWant.setShadowLayer(shadowSize.toFloat(), 0.0f, 0.0f, 0)
            binding.pets.setShadowLayer(shadowSize.toFloat(), 0.0f, 0.0f, 0)
        }

        override val backgroundColor: Int
            get() = R.color.your_pink_75

        override fun getOnBind(): View.(CompatCardDesign.Lifestyle) -> Unit = { item ->
            if (item.hasHabits) {
                binding.habitsGroup.visibility = View.VISIBLE
                placeHabitIcon(this, item.drinks, binding.drinkIcon)
                placeHabitIcon(this, item.smokes, binding.smokeIcon)
                placeHabitIcon(this, item.smokesMarijuana, binding.weedIcon)
                // This must run after all three placeHabitIcon calls, because the visible children
                // reflect where the icons were just moved.
                binding.iDoContainer.visibility = if (binding.iDoContainer.children.any { it.isVisible }) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.iDontContainer.visibility = if (binding.iDontContainer.children.any { it.isVisible }) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                // All three containers are hidden together; the icons keep their own visibility
                // and parents until the next bind with habits.
                binding.habitsGroup.visibility = View.GONE
                binding.iDoContainer.visibility = View.GONE
                binding.iDontContainer.visibility = View.GONE
            }

            if (item.diet != null) {
                binding.dietHeader.visibility = View.VISIBLE
                binding.diet.visibility = View.VISIBLE
                binding.diet.text = spanText(resources.getString(ProfileLabels.dietResId(item.diet)))
            } else {
                binding.dietHeader.visibility = View.GONE
                binding.diet.visibility = View.GONE
            }

            if (item.hasFamily) {
                binding.kidsHeader.visibility = View.VISIBLE
                // Each kids line is shown only when its value is known, and its text is set only
                // for a non-null value; a null value's view is gone, so stale text there is never
                // seen.
                binding.kidsHave.visibility = if (item.hasKids != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.kidsWant.visibility = if (item.wantsKids != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                item.hasKids?.let { hasKids ->
                    binding.kidsHave.text = spanText(resources.getString(if (hasKids) {
                        R.string.have_kids_no_brackets
                    } else {
                        R.string.dont_have_kid_no_brackets
                    }))
                }
                item.wantsKids?.let { wantsKids ->
                    val text = if (item.hasKids == true) {
                        when (wantsKids) {
                            FamilyWantsKids.YES -> R.string.want_kids_more_full
                            FamilyWantsKids.NO -> R.string.dont_want_kids_more_full
                            FamilyWantsKids.MAYBE -> R.string.might_want_kids_more_full
                        }
                    } else {
                        when (wantsKids) {
                            FamilyWantsKids.YES -> R.string.want_kids_full
                            FamilyWantsKids.NO -> R.string.dont_want_kids_full
                            FamilyWantsKids.MAYBE -> R.string.might_want_kids_full
                        }
                    }
                    binding.kidsWant.text = spanText(resources.getString(text))
                }
            } else {
                binding.kidsHeader.visibility = View.GONE
                binding.kidsHave.visibility = View.GONE
                binding.kidsWant.visibility = View.GONE
            }

            if (item.hasPets != null) {
                binding.petsHeader.visibility = View.VISIBLE
                binding.pets.visibility = View.VISIBLE

                // Anchor the pets header below the diet/kids section, or below the habits when there is no diet.
                val nuLayoutParams = (binding.petsHeader.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToBottom = if (item.diet == null) {
                        R.id.habitsBottomHelper
                    } else {
                        R.id.dietKidsBottomHelper
                    }
                }
                if (nuLayoutParams != binding.petsHeader.layoutParams) {
                    binding.petsHeader.layoutParams = nuLayoutParams
                }

                binding.pets.text = spanText(if (item.hasPets) {
                    // A non-blank pets description is shown as written; a null or blank one falls
                    // back to the generic string, e.g. a description of two spaces shows
                    // have_pets_no_brackets.
                    item.pets.takeUnless { it.isNullOrBlank() } ?: resources.getString(R.string.have_pets_no_brackets)
                } else {
                    resources.getString(R.string.dont_have_pets_no_brackets)
                })
            } else {
                binding.petsHeader.visibility = View.GONE
                binding.pets.visibility = View.GONE
            }
        }

        /**
         * Shows the icon and reparents it into the do or don't container by the habit's value, or
         * hides it when the habit is null, leaving it in its current parent. The cast requires the
         * icon to already sit in a ViewGroup, and the parent check skips the remove and add when
         * it is already in place. Example: drinks true, smokes false and weed null put the drink
         * icon in iDoContainer and the smoke icon in iDontContainer, and hide the weed icon.
         */
        private fun placeHabitIcon(itemView: View, habit: Boolean?, icon: View) {
            if (habit != null) {
                icon.visibility = View.VISIBLE
                val targetContainer = if (habit) {
                    binding.iDoContainer
                } else {
                    binding.iDontContainer
                }
                if (icon.parent != targetContainer) {
                    val oldParent = icon.parent
                    (oldParent as ViewGroup).removeView(icon)
                    targetContainer.addView(icon)
                }
            } else {
                icon.visibility = View.GONE
            }
        }
    }

    /**
     * A colour resource id, not a resolved colour; createBackgroundSpan resolves it against the
     * current theme.
     */
    abstract val backgroundColor: Int

    /**
     * Wraps the whole text in one new background span; an empty text gives a span from 0 to 0.
     */
    fun spanText(text: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val backgroundSpan = createBackgroundSpan()
        var start = spannableStringBuilder.length
        spannableStringBuilder.append(text)
        spannableStringBuilder.setSpan(backgroundSpan, start, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    /**
     * Builds a new span on each call from dimension resources converted to pixels, coloured by the
     * subclass's backgroundColor, so each text gets its own span object.
     */
    fun createBackgroundSpan(): RoundedBackgroundSpan {
        val topBottomPadding = itemView.resources.getDimensionPixelSize(R.dimen.compat_prof_info_padding_top).toFloat()
        val leftRightPadding = itemView.resources.getDimensionPixelSize(R.dimen.compat_prof_info_padding).toFloat()

        return RoundedBackgroundSpan(
            color = ResourcesCompat.getColor(
                itemView.resources,
                backgroundColor,
                itemView.context.theme
            ),
            paddingTop = topBottomPadding,
            paddingLeft = leftRightPadding,
            paddingRight = leftRightPadding,
            paddingBottom = leftRightPadding,
            radius = itemView.resources.getDimensionPixelSize(R.dimen.compat_prof_option_radius).toFloat()
        )
    }
}
