package viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import nn.d_2

/**
 * Only viewModelStore is required; every other argument defaults to null.
 */
public class ViewModelParams<T>(
    public val clazz: d_2<T> ,
    public val qualifier: rv.a_2? = null,
    public val parameters: cn.a_2<qv.a_2>? = null,
    public val initialState: Bundle? = null,
    public val viewModelStore: ViewModelStore,
    public val registryOwner: SavedStateRegistryOwner? = null,
)
