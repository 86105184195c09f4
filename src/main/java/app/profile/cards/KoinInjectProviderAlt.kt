package app.profile.cards

import android.content.ComponentCallbacks
import app.media.PhotoPicker
import vu.b_2

class KoinInjectProviderAlt(
    callbacks: ComponentCallbacks,
    qualifier: rv.a_2?,
    parameters: () -> Any,
) : () -> Any {
    /**
     * Looks up a PhotoPicker on every call, passing the qualifier and parameters through
     * unchanged.
     */
    override fun invoke(): Any =
        b_2.e(callbacks).a.n().x(
            PhotoPicker::class,
            qualifier,
            parameters
        )

    private val callbacks: ComponentCallbacks = callbacks
    private val qualifier: rv.a_2? = qualifier
    private val parameters: (() -> Any) = parameters
}
