/*
 * Supplies the navigation controller of a captured fragment on demand, so a Lazy built from it
 * looks the controller up only when first read and not when the Lazy is created.
 * navControllerScopedViewModel$default uses it as the default lazyController.
 */
package app.ext2;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nNavExtensions.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NavExtensions.kt\ncom/covalent/kippo/app/ext/NavExtensionsKt$navControllerScopedViewModel$1\n*L\n1#1,269:1\n*E\n"})
public final class NavControllerProvider extends Lambda<NavController> implements Function0<NavController> {
   public final Fragment $this_navControllerScopedViewModel;

   public NavControllerProvider(Fragment $this_navControllerScopedViewModel) {
      super(0);
      this.$this_navControllerScopedViewModel = $this_navControllerScopedViewModel;
   }

   @Override
   @NotNull
   public final NavController invoke() {
      // findNavController throws when the fragment has no navigation host, which is why the lookup
      // waits until the Lazy is first read.
      return FragmentKt.findNavController(this.$this_navControllerScopedViewModel);
   }
}
