/*
 * Resolves a ViewModel from a Koin scope by parameters.clazz and qualifier, ignoring modelClass.
 * No SavedStateHandle is supplied.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.core.scope.Scope
import viewmodel.ViewModelParams

class ScopedViewModelFactory<T : ViewModel>(val scope: Scope, val parameters: ViewModelParams<T>) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        /** For Normal View Model **/

        return scope.get(clazz = parameters.clazz, qualifier = parameters.qualifier, parameters = parameters.parameters) as T
    }
}
