/*
 * Resolves a Koin ViewModel stored in the back stack entry of graph id on a lazily supplied
 * controller. It combines the explicit graph id of SharedGraphViewModelProvider with the injected
 * controller of ScopedViewModelProvider. invoke runs on the first read of the Lazy from
 * viewModelByNavController.
 */
package app.ext2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Lazy;

import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nNavExtensions.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NavExtensions.kt\ncom/covalent/kippo/app/ext/NavExtensionsKt$viewModelByNavController$2\n*L\n1#1,269:1\n*E\n"})
public final class ViewModelByNavControllerProvider extends Lambda implements Function0 {
   // Read only inside invoke, so a default Lazy that calls findNavController does not touch the
   // fragment until the ViewModel is needed.
   public final Lazy $lazyController;
   public final int $id;
   public final org.koin.core.qualifier.Qualifier $qualifier;
   public final Function0 $parameters;

   public ViewModelByNavControllerProvider(Lazy $lazyController, int $id, org.koin.core.qualifier.Qualifier $qualifier, Function0 $parameters) {
      super(0);
      this.$lazyController = $lazyController;
      this.$id = $id;
      this.$qualifier = $qualifier;
      this.$parameters = $parameters;
   }

   @Override
   @NotNull
   public final ViewModel invoke() {
      // getViewModelStoreOwner throws if graph id has no entry on that controller's back stack, so
      // the Lazy must be read while that graph is on the stack.
      ViewModelStore viewModelStore = NavViewModelStores.viewModelStoreOf((NavController)this.$lazyController.getValue(), this.$id, "getViewModelStore(...)");
      org.koin.core.Koin koin = org.koin.java.KoinJavaComponent.getKoin();
      Intrinsics.needClassReification();
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(ViewModel.class);
      org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      return org.koin.androidx.viewmodel.koin.KoinExtKt.getViewModel(koin, new org.koin.androidx.viewmodel.ViewModelParameter<>(viewModelClass, qualifier, parameters, null, viewModelStore, null));
   }
}
