package prompts

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selvavel.kippo.app.entities.CardViewData

/** The text-prompt card being edited, under "card" as the builder's directions put it; null for a new card. */
data class TextPromptArgs(val textPrompt: CardViewData.TextPrompt? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TextPromptArgs {
            bundle.classLoader = TextPromptArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return TextPromptArgs(bundle.getParcelable("card"))
        }
    }
}
