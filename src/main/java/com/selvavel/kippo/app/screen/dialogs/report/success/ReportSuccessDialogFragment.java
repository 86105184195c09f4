/*
 * Shows the report-success dialog on top of BaseDialogFragment, which reads the layout, title,
 * description and dismiss-text resources through the overridden getters. onViewCreated then
 * inflates the stub held by the base binding, binds it as ReportSuccessBinding and makes its close
 * button dismiss the dialog.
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

public final class ReportSuccessDialogFragment extends BaseDialogFragment {

    public final int layoutRes = R.layout.dialog_fragment_report_success;
    public final int titleRes = R.string.report_success_title;
    public final int descriptionRes = R.string.report_success_desc;

    public ReportSuccessBinding dialogFragmentReportSuccessBinding;
    @Nullable
    public Integer overrideTitleRes;

    @Override
    public void onViewCreated(@NotNull View view,
                                 @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so the base view exists before its stub is inflated and
        // bound.
        dialogFragmentReportSuccessBinding = ReportSuccessBinding.bind(getBinding().customInputStub.inflate());
        MaterialButton closeBtn = dialogFragmentReportSuccessBinding.closeButton;
        ViewExtensionsKt2.setSafeClickListenerDefault(closeBtn, view1 -> {
            // Allowing state loss lets a tap dismiss the dialog even after the host state has been
            // saved, where a plain dismiss would throw.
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
        // Returns overrideTitleRes, so the dismiss text stays null until a caller assigns that
        // field.
        return overrideTitleRes;
    }

    @Override
    public int getDescriptionRes() {
        return descriptionRes;
    }
}
