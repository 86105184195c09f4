/*
 * Shows the second and last step of account deletion, again as a BaseDialogFragment whose title,
 * description, dismiss text and layout come from the overridden getters. After the base view is
 * set up, it inflates its own content into the stub and wires four buttons, and each of them
 * closes the dialog first. Contact us then opens an email to the support address, hiding the
 * profile turns discovery off, cancel does nothing more, and the base button calls
 * triggerLoadPreferences. The SettingsViewModel is supplied lazily by
 * DeleteAccountSecondSettingsViewModelProvider from the settings graph's store.
 */
package com.selvavel.kippo.app.screen.dialogs.account;

import android.os.Bundle;
import android.view.View;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.screen.main.settings.SettingsViewModel;
import com.google.android.material.button.MaterialButton;

import base.BaseDialogFragment;
import app.ui.binding.DeleteAccountDialogBinding;
import app.ext2.NavExtensionsKt;
import app.ext2.ViewExtensionsKt2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nDeleteAccountSecondDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DeleteAccountSecondDialogFragment.kt\ncom/covalent/kippo/app/screen/dialogs/account/DeleteAccountSecondDialogFragment\n+ 2 NavExtensions.kt\ncom/covalent/kippo/app/ext/NavExtensionsKt\n*L\n1#1,45:1\n34#2,10:46\n*S KotlinDebug\n*F\n+ 1 DeleteAccountSecondDialogFragment.kt\ncom/covalent/kippo/app/screen/dialogs/account/DeleteAccountSecondDialogFragment\n*L\n22#1:46,10\n*E\n")
public final class DeleteAccountSecondDialogFragment extends BaseDialogFragment {
    public final int titleRes;
    public final int messageRes;
    @Nullable
    public final Integer baseBtnTextRes;
    public final int layoutRes;
    @NotNull
    public final Lazy viewModelLazy$delegate;
    public DeleteAccountDialogBinding binding;

    public DeleteAccountSecondDialogFragment() {
        layoutRes = R.layout.dialog_fragment_delete_account_second;
        titleRes = R.string.delete_account_dialog;
        messageRes = R.string.delete_account_desc_second;
        // As in the first dialog, the title string is also returned by getDismissTextRes.
        baseBtnTextRes = R.string.delete_account_dialog;
        // The view model is shared across the settings navigation graph
        viewModelLazy$delegate = LazyKt.lazy(new DeleteAccountSecondSettingsViewModelProvider(this,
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
     * The first call runs the provider, which needs a NavController around this fragment, and
     * later calls return the cached instance.
     */
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModelLazy$delegate.getValue();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The stub can be inflated only once per view, and this binding is rebuilt whenever the
        // view is recreated.
        binding = DeleteAccountDialogBinding.bind(getBinding().customInputStub.inflate());
        MaterialButton contactUsBtn = binding.contactUsBtn;
        ViewExtensionsKt2.setSafeClickListenerDefault(contactUsBtn, it -> {
            dismissAllowingStateLoss();
            // getString still works here because the queued dismissal has not yet detached the
            // fragment.
            String supportEmail = getString(R.string.support_email);
            // A helper builds the email intent from this fragment and the support address, and the
            // intent is started from this fragment.
            startActivity(NavExtensionsKt.createEmailIntent(this, supportEmail));
            return Unit.INSTANCE;
        });
        MaterialButton hideMyProfileBtn = binding.hideMyProfileBtn;
        ViewExtensionsKt2.setSafeClickListenerDefault(hideMyProfileBtn, it -> {
            dismissAllowingStateLoss();
            // Discovery is switched off on the graph-scoped view model after the dismissal has
            // been queued, in the same way as in the first dialog.
            getViewModel().setDiscovery(false);
            return Unit.INSTANCE;
        });
        MaterialButton cancelBtn = binding.cancelBtn;
        ViewExtensionsKt2.setSafeClickListenerDefault(cancelBtn, it -> {
            dismissAllowingStateLoss();
            return Unit.INSTANCE;
        });
        MaterialButton baseBtn = getBinding().baseButton;
        ViewExtensionsKt2.setSafeClickListenerDefault(baseBtn, it -> {
            // Unlike the base button of the first dialog, this one closes the dialog and calls
            // triggerLoadPreferences instead of navigating further.
            dismissAllowingStateLoss();
            getViewModel().triggerLoadPreferences();
            return Unit.INSTANCE;
        });
    }
}
