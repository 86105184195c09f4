/*
 * A postal-address input row whose refresh also blanks every address part of its bound data.
 */
package app.ui.field

import android.content.Context
import android.text.InputType
import app.R
import app.contacts.SplashViewModel
import app.typelabel.HomeTypeLabels

internal class ClearableDataView(context: Context)
    : ChatEntity<SplashViewModel.Type, SplashViewModel>(
        context,
        dataFieldInputType = InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS,
        dataFieldHintResId = R.string.addressHint,
        typeLabels = HomeTypeLabels
) {

    /**
     * super.refresh() runs first, so the field shows the data's text before the parts are set to
     * null. Data that applyIfMutable does not act on is left alone.
     */
    override fun refresh() {
        super.refresh()
        data?.applyIfMutable {
            setStreet(null)
            setPoBox(null)
            setNeighborhood(null)
            setCity(null)
            setRegion(null)
            setPostCode(null)
            setCountry(null)
        }
    }
}
