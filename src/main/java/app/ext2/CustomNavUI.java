/*
 * Connects a BottomNavigationView to a NavController through a map from menu item ids to
 * destination ids, where key 0 holds a fallback destination. setupWithNavController installs three
 * listeners. Item selection goes to navigateToMenuItem, which builds NavOptions with
 * buildNavOptions and then navigates. Reselection is ignored. Destination changes check the menu
 * item whose mapped destination matches the new destination or one of its parent graphs. The view
 * is held only weakly, and the destination listener unregisters itself once the view has been
 * collected.
 */
package app.ext2;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.IdRes;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.navigation.PopUpToBuilder;

import com.selvavel.kippo.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

@SourceDebugExtension("SMAP\nCustomNavUI.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CustomNavUI.kt\ncom/covalent/kippo/app/ext/CustomNavUI\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,139:1\n1747#2,3:140\n*S KotlinDebug\n*F\n+ 1 CustomNavUI.kt\ncom/covalent/kippo/app/ext/CustomNavUI\n*L\n80#1:140,3\n*E\n")
public final class CustomNavUI {
   /**
    * Keys are menu item ids and values are navigation destination ids. Key 0 is read as the
    * fallback destination when an item has no entry, and as the default item to check when no item
    * matches.
    */
   @org.jetbrains.annotations.NotNull
   public final Map<Integer, Integer> menuIdMap;

   public CustomNavUI(@org.jetbrains.annotations.NotNull Map<Integer, Integer> menuIdMap) {
      Intrinsics.checkNotNullParameter(menuIdMap, "menuIdMap");
      this.menuIdMap = menuIdMap;
   }

   @org.jetbrains.annotations.NotNull
   public final Map<Integer, Integer> getMenuIdMap() {
      return this.menuIdMap;
   }

   @org.jetbrains.annotations.NotNull
   public final NavOptions buildNavOptions(@org.jetbrains.annotations.NotNull BottomNavigationView bottomNavigationView, @org.jetbrains.annotations.NotNull MenuItem item, @org.jetbrains.annotations.NotNull NavController navController) {
      Intrinsics.checkNotNullParameter(bottomNavigationView, "bottomNavigationView");
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(navController, "navController");
      // This is the item selected before the tap is applied. It is used only to choose the slide
      // direction.
      MenuItem currentItem = bottomNavigationView.getMenu().findItem(bottomNavigationView.getSelectedItemId());
      // This is null when the tapped item has no entry, in which case no popUpTo is added. This
      // lookup does not fall back to key 0, unlike navigateToMenuItem.
      Integer destinationId = (Integer)this.menuIdMap.get(item.getItemId());
      return NavOptionsBuilderKt.navOptions(builder -> buildNavOptions$lambda$4(bottomNavigationView, item, destinationId, currentItem, (NavOptionsBuilder) builder));
   }

