package com.selvavel.kippo.app.ext

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * A view model kept in the nav graph [navGraphId] on the back stack, so every fragment of that graph
 * gets the same instance. Resolved on first access; the graph must be on the back stack then.
 */
inline fun <reified VM : ViewModel> Fragment.sharedGraphViewModel(
    @IdRes navGraphId: Int,
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<VM> = lazy {
    findNavController().getBackStackEntry(navGraphId).getViewModel(qualifier, VM::class, parameters)
}
