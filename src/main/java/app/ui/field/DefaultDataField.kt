/*
 * A container of text rows that uses ScheduleDefaults as its data factory and DataFieldViewFactory
 * for its row views.
 */
package app.ui.field

import android.content.Context
import android.util.AttributeSet
import app.contacts.TextItem
import app.typelabel.ScheduleDefaults

class DefaultDataField @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
): DataContainerView<TextItem, DataFieldView<TextItem>>(
        context,
        attributeSet,
        defStyleAttr,
        ScheduleDefaults,
        DataFieldViewFactory)
