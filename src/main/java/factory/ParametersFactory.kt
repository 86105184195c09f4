package factory

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder

/** The parameters a saved-state view model is built with: its SavedStateHandle first, then the caller's own. */
object ParametersFactory {
    fun create(handle: SavedStateHandle, params: ParametersHolder): ParametersHolder = params.insert(0, handle)
}
