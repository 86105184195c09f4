/*
 * Acts as a lazy initializer that runs once, when the holder first asks for its value. It reads
 * the navigation controller, takes the view model store of the controller's graph and asks Koin
 * for a MainViewModel held in that store, so the instance outlives any single fragment in that
 * graph.
 */
package com.selvavel.kippo.app.screen.main.swipe.elmeTo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;

import com.selvavel.kippo.app.screen.main.unity.overlays.home.MainViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

/** Creates the main view model in the store of the current navigation graph. */
public final class ScopedMainViewModel extends Lambda implements Function0 {
    /**
     * Read only when invoke runs, which keeps the controller lookup out of the fragment's
     * constructor.
     */
    public final Lazy navControllerHolder;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;

    public ScopedMainViewModel(Lazy navControllerHolder, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.navControllerHolder = navControllerHolder;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        NavController navController = (NavController) this.navControllerHolder.getValue();
        // Requires a back stack entry for this graph id, since getViewModelStoreOwner throws
        // without one; the store lives as long as that entry.
        ViewModelStore viewModelStore = navController.getViewModelStoreOwner(navController.getGraph().getId()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "getViewModelStore(...)");
        // Passes the qualifier and parameters to Koin as given; the fragment supplies null for
        // both.
        return org.koin.androidx.viewmodel.koin.KoinExtKt.getViewModel(org.koin.java.KoinJavaComponent.getKoin(),
                new org.koin.androidx.viewmodel.ViewModelParameter<>(Reflection.getOrCreateKotlinClass(MainViewModel.class), qualifier, parameters, null, viewModelStore, null));
    }
}
