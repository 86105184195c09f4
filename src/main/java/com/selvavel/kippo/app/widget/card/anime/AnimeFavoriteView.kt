/*
 * Inflates the anime favorite card into itself and fills it from XML attributes: two backgrounds,
 * a label and a favorite flag. The favorite flag decides whether the top or the bottom label is
 * shown, and animeTextView points at that label. showBottomText and setTitle later change that
 * choice or follow it. Clicks anywhere on the container are passed to onClick.
 */
package com.selvavel.kippo.app.widget.card.anime

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvavel.kippo.R
import app.ui.binding.AnimeFavoriteBinding
import app.ext2.setSafeClickListenerDefault
import ui.R as UiR

class AnimeFavoriteView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  lateinit var binding: AnimeFavoriteBinding
  private var favoriteText: String?   = null
  private var imageBackground: Drawable? = null
  private var numberBackground: Drawable? = null
  private var favorite: Boolean = false
  lateinit var animeTextView: TextView
  lateinit var backgroundImageView: ImageView

  var onClick: (() -> Unit)? = null

  init {
    // Bound first, because every later step in init reads views through it, including
    // pickTextView.
    binding = AnimeFavoriteBinding.bind(
        View.inflate(context, R.layout.view_anime_favorite, this)
    )

    // Values are read by their index in this styleable array. A favorite flag missing from the XML
    // reads as false, so the bottom label is used.
    val a = context.obtainStyledAttributes(attrs, UiR.styleable.AnimeFavoriteView, defStyleAttr, 0)

    favoriteText    = a.getString(2)
    imageBackground = a.getDrawable(0)
    numberBackground = a.getDrawable(3)
    favorite        = a.getBoolean(1, false)
    a.recycle()

    binding.animeFavoriteImage.background  = imageBackground
    binding.animeFavoriteNumber.background = numberBackground

    // favorite is assigned above, so pickTextView sees the XML value. When favorite is true, the
    // top label is shown and returned.
    animeTextView           = pickTextView(favorite)
    animeTextView.text      = favoriteText
    backgroundImageView     = binding.animeFavoriteImage

    // onClick is read when the click happens, so it can be set after construction. While it is
    // null, a click does nothing.
    binding.container.setSafeClickListenerDefault { onClick?.invoke() }
  }

  /**
   * Visibility is read and left as it is, so after
   * showBottomText the title goes to the bottom view.
   */
  fun setTitle(title: String?) { (if (binding.animeFavoriteTextTop.visibility == View.VISIBLE) binding.animeFavoriteTextTop else binding.animeFavoriteTextBot).text = title }

  /**
   * Leaves only the bottom label visible, which is the one setTitle then writes to. animeTextView
   * is not changed here.
   */
  fun showBottomText() {
    binding.animeFavoriteNumber.visibility = View.GONE
    binding.animeFavoriteTextTop.visibility = View.GONE
    binding.animeFavoriteTextBot.visibility = View.VISIBLE
  }

  // Shows the top text for favorites and the bottom text otherwise, then returns the requested one.
  fun pickTextView(top: Boolean): TextView = binding.run {
    animeFavoriteTextTop.visibility = if (favorite) View.VISIBLE else View.GONE
    animeFavoriteTextBot.visibility = if (!favorite) View.VISIBLE else View.GONE
    if (top) animeFavoriteTextTop else animeFavoriteTextBot
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Picks the favorite-based text view without changing visibility, so showBottomText made before attach stays.
    animeTextView = if (favorite) binding.animeFavoriteTextTop else binding.animeFavoriteTextBot
  }
}
