/*
 * Resolves a Koin ViewModel stored in the back stack entry of graph idRessource on a fragment's
 * own navigation controller, and logs the scope first. invoke runs when the Lazy from
 * sharedGraphViewModel is first read. By then the fragment must be inside a navigation host and
 * the graph must be on its back stack.
 */
package app.ext2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nNavExtensions.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NavExtensions.kt\ncom/covalent/kippo/app/ext/NavExtensionsKt$sharedGraphViewModel$1\n*L\n1#1,269:1\n*E\n"})
public final class SharedGraphViewModelProvider extends Lambda implements Function0 {
   // The fragment is kept rather than its controller; the controller is found from it only when
   // invoke runs, for the log line and again for the store.
   public final Fragment $this_sharedGraphViewModel;
   public final int $idRessource;
   public final org.koin.core.qualifier.Qualifier $qualifier;
   public final Function0 $parameters;

   public SharedGraphViewModelProvider(Fragment $this_sharedGraphViewModel, int $idRessource, org.koin.core.qualifier.Qualifier $qualifier, Function0 $parameters) {
      super(0);
      this.$this_sharedGraphViewModel = $this_sharedGraphViewModel;
      this.$idRessource = $idRessource;
      this.$qualifier = $qualifier;
      this.$parameters = $parameters;
   }

   @Override
   @NotNull
   public final ViewModel invoke() {
      // The log line is assembled in steps: this prefix, the class, a fixed phrase, and then the
      // graph display name appended by NavGraphNameHelper, for example Scoping ViewModel: class
      // name to NavController with graph: graph name.
      StringBuilder builder = (new StringBuilder()).append("Scoping ViewModel: ");
      Intrinsics.needClassReification();
      StringBuilder message = builder.append(ViewModel.class).append(" to NavController with graph: ");
      timber.log.Timber.i(NavGraphNameHelper.appendGraphName(this.$this_sharedGraphViewModel, message));
      // Unlike ScopedViewModelProvider, the graph id comes from idRessource, so a nested graph can
      // be chosen instead of the root.
      ViewModelStore viewModelStore = NavViewModelStores.viewModelStoreOf(FragmentKt.findNavController(this.$this_sharedGraphViewModel), this.$idRessource, "getViewModelStore(...)");
      org.koin.core.Koin koin = org.koin.java.KoinJavaComponent.getKoin();
      Intrinsics.needClassReification();
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(ViewModel.class);
      org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      // Qualifier and parameters are forwarded unchanged, together with the graph's store, so
      // instances live and die with that graph's entry.
      return org.koin.androidx.viewmodel.koin.KoinExtKt.getViewModel(koin, new org.koin.androidx.viewmodel.ViewModelParameter<>(viewModelClass, qualifier, parameters, null, viewModelStore, null));
   }
}
