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

@SourceDebugExtension({"SMAP\nNavExtensions.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NavExtensions.kt\ncom/covalent/kippo/app/ext/NavExtensionsKt$viewModelByNavController$2\n*L\n1#1,269:1\n*E\n"})
public final class ViewModelByNavControllerProvider extends Lambda implements Function0 {
   public final Lazy $lazyController;
   public final int $id;
   public final rv.a_2 $qualifier;
   public final Function0 $parameters;

   public ViewModelByNavControllerProvider(Lazy $lazyController, int $id, rv.a_2 $qualifier, Function0 $parameters) {
      super(0);
      this.$lazyController = $lazyController;
      this.$id = $id;
      this.$qualifier = $qualifier;
      this.$parameters = $parameters;
   }

   @Override
   @NotNull
   public final ViewModel invoke() {
      ViewModelStore viewModelStore = NavViewModelStores.viewModelStoreOf((NavController)this.$lazyController.getValue(), this.$id, "getViewModelStore(...)");
      iv.a_2 koin = xv.a_2.h();
      Intrinsics.P();
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(ViewModel.class);
      rv.a_2 qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      return fv.a_2.a(koin, new av.e_2<>(viewModelClass, qualifier, parameters, null, viewModelStore, null));
   }
}
