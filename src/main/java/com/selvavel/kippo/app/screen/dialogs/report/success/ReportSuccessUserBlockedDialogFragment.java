/*
 * Shows the report-success dialog for the case where the reported user was also blocked, with its
 * own title and description strings but the same layout. The base class reads the resources
 * through the getters. onViewCreated inflates the base binding's stub, binds it and closes the
 * dialog when its close button is tapped.
 */
package com.selvavel.kippo.app.screen.dialogs.report.success;

import android.os.Bundle;
import android.view.View;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

import app.ui.binding.ReportSuccessBinding;

import base.BaseDialogFragment;

import app.ext2.ViewExtensionsKt2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReportSuccessUserBlockedDialogFragment extends BaseDialogFragment {

    public final int layoutRes = R.layout.dialog_fragment_report_success;
    public final int titleRes = R.string.report_success_user_blocked_title;
    public final int descriptionRes = R.string.report_success_user_blocked_desc;

    public ReportSuccessBinding dialogFragmentReportSuccessBinding;
    @Nullable
    public Integer overrideTitleRes;

    @Override
    public void onViewCreated(@NotNull View view,
                                 @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // super.onViewCreated must come first so that getBinding() refers to a view that already
        // holds the stub inflated here.
        dialogFragmentReportSuccessBinding = ReportSuccessBinding.bind(getBinding().customInputStub.inflate());
        MaterialButton closeBtn = dialogFragmentReportSuccessBinding.closeButton;
        ViewExtensionsKt2.setSafeClickListenerDefault(closeBtn, view1 -> {
            // Dismissing with allowed state loss avoids the exception a plain dismiss raises once
            // the host state is saved.
            dismissAllowingStateLoss();
            return Unit.INSTANCE;
        });

    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    @Nullable
    @Override
    public Integer getDismissTextRes() {
        // Stays null unless a caller sets overrideTitleRes before the base class reads it.
        return overrideTitleRes;
    }

    @Override
    public int getDescriptionRes() {
        return descriptionRes;
    }
}
