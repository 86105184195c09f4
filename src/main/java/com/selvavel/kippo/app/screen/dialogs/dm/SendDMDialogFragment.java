/*
 * Confirmation dialog that previews a direct message before it is sent. It reads the message text
 * and recipient photo URL from its navigation arguments and shows them in its own inflated layout
 * with the app's dialog style. On send it asks the PeopleViewModel shared through the swipe
 * navigation graph to send the DM and then dismisses, while cancel only dismisses. Arguments and
 * ViewModel are both lazy, resolved on first use in onViewCreated or on a click.
 */
package com.selvavel.kippo.app.screen.dialogs.dm;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.FragmentKt;

import app.ext2.NavGraphNameHelper;
import app.ext2.NavViewModelStores;
import app.ext2.ViewExtensionsKt2;
import app.di.koin.KoinServiceLocator;
import app.glide.GlideApp;
import app.nav.dialogs.SendDmDialogArgs;
import app.ui.binding.SendDmDialogBinding;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.screen.main.profiles.people.PeopleViewModel;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import koinvm.KoinGlobal;

import kotlin.text.StringsKt;

import logging.Logger2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import viewmodel.ViewModelParams;

@SourceDebugExtension("SMAP\nSendDMDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SendDMDialogFragment.kt\ncom/covalent/kippo/app/screen/dialogs/dm/SendDMDialogFragment\n+ 2 FragmentNavArgsLazy.kt\nandroidx/navigation/fragment/FragmentNavArgsLazyKt\n+ 3 NavExtensions.kt\ncom/covalent/kippo/app/ext/NavExtensionsKt\n*L\n1#1,66:1\n42#2,3:67\n34#3,10:70\n*S KotlinDebug\n*F\n+ 1 SendDMDialogFragment.kt\ncom/covalent/kippo/app/screen/dialogs/dm/SendDMDialogFragment\n*L\n23#1:67,3\n24#1:70,10\n*E\n")
public final class SendDMDialogFragment extends DialogFragment {

    /**
     * Reads the fragment's arguments bundle into SendDmDialogArgs on the first getValue; a
     * fragment started without arguments throws IllegalStateException at that point rather than at
     * creation.
     */
    @NonNull
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SendDmDialogArgs.class), new Function0<Bundle>() {
            @Override
            @NonNull
            public final Bundle invoke() {
                Bundle arguments = SendDMDialogFragment.this.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + SendDMDialogFragment.this + " has null arguments");
            }
        });

    // ViewModel shared with the other destinations of the swipe navigation graph
    @NonNull
    public final Lazy<PeopleViewModel> viewModel = LazyKt.lazy(new Function0<PeopleViewModel>() {
        @Override
        @NonNull
        public final PeopleViewModel invoke() {
            // Log message naming the ViewModel class and, through the helper, the current graph.
            StringBuilder builder = new StringBuilder("Scoping ViewModel: ").append(PeopleViewModel.class).append(" to NavController with graph: ");
            Logger2.log(NavGraphNameHelper.appendGraphName(SendDMDialogFragment.this, builder));
            // Store tied to the swipe graph through the NavController, so every fragment resolving
            // against it gets the same PeopleViewModel.
            ViewModelStore store = NavViewModelStores.viewModelStoreOf(FragmentKt.findNavController(SendDMDialogFragment.this), R.id.swipe_nav_graph, "getViewModelStore(...)");
            // Only the class and the store are given to Koin; the other parameters are null.
            return (PeopleViewModel) KoinGlobal.resolveViewModel(KoinServiceLocator.getKoin(), new ViewModelParams<>(Reflection.getOrCreateKotlinClass(PeopleViewModel.class), null, null, null, store, null));
        }
    });
    /**
     * Assigned in onCreateView and read in onViewCreated, which runs afterwards.
     */
    public SendDmDialogBinding binding;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, and the theme gives the dialog the app's dialog
        // look; this has to be set in onCreate, before the dialog is created.
        setStyle(0, R.style.AppTheme_Dialog);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the DialogFragment places the returned root view into the
        // dialog itself.
        SendDmDialogBinding inflate = SendDmDialogBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        return inflate.rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        Window window;
        WindowManager.LayoutParams attributes;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        // The dialog or its window can be absent, for example when the fragment is shown embedded
        // rather than as a dialog, and then no animation is set.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }
        if (attributes != null) {
            // Window animations take a style resource, and the same dialog theme is reused here as
            // that style.
            attributes.windowAnimations = R.style.AppTheme_Dialog;
        }
        // Leading and trailing whitespace is removed before display, so "  hi\n" shows as "hi".
        String obj = StringsKt.trim(getArgs().getText()).toString();
        SendDmDialogBinding sendDmDialogBinding = this.binding;
        if (sendDmDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendDmDialogBinding = null;
        }
        ImageView photo = sendDmDialogBinding.photo;
        MaterialButton materialButton = sendDmDialogBinding.sendBtn;
        Intrinsics.checkNotNullExpressionValue(materialButton, "sendBtn");
        ViewExtensionsKt2.setSafeClickListenerDefault(materialButton, new Function1<View, Unit>() {
            @Override
            @NonNull
            public Unit invoke(View view2) {
                onClick(view2);
                return Unit.INSTANCE;
            }

            public final void onClick(@NonNull View view2) {
                Intrinsics.checkNotNullParameter(view2, "it");
                // The send is requested while the fragment is still attached, and then the dialog
                // closes; sendDm takes no arguments, so the previewed text is not handed over
                // here.
                SendDMDialogFragment.viewModelOf(SendDMDialogFragment.this).sendDm();
                SendDMDialogFragment.this.dismissAllowingStateLoss();
            }
        });
        MaterialButton materialButton2 = sendDmDialogBinding.cancelBtn;
        Intrinsics.checkNotNullExpressionValue(materialButton2, "cancelBtn");
        ViewExtensionsKt2.setSafeClickListenerDefault(materialButton2, new Function1<View, Unit>() {
            @Override
            @NonNull
            public Unit invoke(View view2) {
                onClick(view2);
                return Unit.INSTANCE;
            }

            public final void onClick(@NonNull View view2) {
                Intrinsics.checkNotNullParameter(view2, "it");
                // Cancel only dismisses and never touches the ViewModel, so the ViewModel is not
                // resolved on this path.
                SendDMDialogFragment.this.dismissAllowingStateLoss();
            }
        });
        // Clips the photo so it draws only within the view's outline.
        photo.setClipToOutline(true);
        // Loaded from the argument's photo URL and cross-faded in once ready.
        GlideApp.with(view).load(getArgs().getPhotoUrl()).transition(DrawableTransitionOptions.withCrossFade()).into(photo);
        SendDmDialogBinding sendDmDialogBinding2 = this.binding;
        if (sendDmDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendDmDialogBinding2 = null;
        }
        sendDmDialogBinding2.dmText.setText(obj);
        SendDmDialogBinding sendDmDialogBinding3 = this.binding;
        if (sendDmDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendDmDialogBinding3 = null;
        }
        // Lets the text view scroll its content by touch when the message is longer than the view.
        sendDmDialogBinding3.dmText.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * Static accessor the click listeners use to reach the lazy ViewModel.
     */
    public static final PeopleViewModel viewModelOf(SendDMDialogFragment sendDMDialogFragment) {
        return sendDMDialogFragment.getPeopleViewModel();
    }

    public final SendDmDialogArgs getArgs() {
        return (SendDmDialogArgs) this.args.getValue();
    }

    public final PeopleViewModel getPeopleViewModel() {
        return this.viewModel.getValue();
    }
}
