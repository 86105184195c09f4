/*
 * A row made of an EditText and an optional delete button, bound to one item through data.
 * Assigning data writes its displayText into the field. Edits flow back into the item when it is
 * TextEditable, and they reach the EventListener together with delete clicks. The delete button
 * shows only when it is enabled and the field has text.
 */
package app.ui.field

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import app.R
import app.contacts.Item
import app.contacts.TextEditable
import app.text.TextWatcherCompat

open class DataFieldView <E : Item> @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0,
        layoutRes: Int = R.layout.data_field_view,
        dataFieldInputType: Int? = null,
        dataFieldHintResId: Int? = null,
        dataFieldIsFocusable: Boolean = true,
        dataDeleteButtonIsVisible: Boolean = true
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    interface Factory <E : Item, V : DataFieldView<E>> {

        fun create(context: Context): V
    }

    interface EventListener {

        fun onDeleteClick()

        fun onTextCleared()

        fun onTextInserted()
    }

    /**
     * Every assignment, including assigning the same value again, calls refresh so the field and
     * the button follow the new item.
     */
    var data: E? = null
        set(value) {
            field = value
            refresh()
        }

    /**
     * This is null when the inflated layout has no deleteButton view, so every use goes through a
     * safe call.
     */
    val deleteButton : View?

    val deleteButtonVisible : Boolean

    val editText : EditText

    var eventListener: EventListener? = null

    init {
        deleteButtonVisible = dataDeleteButtonIsVisible
        inflate(context, layoutRes, this)
        // The layout must contain the dataField EditText, or the !! throws during construction.
        editText = findViewById<EditText>(R.id.dataField)!!
        deleteButton = findViewById<View?>(R.id.deleteButton)


        if (dataFieldInputType != null) {
            editText.inputType = dataFieldInputType
        }
        if (dataFieldHintResId != null) {
            editText.setHint(dataFieldHintResId)
        }


        editText.setOnClickListener(this::onFieldClick)
        editText.addTextChangedListener(DataTextWatcher())
        editText.isFocusable = dataFieldIsFocusable

        deleteButton?.setOnClickListener(this::onDeleteClicked)
    }

    /**
     * An override must call super to keep the text and the button visibility up to date.
     */
    protected open fun refresh() {
        updateText()
        updateVisibility()
    }

    protected open fun onFieldClicked() {

    }

    protected fun updateVisibility() {
        updateDeleteButtonVisibility()
    }

    private fun onDeleteClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        eventListener?.onDeleteClick()
    }

    private fun onFieldClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onFieldClicked()
    }

    /**
     * INVISIBLE keeps the button's layout space, so the row does not shift when text appears or is
     * cleared.
     */
    private fun updateDeleteButtonVisibility() {
        deleteButton?.visibility = when {
            !deleteButtonVisible -> View.INVISIBLE
            editText.text.isNullOrEmpty() -> View.INVISIBLE
            else -> View.VISIBLE
        }
    }

    protected fun updateText() {
        // Setting the text fires DataTextWatcher, which writes the same text back into data and
        // may notify the listener.
        editText.setText(data?.displayText)
    }

    private inner class DataTextWatcher : TextWatcherCompat {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val data = data
            if (data != null) {
                (data as? TextEditable)?.setText(s?.toString())
            }

            if (s.isNullOrEmpty()) {
                eventListener?.onTextCleared()
            }

            // This matches insertion at the very start with nothing replaced. For example, typing
            // "a" into an empty field gives start 0, before 0, count 1, and inserting in front of
            // existing text matches too.
            if (before == 0 && start == 0 && count > 0) {
                eventListener?.onTextInserted()
            }

            updateDeleteButtonVisibility()
        }
    }
}
