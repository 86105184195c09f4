/*
 * Fetches the ViewModel store owned by the back stack entry for a navigation graph id. The
 * controller throws when that graph is not on its back stack, and message names the value in the
 * null-check failure.
 */
package app.ext2;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

public final class NavViewModelStores {
   public static ViewModelStore viewModelStoreOf(NavController controller, int idRessource, String message) {
      ViewModelStore viewModelStore = controller.getViewModelStoreOwner(idRessource).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, message);
      return viewModelStore;
   }
}
