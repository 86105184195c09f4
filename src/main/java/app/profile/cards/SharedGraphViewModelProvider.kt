/*
 * Supplies a BuildViewModel scoped to a navigation graph rather than to the fragment, so fragments
 * under that graph can share one instance. Each invoke logs the scoping, finds the graph's
 * ViewModelStore through the fragment's NavController, and asks the global Koin instance for the
 * ViewModel held in that store.
 */
package app.profile.cards

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import app.ext2.NavGraphNameHelper
import app.ext2.NavViewModelStores
import app.logging.Logger2
import viewmodel.e_2
import org.koin.androidx.viewmodel.koin.getViewModel

class SharedGraphViewModelProvider(
    fragment: Fragment,
    graphId: Int,
    qualifier: org.koin.core.qualifier.Qualifier?,
    parameters: (() -> Any)?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        Logger2.i(
            NavGraphNameHelper.appendGraphName(
                fragment,
                StringBuilder("Scoping ViewModel: ")
                    .append(BuildViewModel::class.java)
                    .append(" to NavController with graph: ")
            )
        )
        // findNavController throws if the fragment has no NavController.
        val viewModelStoreOf = NavViewModelStores.viewModelStoreOf(
            fragment.findNavController(),
            graphId,
            "getViewModelStore(...)"
        )
        // The request bundles the class, the qualifier, the optional parameters and the
        // graph-scoped store.
        return org.koin.java.KoinJavaComponent.getKoin().getViewModel(
            e_2(
                BuildViewModel::class,
                qualifier,
                parameters,
                null,
                viewModelStoreOf,
                null
            )
        )
    }

    private val fragment: Fragment = fragment
    private val graphId: Int = graphId
    private val qualifier: org.koin.core.qualifier.Qualifier? = qualifier
    private val parameters: (() -> Any)? = parameters
}
