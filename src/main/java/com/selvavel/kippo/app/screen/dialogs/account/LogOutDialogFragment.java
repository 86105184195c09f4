/*
 * Confirms logging out in a BaseDialogFragment whose title, description, dismiss text and layout
 * come from the overridden getters. After the base view is ready, it inflates its own content into
 * the base stub and wires two buttons. One only closes the dialog, and the base button closes it
 * and calls triggerRefreshUser on a SettingsViewModel. LogOutSettingsViewModelProvider builds that
 * view model lazily from the settings navigation graph's store.
 */
package com.selvavel.kippo.app.screen.dialogs.account;

import android.os.Bundle;
import android.view.View;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.screen.main.settings.SettingsViewModel;
import com.google.android.material.button.MaterialButton;

import base.BaseDialogFragment;
import app.ui.binding.DialogFragmentLogoutBinding;
import app.ext2.ViewExtensionsKt2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nLogOutDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LogOutDialogFragment.kt\ncom/covalent/kippo/app/screen/dialogs/account/LogOutDialogFragment\n+ 2 NavExtensions.kt\ncom/covalent/kippo/app/ext/NavExtensionsKt\n*L\n1#1,37:1\n34#2,10:38\n*S KotlinDebug\n*F\n+ 1 LogOutDialogFragment.kt\ncom/covalent/kippo/app/screen/dialogs/account/LogOutDialogFragment\n*L\n22#1:38,10\n*E\n")
public final class LogOutDialogFragment extends BaseDialogFragment {
    public final int titleRes;
    public final int messageRes;
    @Nullable
    public final Integer baseBtnTextRes;
    public final int layoutRes;
    @NotNull
    public final Lazy viewModelLazy$delegate;
    public DialogFragmentLogoutBinding binding;

    public LogOutDialogFragment() {
        layoutRes = R.layout.dialog_fragment_logout;
        titleRes = R.string.log_out;
        messageRes = R.string.log_out_desc;
        // The log-out string serves both as the title and as the value that getDismissTextRes
        // returns.
        baseBtnTextRes = R.string.log_out;
        // The view model is shared across the settings navigation graph
        viewModelLazy$delegate = LazyKt.lazy(new LogOutSettingsViewModelProvider(this, R.id.settings_nav_graph, null,
                null));
    }

    @Override
    @Nullable
    public Integer getDismissTextRes() {
        return baseBtnTextRes;
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public int getDescriptionRes() {
        return messageRes;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    /**
     * The first call creates the view model through the provider, which requires that a
     * NavController can be found from this fragment.
     */
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModelLazy$delegate.getValue();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewStub.inflate may be called only once per view, so the binding is recreated along
        // with each new view.
        binding = DialogFragmentLogoutBinding.bind(getBinding().customInputStub.inflate());
        // The layout names this field button, and here it serves as the go-back action, which only
        // closes the dialog.
        MaterialButton goBackBtn = binding.button;
        ViewExtensionsKt2.setSafeClickListenerDefault(goBackBtn, it -> {
            dismissAllowingStateLoss();
            return Unit.INSTANCE;
        });
        MaterialButton baseBtn = getBinding().baseButton;
        ViewExtensionsKt2.setSafeClickListenerDefault(baseBtn, it -> {
            // The dismissal is queued before the view model call. The fragment stays attached
            // until that dismissal commits, so getViewModel still resolves on the next line.
            dismissAllowingStateLoss();
            getViewModel().triggerRefreshUser();
            return Unit.INSTANCE;
        });
    }
}
