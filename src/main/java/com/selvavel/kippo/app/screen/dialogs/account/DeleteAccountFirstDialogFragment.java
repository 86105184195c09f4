/*
 * Shows the first step of account deletion as a dialog on top of BaseDialogFragment, which reads
 * the title, description, dismiss text and layout through the overridden getters. Once the view
 * exists, it inflates its own content into the base view's stub and wires three buttons. Going
 * back only closes the dialog, hiding the profile closes it and turns discovery off, and the base
 * button moves on to the second deletion dialog. The SettingsViewModel is built on first use by
 * DeleteAccountFirstSettingsViewModelProvider, scoped to the settings navigation graph.
 */
package com.selvavel.kippo.app.screen.dialogs.account;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.screen.main.settings.SettingsViewModel;
import com.google.android.material.button.MaterialButton;

import base.BaseDialogFragment;
import app.ui.binding.DialogFragmentDeleteAccountFirstBinding;
import app.ext2.NavExtensionsKt;
import app.ext2.ViewExtensionsKt2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nDeleteAccountFirstDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DeleteAccountFirstDialogFragment.kt\ncom/covalent/kippo/app/screen/dialogs/account/DeleteAccountFirstDialogFragment\n+ 2 NavExtensions.kt\ncom/covalent/kippo/app/ext/NavExtensionsKt\n*L\n1#1,42:1\n34#2,10:43\n*S KotlinDebug\n*F\n+ 1 DeleteAccountFirstDialogFragment.kt\ncom/covalent/kippo/app/screen/dialogs/account/DeleteAccountFirstDialogFragment\n*L\n23#1:43,10\n*E\n")
public final class DeleteAccountFirstDialogFragment extends BaseDialogFragment {
    public final int titleRes;
    public final int messageRes;
    @Nullable
    public final Integer baseBtnTextRes;
    public final int layoutRes;
    @NotNull
    public final Lazy viewModelLazy$delegate;
    public DialogFragmentDeleteAccountFirstBinding binding;

    /**
     * Every resource id is fixed here rather than passed in, so the public no-argument constructor
     * that the framework uses to recreate fragments always yields the same dialog.
     */
    public DeleteAccountFirstDialogFragment() {
        layoutRes = R.layout.dialog_fragment_delete_account_first;
        titleRes = R.string.delete_account_dialog;
        messageRes = R.string.delete_account_desc_first;
        // The title string doubles as the value that getDismissTextRes reports.
        baseBtnTextRes = R.string.delete_account_dialog;
        // The view model is shared across the settings navigation graph
        viewModelLazy$delegate = LazyKt.lazy(new DeleteAccountFirstSettingsViewModelProvider(this,
                R.id.settings_nav_graph, null, null));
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
     * The first call runs the provider and caches its result. The fragment must already sit inside
     * a navigation host, because the provider calls findNavController, which throws
     * IllegalStateException otherwise.
     */
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModelLazy$delegate.getValue();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A ViewStub can be inflated only once, so this runs once per created view, and the
        // binding field is replaced each time the view is recreated.
        binding = DialogFragmentDeleteAccountFirstBinding.bind(getBinding().customInputStub.inflate());
        MaterialButton goBackBtn = binding.goBackButton;
        ViewExtensionsKt2.setSafeClickListenerDefault(goBackBtn, it -> {
            dismissAllowingStateLoss();
            return Unit.INSTANCE;
        });
        MaterialButton hideMyProfileBtn = binding.hideMyProfileButton;
        ViewExtensionsKt2.setSafeClickListenerDefault(hideMyProfileBtn, it -> {
            dismissAllowingStateLoss();
            // The dismissal is committed asynchronously, so the fragment is still attached when
            // the view model is fetched on this line.
            getViewModel().setDiscovery(false);
            return Unit.INSTANCE;
        });
        MaterialButton baseBtn = getBinding().baseButton;
        // Unlike the other two buttons, this one does not dismiss first. It navigates to the
        // second deletion dialog and hands the fragment's resources to the navigate helper.
        ViewExtensionsKt2.setSafeClickListenerDefault(baseBtn, it -> {
            NavExtensionsKt.navigate(FragmentKt.findNavController(this),
                    DeleteAccountDialogDirections.Companion.toDeleteAccountSecondDialog(),
                    getResources());
            return Unit.INSTANCE;
        });
    }
}
