/*
 * Tutorial overlay shown as a frameless dialog that dismisses itself when its root layout is
 * tapped. onCreate sets the dialog style, and onCreateView inflates the view binding and keeps it
 * in a field. onViewCreated then uses that binding to pad the root by the top system inset and to
 * attach the dismiss click.
 */
package app.tutorial;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import app.ext2.ViewExtensionsKt;
import app.ext2.ViewExtensionsKt2;
import app.ui.binding.TutorialBinding;

import com.selvavel.kippo.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class TutorialDialogFragment extends DialogFragment {

    public TutorialBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is created, so that STYLE_NO_FRAME and
        // the theme apply to it.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_Dialog_Tutorial);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        TutorialBinding inflate = TutorialBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        binding = inflate;
        // The binding was just assigned, so this uninitialized-property branch does not run here.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
            // The dialog window's animations use the same style resource as the dialog theme; with
            // no dialog or window this step is skipped.
            if (attributes != null)
                attributes.windowAnimations = R.style.AppTheme_Dialog_Tutorial;
        }

        TutorialBinding binding_ = null;
        TutorialInsetsListener invoke = TutorialInsetsListener.INSTANCE;
        TutorialBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        ConstraintLayout contentLayout = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(contentLayout, "tutorialRoot");
        // The root's top padding is extended by the top system inset through
        // TutorialInsetsListener.
        ViewExtensionsKt.doOnApplyInsets(contentLayout, invoke);

        TutorialBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding_ = binding2;
        }
        ConstraintLayout contentLayout2 = binding_.rootView;
        Intrinsics.checkNotNullExpressionValue(contentLayout2, "tutorialRoot");
        // Tapping anywhere on the root layout closes the dialog.
        ViewExtensionsKt2.setSafeClickListenerDefault(contentLayout2, it -> {
            dismiss();
            return Unit.INSTANCE;
        });
    }
}
