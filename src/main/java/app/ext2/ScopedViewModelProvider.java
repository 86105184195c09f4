package app.ext2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;

import cn.Function0;

import dn.Intrinsics;
import dn.Lambda;
import dn.Reflection;
import dn.SourceDebugExtension;

import em.Lazy;

import nn.KClass;

import st.NotNull;

/**
 * Resolves the controller on first use and always stores the ViewModel at its root graph. Every
 * destination under that controller therefore shares one instance.
 */
@SourceDebugExtension({"SMAP\nNavExtensions.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NavExtensions.kt\ncom/covalent/kippo/app/ext/NavExtensionsKt$navControllerScopedViewModel$2\n*L\n1#1,269:1\n*E\n"})
public final class ScopedViewModelProvider extends Lambda implements Function0 {
   public final Lazy $lazyController;
   public final rv.a_2 $qualifier;
   public final Function0 $parameters;

   public ScopedViewModelProvider(Lazy $lazyController, rv.a_2 $qualifier, Function0 $parameters) {
      super(0);
      this.$lazyController = $lazyController;
      this.$qualifier = $qualifier;
      this.$parameters = $parameters;
   }

   @Override
   @NotNull
   public final ViewModel invoke() {
      NavController navController = (NavController)this.$lazyController.getValue();
      // The root graph is always on the back stack while the controller has a graph, so its owner
      // can be looked up at any time.
      ViewModelStore viewModelStore = navController.getViewModelStoreOwner(navController.getGraph().getId()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "getViewModelStore(...)");
      iv.a_2 koin = xv.a_2.h();
      Intrinsics.P();
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(ViewModel.class);
      rv.a_2 qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      return fv.a_2.a(koin, new av.e_2<>(viewModelClass, qualifier, parameters, null, viewModelStore, null));
   }
}
