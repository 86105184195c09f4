/*
 * Resolves a BuildViewModel from Koin inside the ViewModelStore of a given navigation graph, so
 * the instance is held by that graph's store rather than by the fragment. It is meant to be
 * wrapped in a Kotlin lazy, as the Mbti dialog does, and it logs the scoping each time invoke
 * runs.
 */
package com.selvavel.kippo.app.screen.dialogs.card;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.fragment.FragmentKt;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.koin.KoinExtKt;
import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import app.di.koin.KoinServiceLocator;

import app.ext2.NavGraphNameHelper;
import app.ext2.NavViewModelStores;

import app.profile.cards.BuildViewModel;

import logging.Logger;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nNavExtensions.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NavExtensions.kt\ncom/covalent/kippo/app/ext/NavExtensionsKt$sharedGraphViewModel$1\n*L\n1#1,269:1\n*E\n")
public final class SharedGraphViewModelLambda extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int navGraphId;
    public final Qualifier qualifier;
    /**
     * qualifier and parameters are passed straight through to Koin; the Mbti dialog gives null for
     * both.
     */
    public final Function0 parameters;

    public SharedGraphViewModelLambda(Fragment fragment, int navGraphId, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.navGraphId = navGraphId;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final ViewModel invoke() {
        // The log line names the view model class and, through appendGraphName, the graph it is
        // scoped to.
        StringBuilder builder = new StringBuilder().append("Scoping ViewModel: ").append(BuildViewModel.class).append(" to NavController with graph: ");
        Logger.info(NavGraphNameHelper.appendGraphName(this.fragment, builder));
        // The view model lives in the view model store of the navigation graph.
        ViewModelStore store = NavViewModelStores.viewModelStoreOf(FragmentKt.findNavController(this.fragment), this.navGraphId, "getViewModelStore(...)");
        Koin koin = KoinServiceLocator.getKoin();
        // The lookup goes through the graph's store, which creates the view model only if that
        // store does not hold one yet.
        return KoinExtKt.getViewModel(koin, new ViewModelParameter<>(Reflection.getOrCreateKotlinClass(BuildViewModel.class), this.qualifier, this.parameters, null, store, null));
    }
}
