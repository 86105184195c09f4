/*
 * Server error dialog built on BaseDialogFragment. It supplies fixed layout, title, description
 * and dismiss-text resource ids through overridden getters, and can replace the description with a
 * message argument. onViewCreated inflates the layout in the base class's view stub, then wires
 * two buttons: one dismisses the dialog and opens an e-mail to the support address, the other only
 * dismisses.
 */
package com.selvavel.kippo.app.screen.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

import app.dialog.args2.ServerErrorDialogFragmentArgs;
import base.BaseDialogFragment;
import app.ui.binding.ServerErrorBinding;
import app.ext2.NavExtensionsKt;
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

@SourceDebugExtension({"SMAP\nServerErrorDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ServerErrorDialogFragment.kt\ncom/covalent/kippo/app/screen/dialogs/ServerErrorDialogFragment\n+ 2 FragmentNavArgsLazy.kt\nandroidx/navigation/fragment/FragmentNavArgsLazyKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,36:1\n42#2,3:37\n1#3:40\n*S KotlinDebug\n*F\n+ 1 ServerErrorDialogFragment.kt\ncom/covalent/kippo/app/screen/dialogs/ServerErrorDialogFragment\n*L\n21#1:37,3\n*E\n"})
public final class ServerErrorDialogFragment extends BaseDialogFragment {
    // Bound in onViewCreated to the layout inflated from the base class's view stub.
    public ServerErrorBinding serverErrorBinding;
    public final int layoutRes;
    public final int titleRes;
    public final int descriptionRes;
    @Nullable
    public final Integer dismissTextRes;
    @NotNull
    public final NavArgsLazy navArgs;

    // The resource ids are fixed at construction and exposed only through the overridden getters
    // below.
    public ServerErrorDialogFragment() {
        this.layoutRes = R.layout.dialog_fragment_server_error;
        this.titleRes = R.string.contact_us_title;
        this.descriptionRes = R.string.contact_us_desc;
        // Nullable Integer, so the getter's type can also express that no dismiss text is set;
        // here a text is always set.
        this.dismissTextRes = R.string.dismiss;
        // Arguments are parsed on the first getArgs call, not here.
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ServerErrorDialogFragmentArgs.class), new ArgumentsProvider(this));
    }

    // Supplies the Bundle to navArgs and throws IllegalStateException when the fragment was opened
    // without arguments.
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

    public final ServerErrorDialogFragmentArgs getArgs() {
        return (ServerErrorDialogFragmentArgs) this.navArgs.getValue();
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public int getDescriptionRes() {
        return this.descriptionRes;
    }

    @Override
    @Nullable
    public Integer getDismissTextRes() {
        return this.dismissTextRes;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super.onViewCreated runs first, before getBinding() and its stub are used below.
        super.onViewCreated(view, bundle);
        // Inflates the stub once and binds the server error layout; the stub cannot be inflated a
        // second time.
        ServerErrorBinding bind = ServerErrorBinding.bind(getBinding().customInputStub.inflate());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        this.serverErrorBinding = bind;
        String message = getArgs().message;
        // The description from descriptionRes is replaced only when a message argument is present.
        if (message != null) {
            getBinding().description.setText(message);
        }
        ServerErrorBinding serverErrorBinding2 = this.serverErrorBinding;
        if (serverErrorBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serverErrorBinding");
            serverErrorBinding2 = null;
        }
        MaterialButton materialButton = serverErrorBinding2.button;
        Intrinsics.checkNotNullExpressionValue(materialButton, "contactUsBtn");
        // Closes the dialog and opens an e-mail to support.
        final class OnContactUsClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The dialog is dismissed before the e-mail activity starts, so it does not stay
                // on screen behind or after it.
                ServerErrorDialogFragment.this.dismissAllowingStateLoss();
                Fragment fragment = ServerErrorDialogFragment.this;
                String string = fragment.getString(R.string.support_email);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The support address comes from string resources and is passed to the shared
                // e-mail intent helper.
                fragment.startActivity(NavExtensionsKt.createEmailIntent(fragment, string));
            }

            public OnContactUsClick() {
                super(1);
            }
        }
        // The contact button gets the e-mail handler through the shared safe-click helper.
        ViewExtensionsKt2.setSafeClickListenerDefault(materialButton, new OnContactUsClick());
        MaterialButton materialButton2 = getBinding().baseButton;
        Intrinsics.checkNotNullExpressionValue(materialButton2, "baseBtn");
        // Closes the dialog.
        final class OnDismissClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ServerErrorDialogFragment.this.dismissAllowingStateLoss();
            }

            public OnDismissClick() {
                super(1);
            }
        }
        // The base button only dismisses the dialog, with no further action.
        ViewExtensionsKt2.setSafeClickListenerDefault(materialButton2, new OnDismissClick());
    }
}
