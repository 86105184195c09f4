package app.profile.cards

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.date.AsyncFrameLayout
import app.ext2.setAutoSizeText
import app.glide.GlideApp
import app.ui.binding.WwCardItemBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData
import com.selvavel.kippo.domain.entities.WWHallow
import com.selvavel.kippo.domain.entities.WWHouse
import com.selvavel.kippo.domain.entities.WWPet

/**
 * Binds one card with a front face and a rear face. The front shows the house, pet, hallow,
 * patronus and quidditch position; the rear shows the house virtues and description.
 */
class WizardingWorldCardViewHolder(
    parent: ViewGroup,
    listener: CardViewHolder.CardActionListener?,
    hasDrawerMenu: Boolean,
) : CardViewHolder<CardViewData.WizardingWorld>(
    parent = parent,
    layoutId = R.layout.list_item_ww_card,
    listener = listener,
    enabled = hasDrawerMenu,
) {
    /**
     * Reassigned on every bind. InflatedClickSetup and VisibilityToggler read it through the
     * holder, so they always see the latest bound view.
     */
    var binding: WwCardItemBinding? = null

    /**
     * Every bind resets to the front face, so a recycled holder that was flipped still opens on
     * the front. Click wiring waits until async inflation has finished.
     */
    override fun getOnBind(): (view: View, item: CardViewData.WizardingWorld) -> Unit = { view, item ->
        binding = WwCardItemBinding.bind((view as ViewGroup).getChildAt(0))

        (itemView as AsyncFrameLayout).invokeWhenInflated(InflatedClickSetup(this))

        val data = item.data

        val (bgRes, emblemRes, name, virtuesArrayRes, descriptionRes) = when (data.house) {
            // Destructured by position, so the HouseData field order must match bgRes, emblemRes,
            // name, virtuesArrayRes, descriptionRes. There is no else branch, so a new house must
            // be mapped here.
            WWHouse.GRYFFINDOR -> HouseData(
                R.drawable.bg_ww_gryf_card,
                R.drawable.ic_crest_gryffindor,
                data.house.backendName,
                R.array.gryf_virtues,
                R.string.gryf_description
            )

            WWHouse.HUFFLEPUFF -> HouseData(
                R.drawable.bg_ww_huff_card,
                R.drawable.ic_crest_hufflepuff,
                data.house.backendName,
                R.array.huff_virtues,
                R.string.huff_description
            )

            WWHouse.RAVENCLAW -> HouseData(
                R.drawable.bg_ww_ravn_card,
                R.drawable.ic_crest_ravenclaw,
                data.house.backendName,
                R.array.ravn_virtues,
                R.string.ravn_description
            )

            WWHouse.SLYTHERIN -> HouseData(
                R.drawable.bg_ww_slyth_card,
                R.drawable.ic_crest_slytherin,
                data.house.backendName,
                R.array.slyth_virtues,
                R.string.slyth_description
            )
        }

        val petRes = when (data.pet) {
            // Exhaustive over WWPet with no else branch; a new pet value will not compile until it
            // gets an icon.
            WWPet.OWL -> R.drawable.ic_owl_birdcage
            WWPet.CAT -> R.drawable.ic_cat
            WWPet.TOAD -> R.drawable.ic_toad
            WWPet.RAT -> R.drawable.ic_rat
        }

        val hallowRes = when (data.hallow) {
            // Exhaustive over WWHallow; each hallow needs its own drawable.
            WWHallow.CLOAK -> R.drawable.ic_hallows_cloak
            WWHallow.STONE -> R.drawable.ic_hallows_stone
            WWHallow.WAND -> R.drawable.ic_hallows_wand
        }

        val patronusName = data.patronus
        val quidditchName = data.quidditchPosition.backendName


        view.setBackgroundResource(bgRes)

        GlideApp.withView(itemView)
            .load(emblemRes)
            .into(binding?.houseImage!!)

        binding?.houseName?.text = name

        GlideApp.withView(itemView)
            .load(petRes)
            .into(binding?.petImage!!)

        GlideApp.withView(itemView)
            .load(hallowRes)
            .into(binding?.hallowsImage!!)

        binding?.patronusValue?.setAutoSizeText(
            text = patronusName,
            min = 6,
            max = 18,
            step = 1,
            unit = TypedValue.COMPLEX_UNIT_SP
        )

        binding?.quidditchValue?.text = quidditchName

        binding?.virtuesText?.text = (view.resources.getStringArray(virtuesArrayRes)
            .joinToString("\n"))

        binding?.houseDescription?.text = view.resources.getString(descriptionRes)

        binding?.frontWwCardGroup?.visibility = View.VISIBLE
        binding?.rearWwCardGroup?.visibility = View.GONE
    }

    /**
     * Four fields are plain Ints, so swapping their order still compiles but shows the wrong
     * resources through the positional destructuring.
     */
    data class HouseData(
        @param:DrawableRes val bgRes: Int,
        @param:DrawableRes val emblemRes: Int,
        val name: String,
        @param:ArrayRes val virtuesArrayRes: Int,
        @param:StringRes val descriptionRes: Int,
    )

    companion object factory {
        /**
         * Builds a holder with no action listener and no drawer menu.
         */
        fun create(parent: ViewGroup): WizardingWorldCardViewHolder =
            WizardingWorldCardViewHolder(parent, null, false)
    }
}
