package app.text

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose three callbacks do nothing until overridden, so a watcher implements only the
 * one it needs (DataFieldView's onTextChanged, LabelInputDialog's afterTextChanged).
 */
interface TextWatcherCompat : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
