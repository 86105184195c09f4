/*
 * Dialog that shows a title and a message passed as navigation arguments, with a single close
 * button. onCreateView inflates the base dialog layout. onViewCreated then fills a view stub with
 * the modal message layout, sets the title, message and optional button text from the arguments,
 * hides the base button and makes the close button dismiss the dialog. The arguments are read
 * lazily from the fragment's Bundle, so they are only parsed when getArgs is first called.
 */
package com.selvavel.kippo.app.screen.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

import app.dialog.args2.ModalMessageDialogFragmentArgs;
import app.ui.binding.BaseDialogFragmentBinding;
import app.ui.binding.ModalMessageDialogBinding;
import app.ext2.ViewExtensionsKt2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nModalMessageDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ModalMessageDialogFragment.kt\ncom/covalent/kippo/app/screen/dialogs/ModalMessageDialogFragment\n+ 2 FragmentNavArgsLazy.kt\nandroidx/navigation/fragment/FragmentNavArgsLazyKt\n+ 3 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,58:1\n42#2,3:59\n262#3,2:62\n*S KotlinDebug\n*F\n+ 1 ModalMessageDialogFragment.kt\ncom/covalent/kippo/app/screen/dialogs/ModalMessageDialogFragment\n*L\n20#1:59,3\n49#1:62,2\n*E\n"})
public final class ModalMessageDialogFragment extends DialogFragment {
    // Parses the fragment's Bundle into ModalMessageDialogFragmentArgs on first access through
    // getArgs.
    @NotNull
    public final NavArgsLazy navArgs;
    // Assigned in onCreateView; onViewCreated depends on it being set first.
    public BaseDialogFragmentBinding binding;
    // Bound to the layout inflated from the view stub in onViewCreated.
    public ModalMessageDialogBinding modalMessageBinding;

    // Supplies the Bundle to navArgs. It throws IllegalStateException when the fragment has no
    // arguments, so the dialog must be opened with its navigation arguments.
    @SourceDebugExtension({"SMAP\nFragmentNavArgsLazy.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentNavArgsLazy.kt\nandroidx/navigation/fragment/FragmentNavArgsLazyKt$navArgs$1\n*L\n1#1,45:1\n*E\n"})
    public static final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
        public final Fragment $this_navArgs;

        public ArgumentsProvider(Fragment fragment) {
            super(0);
            this.$this_navArgs = fragment;
        }

        @Override
        @NotNull
        public final Bundle invoke() {
            Fragment fragment = this.$this_navArgs;
            Bundle arguments = fragment.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
    }

    public ModalMessageDialogFragment() {
        // Only the provider is created here; the Bundle is read when getArgs is first called, not
        // at construction time.
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ModalMessageDialogFragmentArgs.class), new ArgumentsProvider(this));
    }

    public final ModalMessageDialogFragmentArgs getArgs() {
        return (ModalMessageDialogFragmentArgs) this.navArgs.getValue();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, combined with the app's dialog theme.
        setStyle(0, R.style.AppTheme_Dialog);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned root view itself.
        BaseDialogFragmentBinding inflate = BaseDialogFragmentBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        WindowManager.LayoutParams layoutParams;
        Window window;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        // When the dialog or its window is absent, the window animation step is skipped.
        if (dialog == null || (window = dialog.getWindow()) == null) {
            layoutParams = null;
        } else {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            // Applies the dialog style to the window's enter and exit animations.
            layoutParams.windowAnimations = R.style.AppTheme_Dialog;
        }
        BaseDialogFragmentBinding baseDialogFragmentBinding = this.binding;
        if (baseDialogFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            baseDialogFragmentBinding = null;
        }
        // The stub's layout has to be set before inflate() below. A ViewStub can be inflated only
        // once, so this sequence must not run twice on the same view.
        baseDialogFragmentBinding.customInputStub.setLayoutResource(R.layout.dialog_fragment_modal_message);
        BaseDialogFragmentBinding baseDialogFragmentBinding2 = this.binding;
        if (baseDialogFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            baseDialogFragmentBinding2 = null;
        }
        // inflate() replaces the stub with the modal message layout and returns its root, which is
        // then bound.
        ModalMessageDialogBinding bind = ModalMessageDialogBinding.bind(baseDialogFragmentBinding2.customInputStub.inflate());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        this.modalMessageBinding = bind;
        BaseDialogFragmentBinding baseDialogFragmentBinding3 = this.binding;
        if (baseDialogFragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            baseDialogFragmentBinding3 = null;
        }
        TextView textView = baseDialogFragmentBinding3.title;
        String title = getArgs().title;
        // A null title argument falls back to the default modal title string.
        if (title == null) {
            title = getString(R.string.modal_message_title_default);
        }
        textView.setText(title);
        BaseDialogFragmentBinding baseDialogFragmentBinding4 = this.binding;
        if (baseDialogFragmentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            baseDialogFragmentBinding4 = null;
        }
        // The message argument is shown as-is in the description view.
        baseDialogFragmentBinding4.description.setText(getArgs().message);
        BaseDialogFragmentBinding baseDialogFragmentBinding5 = this.binding;
        if (baseDialogFragmentBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            baseDialogFragmentBinding5 = null;
        }
        View baseButton = baseDialogFragmentBinding5.baseButton;
        Intrinsics.checkNotNullExpressionValue(baseButton, "baseBtn");
        // 8 is View.GONE. The base button is hidden and takes no space, leaving the stub's close
        // button as the only action.
        baseButton.setVisibility(8);
        // The close button's text is replaced only when dismissText is given; otherwise the
        // layout's own text stays.
        if (getArgs().dismissText != null) {
            ModalMessageDialogBinding modalMessageDialogBinding = this.modalMessageBinding;
            if (modalMessageDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentModalMessageBinding");
                modalMessageDialogBinding = null;
            }
            modalMessageDialogBinding.closeButton.setText(getArgs().dismissText);
        }
        ModalMessageDialogBinding modalMessageDialogBinding2 = this.modalMessageBinding;
        if (modalMessageDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentModalMessageBinding");
            modalMessageDialogBinding2 = null;
        }
        MaterialButton materialButton2 = modalMessageDialogBinding2.closeButton;
        Intrinsics.checkNotNullExpressionValue(materialButton2, "closeBtn");
        // Closes the dialog when the close button is clicked.
        final class OnCloseClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // dismissAllowingStateLoss does not throw if the fragment's state has already been
                // saved.
                ModalMessageDialogFragment.this.dismissAllowingStateLoss();
            }

            public OnCloseClick() {
                super(1);
            }
        }
        // Registers the close handler through the shared safe-click helper rather than
        // setOnClickListener.
        ViewExtensionsKt2.setSafeClickListenerDefault(materialButton2, new OnCloseClick());
    }
}
