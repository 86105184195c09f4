/*
 * Maps each ConsoleType to the drawable resource id of its layer on the console collection card.
 */
package app.console

import androidx.annotation.DrawableRes
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.entities.ConsoleType

/** The console collection card's layer for each console (placeholder art: one solid colour each). */
object ConsoleDrawables {
    @JvmStatic
    @DrawableRes
    fun drawableOf(console: ConsoleType): Int = when (console) {
        // Each constant maps to the drawable named after it in lower case with the ic_cc_room_
        // prefix; for example, PLAYSTATION_1 maps to ic_cc_room_playstation_1.
        ConsoleType.PLAYSTATION_1 -> R.drawable.ic_cc_room_playstation_1
        ConsoleType.PLAYSTATION_2 -> R.drawable.ic_cc_room_playstation_2
        ConsoleType.PLAYSTATION_3 -> R.drawable.ic_cc_room_playstation_3
        ConsoleType.PLAYSTATION_4 -> R.drawable.ic_cc_room_playstation_4
        ConsoleType.PLAYSTATION_5 -> R.drawable.ic_cc_room_playstation_5
        ConsoleType.PSP -> R.drawable.ic_cc_room_psp
        ConsoleType.PLAYSTATION_VITA -> R.drawable.ic_cc_room_playstation_vita
        ConsoleType.XBOX -> R.drawable.ic_cc_room_xbox
        ConsoleType.XBOX_360 -> R.drawable.ic_cc_room_xbox_360
        ConsoleType.XBOX_ONE -> R.drawable.ic_cc_room_xbox_one
        ConsoleType.XBOX_SERIES_X -> R.drawable.ic_cc_room_xbox_series_x
        ConsoleType.NES -> R.drawable.ic_cc_room_nes
        ConsoleType.SUPER_NINTENDO -> R.drawable.ic_cc_room_super_nintendo
        ConsoleType.NINTENDO_64 -> R.drawable.ic_cc_room_nintendo_64
        ConsoleType.GAME_CUBE -> R.drawable.ic_cc_room_game_cube
        ConsoleType.WII -> R.drawable.ic_cc_room_wii
        ConsoleType.WII_U -> R.drawable.ic_cc_room_wii_u
        ConsoleType.NINTENDO_SWITCH -> R.drawable.ic_cc_room_nintendo_switch
        ConsoleType.GAME_BOY -> R.drawable.ic_cc_room_game_boy
        ConsoleType.GAME_BOY_COLOR -> R.drawable.ic_cc_room_game_boy_color
        ConsoleType.GAME_BOY_ADVANCE -> R.drawable.ic_cc_room_game_boy_advance
        ConsoleType.NINTENDO_DS -> R.drawable.ic_cc_room_nintendo_ds
        ConsoleType.NINTENDO_3DS -> R.drawable.ic_cc_room_nintendo_3ds
        ConsoleType.NINTENDO_SWITCH_LITE -> R.drawable.ic_cc_room_nintendo_switch_lite
        ConsoleType.DREAMCAST -> R.drawable.ic_cc_room_dreamcast
        ConsoleType.SEGA_SATURN -> R.drawable.ic_cc_room_sega_saturn
        ConsoleType.SEGA_GENESIS -> R.drawable.ic_cc_room_sega_genesis
        ConsoleType.GAME_GEAR -> R.drawable.ic_cc_room_game_gear
        ConsoleType.ATARI -> R.drawable.ic_cc_room_atari
    }
}
