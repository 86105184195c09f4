/*
 * Groups a view-model class with its Koin qualifier and parameters, initial Bundle, ViewModelStore
 * and saved-state owner; only clazz and viewModelStore have no default.
 */
package viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KClass

public class ViewModelParams<T : Any>(
    public val clazz: KClass<T> ,
    public val qualifier: org.koin.core.qualifier.Qualifier? = null,
    public val parameters: org.koin.core.parameter.ParametersDefinition? = null,
    public val initialState: Bundle? = null,
    public val viewModelStore: ViewModelStore,
    public val registryOwner: SavedStateRegistryOwner? = null,
)
