/*
 * Picks a type for typed data from a preferred list of kinds, and passes the factories and that
 * list up to the container base.
 */
package app.ui.field

import android.content.Context
import android.util.AttributeSet
import app.contacts.Item
import app.contacts.TypeAssignable
import app.contacts.TypedItem
import app.typelabel.DefaultFactory

abstract class BaseTypedDataView<T : Item.Kind, E : TypedItem<T>> @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int,
        dataFactory: DefaultFactory<E>,
        dataViewFactory: ChatEntity.Factory<T, E>,
        private val defaultUnderlyingDataTypes: List<T>
): DataContainerView<E, ChatEntity<T, E>>(
        context,
        attributeSet,
        defStyleAttr,
        dataFactory,
        dataViewFactory
) {

    /**
     * Takes the first default kind, in list order, that an item in dataList already has, or else
     * the first default. For example, defaults [A, B, C] with existing types [C, B] give B. The
     * default list must be non-empty, or first() throws. Data that is not TypeAssignable is left
     * unchanged.
     */
    override fun assignDataType(data: E) {
        (defaultUnderlyingDataTypes.intersect(dataList.map(TypedItem<T>::type)).firstOrNull() ?: defaultUnderlyingDataTypes.first()).also {
            (data as? TypeAssignable<T>)?.setType(it)
        }
    }
}
