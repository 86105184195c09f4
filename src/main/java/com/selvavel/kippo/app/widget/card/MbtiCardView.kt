/*
 * Shows a personality result as a card with a front and a rear side, built from five integer trait
 * scores. bindViewData turns a CardViewData.Mbti into a PersonalityType and a PersonalityCategory
 * with typeOf and categoryOf. It then uses the extension mappers to look up strings, a color, a
 * background drawable and an animation file, and fills both sides, including five trait sliders on
 * the rear. The tap handlers from initClicks and bindViewData share one piece of state: which of
 * frontCardGroup, rearCardGroup and rearCardHelp is visible. Binding always resets the card to its
 * front side.
 */
package com.selvavel.kippo.app.widget.card

import android.content.Context
import android.content.res.ColorStateList
import android.transition.TransitionManager
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.binding.MbtiCardFrontBinding
import app.ui.binding.MbtiCardRearBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData
import com.selvavel.kippo.app.entities.PersonalityCategory
import com.selvavel.kippo.app.entities.PersonalityType
import com.selvavel.kippo.app.widget.RatioConstraintLayout
import app.ext2.makeGone
import app.ext2.playAnimationFromPath
import app.ext2.setRepeatReverse
import app.ext2.setSafeClickListenerDefault
import app.ext2.show

class MbtiCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RatioConstraintLayout(context, attrs, defStyle) {

    /**
     * Both bindings wrap views inflated into this same layout, so front and rear are siblings and
     * flipping only toggles their visibility.
     */
    var viewMbtiCardFrontBinding: MbtiCardFrontBinding
    var viewMbtiCardRearBinding: MbtiCardRearBinding

    init {
        // inflate with this as root attaches the layout and returns this view, so bind looks up
        // the children inside the card. The rear is added after the front, so it draws above the
        // front wherever they overlap.
        viewMbtiCardFrontBinding = MbtiCardFrontBinding.bind(inflate(context, R.layout.view_mbti_card_front, this))
        viewMbtiCardRearBinding = MbtiCardRearBinding.bind(inflate(context, R.layout.view_mbti_card_rear, this))
        // Clips children to the outline of the background, which bindViewData sets per category.
        clipToOutline = true
        // Only the front group is visible before the first bind and before the first tap.
        viewMbtiCardRearBinding.rearCardGroup.isGone = true
        viewMbtiCardFrontBinding.cardAnimationView.setRepeatReverse()
        initClicks()
    }

    fun PersonalityCategory.categoryBackground() =
        when (this) {
            PersonalityCategory.ANALYSTS -> R.drawable.bg_analysts_card
            PersonalityCategory.DIPLOMATS -> R.drawable.bg_diplomats_card
            PersonalityCategory.SENTINELS -> R.drawable.bg_sentinels_card
            PersonalityCategory.EXPLORERS -> R.drawable.bg_explorers_card
        }

    fun PersonalityCategory.categoryColor() =
        when (this) {
            PersonalityCategory.ANALYSTS -> R.color.orchid
            PersonalityCategory.DIPLOMATS -> R.color.kiwi
            PersonalityCategory.SENTINELS -> R.color.topaz_two
            PersonalityCategory.EXPLORERS -> R.color.sunflower_yellow
        }

    fun PersonalityCategory.categoryDescription() =
        when (this) {
            PersonalityCategory.ANALYSTS -> R.string.analysts_desc
            PersonalityCategory.DIPLOMATS -> R.string.diplomats_desc
            PersonalityCategory.SENTINELS -> R.string.sentinels_desc
            PersonalityCategory.EXPLORERS -> R.string.explorers_desc
        }

    fun PersonalityType.typeDescription() =
        when (this) {
            PersonalityType.INTJ -> R.string.intj_desc
            PersonalityType.INTP -> R.string.intp_desc
            PersonalityType.ENTJ -> R.string.entj_desc
            PersonalityType.ENTP -> R.string.entp_desc
            PersonalityType.INFJ -> R.string.infj_desc
            PersonalityType.INFP -> R.string.infp_desc
            PersonalityType.ENFJ -> R.string.enfj_desc
            PersonalityType.ENFP -> R.string.enfp_desc
            PersonalityType.ISTJ -> R.string.istj_desc
            PersonalityType.ISFJ -> R.string.isfj_desc
            PersonalityType.ESTJ -> R.string.estj_desc
            PersonalityType.ESFJ -> R.string.esfj_desc
            PersonalityType.ISTP -> R.string.istp_desc
            PersonalityType.ISFP -> R.string.isfp_desc
            PersonalityType.ESTP -> R.string.estp_desc
            PersonalityType.ESFP -> R.string.esfp_desc
        }

