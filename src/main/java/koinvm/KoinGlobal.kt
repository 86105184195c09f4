package koinvm

import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.Koin
import viewmodel.ViewModelParams

/**
 * View models resolved through Koin into the store that [ViewModelParams] names.
 */
object KoinGlobal {
    /** The view model of [params]' class kept in its store, created from [scope]'s definitions if absent. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getViewModel(scope: Koin, params: ViewModelParams<T>): T =
        scope.getViewModel(
            ViewModelParameter(
                params.clazz as kotlin.reflect.KClass<ViewModel>,
                params.qualifier,
                params.parameters as (() -> org.koin.core.parameter.ParametersHolder)?,
                params.initialState,
                params.viewModelStore,
                params.registryOwner,
            )
        ) as T

    @JvmStatic
    fun <T : Any> resolveViewModel(koin: Koin, params: ViewModelParams<T>): T = getViewModel(koin, params)
}
