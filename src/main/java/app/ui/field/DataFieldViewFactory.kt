/*
 * Builds plain rows for text items, using the URI input type and the default hint, with a new view
 * on each call.
 */
package app.ui.field

import android.content.Context
import android.text.InputType
import app.R
import app.contacts.TextItem

object DataFieldViewFactory : DataFieldView.Factory<TextItem, DataFieldView<TextItem>> {

    override fun create(context: Context): DataFieldView<TextItem> {
        return DataFieldView<TextItem>(
                context,
                dataFieldInputType = InputType.TYPE_TEXT_VARIATION_URI,
                dataFieldHintResId = R.string.defaultDataHint
        )
    }
}