    fun PersonalityType.typeTitle() =
        when (this) {
            PersonalityType.INTJ -> R.string.personality_type_architect
            PersonalityType.INTP -> R.string.personality_type_logician
            PersonalityType.ENTJ -> R.string.personality_type_commander
            PersonalityType.ENTP -> R.string.personality_type_debator
            PersonalityType.INFJ -> R.string.personality_type_advocate
            PersonalityType.INFP -> R.string.personality_type_mediator
            PersonalityType.ENFJ -> R.string.personality_type_protagonist
            PersonalityType.ENFP -> R.string.personality_type_campaigner
            PersonalityType.ISTJ -> R.string.personality_type_logistician
            PersonalityType.ISFJ -> R.string.personality_type_defender
            PersonalityType.ESTJ -> R.string.personality_type_executive
            PersonalityType.ESFJ -> R.string.personality_type_consul
            PersonalityType.ISTP -> R.string.personality_type_virtuoso
            PersonalityType.ISFP -> R.string.personality_type_adventurer
            PersonalityType.ESTP -> R.string.personality_type_entrepreneur
            PersonalityType.ESFP -> R.string.personality_type_entertainer
        }

    /**
     * The branch order matters: intuitiveSensing below 3 picks ANALYSTS or DIPLOMATS by
     * thinkingFeeling, otherwise judgingPerceiving decides. Examples: intuitiveSensing 2 and
     * thinkingFeeling 4 give DIPLOMATS; intuitiveSensing 3 and judgingPerceiving 2 give SENTINELS;
     * intuitiveSensing 4 and judgingPerceiving 3 give EXPLORERS.
     */
    fun CardViewData.Mbti.categoryOf() =
        when {
            intuitiveSensing < 3 && thinkingFeeling < 3 -> PersonalityCategory.ANALYSTS
            intuitiveSensing < 3 && thinkingFeeling >= 3 -> PersonalityCategory.DIPLOMATS
            intuitiveSensing >= 3 && judgingPerceiving < 3 -> PersonalityCategory.SENTINELS
            else -> PersonalityCategory.EXPLORERS
        }

    /**
     * Each score below 3 picks the first letter of its pair. For example, scores 1, 4, 2, 5 build
     * "ESTP". valueOf throws IllegalArgumentException if the built name matches no constant.
     */
    fun CardViewData.Mbti.typeOf() = PersonalityType.valueOf(
        "${if (extravertIntrovert < 3) "E" else "I"}${if (intuitiveSensing < 3) "N" else "S"}${if (thinkingFeeling < 3) "T" else "F"}${if (judgingPerceiving < 3) "J" else "P"}"
    )

    /**
     * Maps a trait value to a slider position. Values below 3 give the FIRST side at 100 - value * 20,
     * all others give the SECOND side at value * 20.
     */
    fun Int.traitPosition(): Pair<Int, PersonalityTraitView.TraitSide> {
        // Worked values: 0 gives FIRST at 100, 1 gives FIRST at 80, 3 gives SECOND at 60, 4 gives
        // SECOND at 80, so both sides grow toward their own end.
        val traitSide = if (this < 3) PersonalityTraitView.TraitSide.FIRST else PersonalityTraitView.TraitSide.SECOND
        val position = if (traitSide == PersonalityTraitView.TraitSide.FIRST) {
            100 - this * 20
        } else {
            this * 20
        }
        return position to traitSide
    }

    fun PersonalityCategory.categoryName() =
        when (this) {
            PersonalityCategory.ANALYSTS -> R.string.analysts
            PersonalityCategory.DIPLOMATS -> R.string.diplomats
            PersonalityCategory.SENTINELS -> R.string.sentinels
            PersonalityCategory.EXPLORERS -> R.string.explorers
        }

    fun PersonalityType.typeName() =
        when (this) {
            PersonalityType.INTJ -> R.string.intj
            PersonalityType.INTP -> R.string.intp
            PersonalityType.ENTJ -> R.string.entj
            PersonalityType.ENTP -> R.string.entp
            PersonalityType.INFJ -> R.string.infj
            PersonalityType.INFP -> R.string.infp
            PersonalityType.ENFJ -> R.string.enfj
            PersonalityType.ENFP -> R.string.enfp
            PersonalityType.ISTJ -> R.string.istj
            PersonalityType.ISFJ -> R.string.isfj
            PersonalityType.ESTJ -> R.string.estj
            PersonalityType.ESFJ -> R.string.esfj
            PersonalityType.ISTP -> R.string.istp
            PersonalityType.ISFP -> R.string.isfp
            PersonalityType.ESTP -> R.string.estp
            PersonalityType.ESFP -> R.string.esfp
        }

    /**
     * For INTJ this gives "INTJ.json", which bindViewData passes to playAnimationFromPath on the
     * front animation view.
     */
    fun animationFileName(type: PersonalityType) = "${type.name.uppercase()}.json"

