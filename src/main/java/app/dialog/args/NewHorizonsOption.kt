/*
 * Pairs an enum value with a selected flag, one data class per enum type, so a single list can mix
 * all four kinds and be matched exhaustively.
 */
package app.dialog.args

import com.selvavel.kippo.domain.entities.NativeFruit
import com.selvavel.kippo.domain.entities.SwitchColor

sealed class NewHorizonsOption<T : Enum<T>> {
    abstract val option: T
    abstract val isSelected: Boolean

    data class Switch(
        override val option: SwitchColor,
        override val isSelected: Boolean,
    ) : NewHorizonsOption<SwitchColor>()

    /**
     * The entity type is written in full because the bare name Hemisphere here would resolve to
     * this nested class.
     */
    data class Hemisphere(
        override val option: com.selvavel.kippo.domain.entities.Hemisphere,
        override val isSelected: Boolean,
    ) : NewHorizonsOption<com.selvavel.kippo.domain.entities.Hemisphere>()

    data class Fruit(
        override val option: NativeFruit,
        override val isSelected: Boolean,
    ) : NewHorizonsOption<NativeFruit>()

    data class Hobby(
        override val option: com.selvavel.kippo.domain.entities.Hobby,
        override val isSelected: Boolean,
    ) : NewHorizonsOption<com.selvavel.kippo.domain.entities.Hobby>()
}
