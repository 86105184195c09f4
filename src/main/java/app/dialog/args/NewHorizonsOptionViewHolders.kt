/*
 * Binds each kind of new-horizons option to a row of list_item_enum_option. Each holder returns a
 * lambda that takes the row view and the item. The lambda marks the row selected when the item is,
 * then sets the picture and label from the option's enum through the app.common resource helpers.
 */
package app.dialog.args

import app.common.fruitNameRes
import app.common.hemisphereImageRes
import app.common.hemisphereNameRes
import app.common.hobbyIconSource
import app.common.hobbyNameRes
import app.common.switchColorBackgroundRes
import app.ui.binding.EnumOptionItemBinding
import com.selvavel.kippo.domain.entities.Hemisphere

/** The rows of the new-horizons option list (list_item_enum_option): the option's picture and name, the chosen one selected. */

class SwitchViewHolder(private val binding: EnumOptionItemBinding) :
    NewHorizonsOptionViewHolder<NewHorizonsOption.Switch>(binding.rootView) {
    /**
     * Every bind sets both picture and label, so a recycled row keeps nothing from the option it
     * showed before.
     */
    override fun getOnBind(): (android.view.View, NewHorizonsOption.Switch) -> Unit = { view, item ->
        view.isSelected = item.isSelected
        binding.image.setImageResource(item.option.switchColorBackgroundRes())
        binding.nameText.text = item.option.name.lowercase().replace('_', ' ')
    }
}

/**
 * Hemisphere rows take both picture and name from resources.
 */
class HemisphereViewHolder(private val binding: EnumOptionItemBinding) :
    NewHorizonsOptionViewHolder<NewHorizonsOption.Hemisphere>(binding.rootView) {
    override fun getOnBind(): (android.view.View, NewHorizonsOption.Hemisphere) -> Unit = { view, item ->
        view.isSelected = item.isSelected
        binding.image.setImageResource(item.option.hemisphereImageRes())
        binding.nameText.setText(item.option.hemisphereNameRes())
    }
}

class FruitViewHolder(private val binding: EnumOptionItemBinding) :
    NewHorizonsOptionViewHolder<NewHorizonsOption.Fruit>(binding.rootView) {
    override fun getOnBind(): (android.view.View, NewHorizonsOption.Fruit) -> Unit = { view, item ->
        view.isSelected = item.isSelected
        binding.image.setImageDrawable(null)
        binding.nameText.setText(item.option.fruitNameRes())
    }
}

class HobbyViewHolder(private val binding: EnumOptionItemBinding) :
    NewHorizonsOptionViewHolder<NewHorizonsOption.Hobby>(binding.rootView) {
    override fun getOnBind(): (android.view.View, NewHorizonsOption.Hobby) -> Unit = { view, item ->
        view.isSelected = item.isSelected
        val icon = item.option.hobbyIconSource(Hemisphere.NORTHERN)
        if (icon is Int) binding.image.setImageResource(icon) else binding.image.setImageDrawable(null)
        binding.nameText.setText(item.option.hobbyNameRes())
    }
}