    /**
     * A score below 3 picks the A postfix, any other value the T postfix; bindViewData appends it
     * to the type name.
     */
    fun CardViewData.Mbti.typePostfix() =
        if (assertiveTurbulent < 3) R.string.type_a_postfix else R.string.type_t_postfix

    fun initClicks() {
        // Tapping the card flips between its front and rear side
        setSafeClickListenerDefault {
            // The transition must start before the visibility changes below, so those changes in
            // the same frame are animated.
            TransitionManager.beginDelayedTransition(this)
            // Visibility is read before it is changed, so the rear always gets the front's old
            // state and the two sides swap. The help panel is hidden on every flip.
            val frontVisible = viewMbtiCardFrontBinding.frontCardGroup.isVisible
            viewMbtiCardFrontBinding.frontCardGroup.isVisible = !frontVisible
            viewMbtiCardRearBinding.rearCardGroup.isVisible = frontVisible
            viewMbtiCardRearBinding.rearCardHelp.makeGone()
        }

        viewMbtiCardRearBinding.helpBtn.setSafeClickListenerDefault {
            // Help replaces both sides with the help panel.
            TransitionManager.beginDelayedTransition(this)
            viewMbtiCardFrontBinding.frontCardGroup.makeGone()
            viewMbtiCardRearBinding.rearCardGroup.makeGone()
            viewMbtiCardRearBinding.rearCardHelp.show()
        }

        viewMbtiCardRearBinding.closeHelpBtn.setSafeClickListenerDefault {
            // Closing help returns to the rear side, not the front.
            TransitionManager.beginDelayedTransition(this)
            viewMbtiCardFrontBinding.frontCardGroup.makeGone()
            viewMbtiCardRearBinding.rearCardHelp.makeGone()
            viewMbtiCardRearBinding.rearCardGroup.show()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The ratio comes from integer resources and is applied on every attach, with the width
        // axis passed to RatioConstraintLayout.
        setRatio(RatioConstraintLayout.RatioAxis.WIDTH, resources.getInteger(R.integer.card_ratio_x), resources.getInteger(R.integer.card_ratio_y))
    }

    fun bindViewData(viewData: CardViewData.Mbti) {
        // Type and category are both derived from the same scores, so the texts, colors and
        // animation below always agree with each other.
        val type = viewData.typeOf()
        val category = viewData.categoryOf()
        val categoryName = resources.getString(category.categoryName())
        // The type name and the A or T postfix are joined with no separator; the same string goes
        // on both sides.
        val typeName = resources.getString(type.typeName()) + resources.getString(viewData.typePostfix())
        // The type description comes first, then the category description, separated by one space.
        val typeDesc = "${resources.getString(type.typeDescription())} ${resources.getString(category.categoryDescription())}"
        setBackgroundResource(category.categoryBackground())
        viewMbtiCardFrontBinding.cardAnimationView.playAnimationFromPath(animationFileName(type))

        viewMbtiCardFrontBinding.typeNameFront.setText(type.typeTitle())
        viewMbtiCardRearBinding.categoryRear.text = categoryName
        viewMbtiCardFrontBinding.typeFront.text = typeName
        viewMbtiCardRearBinding.typeRear.text = typeName
        viewMbtiCardFrontBinding.classType.text = resources.getString(R.string.personality_class_format, categoryName)
        // The tint is resolved against the current theme, so typeFront's background takes the
        // category color.
        viewMbtiCardFrontBinding.typeFront.backgroundTintList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, category.categoryColor(), context.theme))

        viewMbtiCardFrontBinding.cardDesc.text = typeDesc

        // Each score is turned into a position and side by traitPosition, and with unpacks the
        // Pair for setTrait. For example, extravertIntrovert 1 sets eiTrait to 80 on the FIRST
        // side.
        with(viewData.extravertIntrovert.traitPosition()) { viewMbtiCardRearBinding.eiTrait.setTrait(first, second) }
        with(viewData.intuitiveSensing.traitPosition()) { viewMbtiCardRearBinding.isTrait.setTrait(first, second) }
        with(viewData.thinkingFeeling.traitPosition()) { viewMbtiCardRearBinding.tfTrait.setTrait(first, second) }
        with(viewData.judgingPerceiving.traitPosition()) { viewMbtiCardRearBinding.jpTrait.setTrait(first, second) }
        with(viewData.assertiveTurbulent.traitPosition()) { viewMbtiCardRearBinding.atTrait.setTrait(first, second) }

        // Rebinding after a flip or with help open puts the card back on its front side.
        viewMbtiCardFrontBinding.frontCardGroup.show()
        viewMbtiCardRearBinding.rearCardGroup.makeGone()
        viewMbtiCardRearBinding.rearCardHelp.makeGone()
    }
}