   public final void setupWithNavController(@org.jetbrains.annotations.NotNull BottomNavigationView bottomNavigationView, @org.jetbrains.annotations.NotNull NavController navController) {
      Intrinsics.checkNotNullParameter(bottomNavigationView, "bottomNavigationView");
      Intrinsics.checkNotNullParameter(navController, "navController");
      // The returned boolean tells the view whether to show the tapped item as selected.
      bottomNavigationView.setOnNavigationItemSelectedListener(item -> setupWithNavController$lambda$7(this, bottomNavigationView, navController, item));
      // With an empty reselection listener registered, tapping the already selected item reaches
      // this no-op instead of the selection listener, so it triggers no navigation.
      bottomNavigationView.setOnNavigationItemReselectedListener(CustomNavUI::setupWithNavController$lambda$9);
      // The NavController can outlive the view. Holding the view weakly lets it be collected, and
      // the listener then removes itself on the next destination change.
      WeakReference<BottomNavigationView> reference = new WeakReference<>(bottomNavigationView);
      navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
         @Override
         public void onDestinationChanged(@org.jetbrains.annotations.NotNull NavController controller, @org.jetbrains.annotations.NotNull NavDestination destination, @org.jetbrains.annotations.Nullable Bundle args) {
            Intrinsics.checkNotNullParameter(controller, "controller");
            Intrinsics.checkNotNullParameter(destination, "destination");
            BottomNavigationView view = reference.get();
            if (view == null) {
               navController.removeOnDestinationChangedListener(this);
               return;
            }

            Menu menu = view.getMenu();
            Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
            int size = menu.size();
            MenuItem item = null;
            // The first item whose mapped destination equals the new destination, or any of its
            // parent graphs, is checked and the listener stops.
            for (int index = 0; index < size; index++) {
               item = menu.getItem(index);
               if (matchesDestination(destination, getMenuIdMap().get(item.getItemId()))) {
                  item.setChecked(true);
                  return;
               }
            }

            // No item matched: check the default entry stored under key 0
            if (item != null && !item.isChecked()) {
               // Here item is the last menu item, so the default is applied only when the menu is
               // non-empty and that last item is not checked. The default id must also exist in
               // the menu.
               Integer defaultId = getMenuIdMap().get(0);
               if (defaultId != null && menu.findItem(defaultId.intValue()) != null) {
                  menu.findItem(defaultId.intValue()).setChecked(true);
               }
            }
         }
      });
   }

   public final boolean navigateToMenuItem(final BottomNavigationView bottomNavigationView, final MenuItem item, NavController navController) {
      // The options are built before navigating, so buildNavOptions still sees the old selection
      // as the current item.
      final NavOptions options = this.buildNavOptions(bottomNavigationView, item, navController);
      boolean handled = true;

      try {
         Integer destinationId = (Integer)this.menuIdMap.get(item.getItemId());
         // Items without their own entry navigate to the key-0 fallback destination. If both
         // lookups are null, nothing is navigated and true is still returned.
         if (destinationId == null) {
            destinationId = (Integer)this.menuIdMap.get(0);
         }

         if (destinationId != null) {
            // The back stack is scanned for any entry whose destination id equals the target.
            java.util.List<NavBackStackEntry> backQueue = navController.getCurrentBackStack().getValue();
            boolean inBackStack = false;
            // An empty back stack skips the scan and leaves inBackStack false.
            if (!(backQueue instanceof Collection) || !backQueue.isEmpty()) {
               Iterator<NavBackStackEntry> iterator = backQueue.iterator();

               while(true) {
                  if (!iterator.hasNext()) {
                     inBackStack = false;
                     break;
                  }

                  if (iterator.next().getDestination().getId() == destinationId.intValue()) {
                     inBackStack = true;
                     break;
                  }
               }
            }

            if (inBackStack) {
               // When the target is already on the stack, it and everything above it are popped
               // first, so navigating recreates it on top instead of stacking a second copy.
               navController.popBackStack(destinationId.intValue(), true);
            }

            navController.navigate(destinationId.intValue(), (Bundle)null, options);
         }
      } catch (IllegalArgumentException e) {
         // Any IllegalArgumentException in the block, such as one from navigate with an id the
         // graph lacks, returns false so the view keeps its previous selection.
         handled = false;
      }

      return handled;
   }

   /**
    * Walks from the destination up through its parent graphs and returns true as soon as an id
    * equals destinationId. A null destinationId yields false. Example: destination 7 inside graph
    * 3, with destinationId 3, fails at 7 and then matches at its parent 3.
    */
   public final boolean matchesDestination(NavDestination $this$matchesDestination, @IdRes Integer destinationId) {
      NavDestination destination = $this$matchesDestination;

      int id;
      do {
         id = destination.getId();
         if (destinationId != null && id == destinationId) {
            return true;
         }

         if (destination.getParent() == null) {
            break;
         }

         destination = destination.getParent();
         Intrinsics.checkNotNull(destination);
      } while(true);

      id = destination.getId();
      return destinationId != null && id == destinationId;
   }

   /**
    * Repeatedly replaces a graph with the node for its start destination id until a non-graph is
    * reached. If findNode returns null, the loop ends and null is returned.
    */
   public final NavDestination findStartDestination(NavGraph $this$findStartDestination) {
      NavGraph graph;
      NavDestination destination;
      for (destination = $this$findStartDestination; destination instanceof NavGraph; destination = graph.findNode(graph.getStartDestinationId())) {
         graph = (NavGraph)destination;
      }

      return destination;
   }

   /**
    * A true flag means the previously selected item comes later in the menu than the tapped one.
    * In that case the *_in_left enter and *_out_right exit resources are used, with the pop
    * animations mirrored.
    */
   public static final Unit buildNavOptions$lambda$4$lambda$1$lambda$0(Ref.BooleanRef $finalCurrentItem, AnimBuilder $this$anim) {
      Intrinsics.checkNotNullParameter($this$anim, "$this$anim");
      $this$anim.setEnter($finalCurrentItem.element ? R.anim.slide_in_left : R.anim.slide_in_right);
      $this$anim.setExit($finalCurrentItem.element ? R.anim.slide_out_right : R.anim.slide_out_left);
      $this$anim.setPopEnter($finalCurrentItem.element ? R.anim.slide_in_right : R.anim.slide_in_left);
      $this$anim.setPopExit($finalCurrentItem.element ? R.anim.slide_out_left : R.anim.slide_out_right);
      return Unit.INSTANCE;
   }

   /**
    * Being inclusive, the popUpTo target itself is removed before the new copy is pushed.
    */
   public static final Unit buildNavOptions$lambda$4$lambda$3$lambda$2(PopUpToBuilder $this$popUpTo) {
      Intrinsics.checkNotNullParameter($this$popUpTo, "$this$popUpTo");
      $this$popUpTo.setInclusive(true);
      return Unit.INSTANCE;
   }

   public static final Unit buildNavOptions$lambda$4(final BottomNavigationView $bottomNavigationView, final MenuItem $item, final Integer $destinationId, final MenuItem $currentItem, NavOptionsBuilder $this$navOptions) {
      Intrinsics.checkNotNullParameter($this$navOptions, "$this$navOptions");
      // Single-top prevents a duplicate when the target is already at the top.
      $this$navOptions.setLaunchSingleTop(true);
      final Ref.BooleanRef finalCurrentItem = new Ref.BooleanRef();
      Menu menu = $bottomNavigationView.getMenu();
      Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
      MenuItem currentItem = $currentItem;
      MenuItem item = $item;
      int size = menu.size();

      // The flag ends up true when the selected item is the later of the two in menu order
      for (int index = 0; index < size; index++) {
         MenuItem menuItem = menu.getItem(index);
         Intrinsics.checkNotNullExpressionValue(menuItem, "getItem(index)");
         if (Intrinsics.areEqual(menuItem, currentItem) || Intrinsics.areEqual(menuItem, item)) {
            finalCurrentItem.element = Intrinsics.areEqual(menuItem, currentItem);
         }
      }

      $this$navOptions.anim(animBuilder -> buildNavOptions$lambda$4$lambda$1$lambda$0(finalCurrentItem, (AnimBuilder) animBuilder));
      // The pop is added only for items with a mapped destination.
      if ($destinationId != null) {
         $this$navOptions.popUpTo($destinationId.intValue(), popUpToBuilder -> buildNavOptions$lambda$4$lambda$3$lambda$2((PopUpToBuilder) popUpToBuilder));
      }

      return Unit.INSTANCE;
   }

   /**
    * Adapts the selection callback to navigateToMenuItem, forwarding its result.
    */
   public static final boolean setupWithNavController$lambda$7(CustomNavUI this$0, BottomNavigationView $bottomNavigationView, NavController $navController, MenuItem item) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($bottomNavigationView, "$bottomNavigationView");
      Intrinsics.checkNotNullParameter($navController, "$navController");
      Intrinsics.checkNotNullParameter(item, "item");
      return this$0.navigateToMenuItem($bottomNavigationView, item, $navController);
   }

   /**
    * Does nothing, so reselecting an item does not navigate.
    */
   public static final void setupWithNavController$lambda$9(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
   }
}
