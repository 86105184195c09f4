/*
 * Shows a text prompt card: its bind function binds the item view, keeps the binding on the holder
 * and fills the prompt and response text views from the data item.
 */
package app.profile.cards

import android.view.View
import android.view.ViewGroup
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData
import app.ui.binding.TextPromptCardBinding

class TextPromptCardViewHolder(
  parent: ViewGroup,
  listener: CardViewHolder.CardActionListener?,
  enabled: Boolean
) : CardViewHolder<CardViewData.TextPrompt>(
  parent = parent,
  layoutId = R.layout.list_item_text_prompt_card,
  listener = listener,
  enabled = enabled
) {
  /**
   * Replaced on every bind; null until the first one.
   */
  var binding: TextPromptCardBinding? = null

  override fun getOnBind(): (View, CardViewData.TextPrompt) -> Unit = TextPromptBinder()

  private inner class TextPromptBinder : (View, CardViewData.TextPrompt) -> Unit {

    override fun invoke(view: View, data: CardViewData.TextPrompt) {
      binding = TextPromptCardBinding.bind(view)
      binding?.prompt?.setText(data.prompt)
      binding?.response?.setText(data.response)
    }
  }

  companion object factory {
    /**
     * Builds a holder with no action listener and enabled set to false.
     */
    fun create(parent: ViewGroup) = TextPromptCardViewHolder(parent, null, false)
  }
}
