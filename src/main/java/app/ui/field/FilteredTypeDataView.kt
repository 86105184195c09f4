/*
 * A typed container of address rows created by ClearableDataViewFactory.
 */
package app.ui.field

import android.content.Context
import android.util.AttributeSet
import app.contacts.Item
import app.contacts.SplashViewModel
import app.typelabel.ConfigDefaults

class FilteredTypeDataView
@JvmOverloads
constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
)
    : BaseTypedDataView<SplashViewModel.Type, SplashViewModel>(
        context,
        attributeSet,
        defStyleAttr,
        ConfigDefaults,
        ClearableDataViewFactory,
        defaultUnderlyingDataTypes()
)

/**
 * Lists every Type value whose isHidden is false, in enum order. This order sets the preference
 * that assignDataType follows.
 */
private fun defaultUnderlyingDataTypes()
        = SplashViewModel.Type.values().filterNot(Item.Kind.Filter::isHidden)
