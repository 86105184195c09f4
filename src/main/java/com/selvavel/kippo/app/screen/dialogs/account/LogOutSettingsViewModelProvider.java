/*
 * Produces the SettingsViewModel that backs the lazy delegate of LogOutDialogFragment. On invoke
 * it logs the view model class and graph name, then obtains the ViewModelStore of navGraphId from
 * the fragment's NavController. It then requests a SettingsViewModel from the global Koin
 * instance, stored in that store and resolved with the kept qualifier and parameter supplier. Each
 * call repeats the logging and lookup, and the lazy delegate limits this to the first access.
 */
package com.selvavel.kippo.app.screen.dialogs.account;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.fragment.FragmentKt;

import org.koin.androidx.viewmodel.ViewModelParameter;

import com.selvavel.kippo.app.screen.main.settings.SettingsViewModel;

import app.ext2.NavGraphNameHelper;
import app.ext2.NavViewModelStores;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nNavExtensions.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NavExtensions.kt\ncom/covalent/kippo/app/ext/NavExtensionsKt$sharedGraphViewModel$1\n*L\n1#1,269:1\n*E\n")
public final class LogOutSettingsViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int navGraphId;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;

    @Override
    @NotNull
    public final ViewModel invoke() {
        StringBuilder builder = new StringBuilder().append("Scoping ViewModel: ").append(SettingsViewModel.class).append(" to NavController with graph: ");
        Timber.i(NavGraphNameHelper.appendGraphName(fragment, builder));
        // This throws IllegalStateException when the fragment has no NavController, so the lazy
        // value must not be read before the dialog is shown from within navigation.
        ViewModelStore store = NavViewModelStores.viewModelStoreOf(FragmentKt.findNavController(fragment), navGraphId,
                "getViewModelStore(...)");
        // The shown caller passes null for both the qualifier and the parameters, so the
        // unqualified definition is used without extra arguments. The result lives in the graph's
        // store instead of the fragment's.
        return org.koin.androidx.viewmodel.koin.KoinExtKt.getViewModel(org.koin.java.KoinJavaComponent.getKoin(), new ViewModelParameter<>(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), qualifier,
                parameters, null, store, null));
    }

    public LogOutSettingsViewModelProvider(Fragment fragment, int navGraphId, org.koin.core.qualifier.Qualifier qualifier,
            Function0 parameters) {
        // The arity 0 given to Lambda matches the empty argument list of Function0.invoke.
        super(0);
        this.fragment = fragment;
        this.navGraphId = navGraphId;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
