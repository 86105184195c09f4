/*
 * Shows an AlertDialog with a single text field that asks for a label. It passes the entered text
 * to a callback or reports cancellation. A text watcher on the field enables or disables the OK
 * button through setConfirmEnabled, which reads the dialog field. Only one dialog is tracked, and
 * each new showDialog call dismisses the previous one first.
 */
package app.dialer

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.view.ViewGroup
import android.widget.EditText
import ui.R
import app.text.TextWatcherCompat

class LabelInputDialog(
  private val context: Context
) {

  /**
   * Null until the first showDialog call, and replaced on every later call.
   */
  private var dialog: AlertDialog? = null

  private fun setConfirmEnabled(enabled: Boolean) {
    val dialog = this.dialog ?: return
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = enabled
  }

  fun showDialog(
    title: String,
    onLabelEntered: (label: String) -> Unit,
    onCancelled: () -> Unit
  ) {
    dialog?.dismiss()

    val builder = AlertDialog.Builder(context)
    val customTypeEditText = EditText(builder.context).apply {
      addTextChangedListener(object : TextWatcherCompat {
        override fun afterTextChanged(editable: Editable?) {
          // Text made only of whitespace counts as empty, so OK stays disabled for it.
          val enabled = editable?.isNotBlank() ?: false
          setConfirmEnabled(enabled)
        }
      })
    }

    dialog = builder.run {
      setTitle(title)
      setView(customTypeEditText)

      setPositiveButton(android.R.string.ok) { _, _ ->
        onLabelEntered(customTypeEditText.text.toString())
      }
      setNegativeButton(android.R.string.cancel) { _, _ ->
        onCancelled()
      }
      show()
    }.also {
      // The field's layout params exist only after show() has added it to the dialog. That is why
      // the margins are set in also, after show.
      val layoutParams = customTypeEditText.layoutParams as ViewGroup.MarginLayoutParams
      val sideMargin = context.resources
        .getDimensionPixelSize(R.dimen.common_side_margin)
      layoutParams.apply {
        rightMargin = sideMargin
        leftMargin = sideMargin
      }
    }

    // The field starts empty and the watcher fires only on changes, so OK is disabled explicitly
    // once the button exists.
    setConfirmEnabled(false)
  }

  fun showDialogWithTitleRes(
    titleRes: Int,
    onLabelEntered: (label: String) -> Unit,
    onCancelled: () -> Unit
  ) {
    val title = context.getString(titleRes)
    showDialog(title, onLabelEntered, onCancelled)
  }
}
