/*
 * Resolves a Koin ViewModel whose store belongs to the root graph of a lazily supplied navigation
 * controller, so the instance lives as long as that graph's back stack entry. The controller Lazy
 * is first read inside invoke, and the Lazy built by navControllerScopedViewModel calls invoke
 * only on its own first read.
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

@SourceDebugExtension({"SMAP\nNavExtensions.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NavExtensions.kt\ncom/covalent/kippo/app/ext/NavExtensionsKt$navControllerScopedViewModel$2\n*L\n1#1,269:1\n*E\n"})
public final class ScopedViewModelProvider extends Lambda implements Function0 {
   // Read only inside invoke, so the controller is looked up no earlier than the ViewModel is
   // needed.
   public final Lazy $lazyController;
   public final org.koin.core.qualifier.Qualifier $qualifier;
   public final Function0 $parameters;

   public ScopedViewModelProvider(Lazy $lazyController, org.koin.core.qualifier.Qualifier $qualifier, Function0 $parameters) {
      super(0);
      this.$lazyController = $lazyController;
      this.$qualifier = $qualifier;
      this.$parameters = $parameters;
   }

   @Override
   @NotNull
   public final ViewModel invoke() {
      NavController navController = (NavController)this.$lazyController.getValue();
      // Taking the root graph id gives every lookup through the same controller the same store;
      // getViewModelStoreOwner throws if that id has no entry on the back stack.
      ViewModelStore viewModelStore = navController.getViewModelStoreOwner(navController.getGraph().getId()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "getViewModelStore(...)");
      org.koin.core.Koin koin = org.koin.java.KoinJavaComponent.getKoin();
      Intrinsics.needClassReification();
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(ViewModel.class);
      org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      // Hands Koin the graph's store, so Koin returns an instance already held there or creates
      // one and keeps it in that store.
      return org.koin.androidx.viewmodel.koin.KoinExtKt.getViewModel(koin, new org.koin.androidx.viewmodel.ViewModelParameter<>(viewModelClass, qualifier, parameters, null, viewModelStore, null));
   }
}
