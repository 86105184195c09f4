package com.selvavel.kippo.app.screen.dialogs.account;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.fragment.FragmentKt;
import androidx.room.a1_2;

import viewmodel.e_2;

import com.selvavel.kippo.app.screen.main.settings.SettingsViewModel;

import app.ext2.NavGraphNameHelper;
import app.ext2.NavViewModelStores;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import o20.b_2;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nNavExtensions.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NavExtensions.kt\ncom/covalent/kippo/app/ext/NavExtensionsKt$sharedGraphViewModel$1\n*L\n1#1,269:1\n*E\n")
public final class DeleteAccountSecondSettingsViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int navGraphId;
    public final rv.a_2 qualifier;
    public final Function0 parameters;

    @Override
    @NotNull
    public final ViewModel invoke() {
        StringBuilder builder = a1_2.a("Scoping ViewModel: ", SettingsViewModel.class, " to NavController with graph: ");
        b_2.i(NavGraphNameHelper.appendGraphName(fragment, builder));
        // The store belongs to the graph's back stack entry, so the graph must be on the back
        // stack when this runs.
        ViewModelStore store = NavViewModelStores.getViewModelStore(FragmentKt.findNavController(fragment), navGraphId,
                "getViewModelStore(...)");
        return fv.a_2.a(xv.a_2.h(), new e_2<>(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), qualifier,
                parameters, null, store, null));
    }

    public DeleteAccountSecondSettingsViewModelProvider(Fragment fragment, int navGraphId, rv.a_2 qualifier,
            Function0 parameters) {
        // Arity 0, matching Function0's no-argument invoke.
        super(0);
        this.fragment = fragment;
        this.navGraphId = navGraphId;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
