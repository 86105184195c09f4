/*
 * Creates a ViewModel from a Koin scope and hands it the SavedStateHandle that
 * AbstractSavedStateViewModelFactory builds from the registry owner and initial state.
 * Construction fails at once with IllegalStateException when registryOwner is null.
 */
package app.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import factory.ParametersFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel.ViewModelParams

class ScopedSavedStateViewModelFactory<T : ViewModel>(val scope: Scope, val parameters: ViewModelParams<T>) :
    AbstractSavedStateViewModelFactory(
        parameters.registryOwner
            ?: error("Can't create SavedStateViewModelFactory without a proper stateRegistryOwner"),
        parameters.initialState
    ) {
    /**
     * The key and modelClass arguments are ignored, and the instance comes from parameters.clazz
     * and parameters.qualifier. The handle and the caller's parameters (or an empty
     * ParametersHolder) are combined by ParametersFactory.create. The cast to T is unchecked.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return scope.get(clazz = parameters.clazz, qualifier = parameters.qualifier, parameters = {
            val params = parameters.parameters?.invoke() ?: ParametersHolder()
            ParametersFactory.create(
                handle,
                params
            )
        }) as T
    }
}
