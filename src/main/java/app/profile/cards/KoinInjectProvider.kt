/*
 * Resolves a FileHelper from Koin each time it is invoked, using the Koin instance reachable from
 * the given ComponentCallbacks.
 */
package app.profile.cards

import android.content.ComponentCallbacks
import app.common.FileHelper
import org.koin.android.ext.android.getKoin

class KoinInjectProvider(
    callbacks: ComponentCallbacks,
    qualifier: org.koin.core.qualifier.Qualifier?,
    parameters: () -> Any,
) : () -> Any {
    /**
     * The qualifier, possibly null, and the parameters pass through unchanged.
     */
    override fun invoke(): Any =
        callbacks.getKoin().a.n().x(
            FileHelper::class,
            qualifier,
            parameters
        )

    private val callbacks: ComponentCallbacks = callbacks
    private val qualifier: org.koin.core.qualifier.Qualifier? = qualifier
    private val parameters: (() -> Any) = parameters
}
