/*
 * Confirms deleting a chat conversation. BaseDialogFragment provides the dialog shell, and this
 * class feeds it layout, title, message and cancel-label resources through the getter overrides,
 * then inflates its own delete button into the shell's stub in onViewCreated. The delete button
 * and the base button both dismiss the dialog and report the choice, true or false, to the
 * ChatViewModel shared through the chat navigation graph, which is resolved lazily on the first
 * click.
 */
package com.selvavel.kippo.app.screen.dialogs.dm;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.fragment.FragmentKt;

import app.ext2.NavGraphNameHelper;
import app.ext2.NavViewModelStores;
import app.ext2.ViewExtensionsKt2;
import app.di.koin.KoinServiceLocator;
import app.ui.binding.DialogFragmentDeleteConversationBinding;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.screen.main.chat.ChatViewModel;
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

import logging.Logger2;

import base.BaseDialogFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import viewmodel.ViewModelParams;

@SourceDebugExtension("SMAP\nDeleteConversationDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DeleteConversationDialogFragment.kt\ncom/covalent/kippo/app/screen/dialogs/dm/DeleteConversationDialogFragment\n+ 2 NavExtensions.kt\ncom/covalent/kippo/app/ext/NavExtensionsKt\n*L\n1#1,37:1\n34#2,10:38\n*S KotlinDebug\n*F\n+ 1 DeleteConversationDialogFragment.kt\ncom/covalent/kippo/app/screen/dialogs/dm/DeleteConversationDialogFragment\n*L\n21#1:38,10\n*E\n")
public final class DeleteConversationDialogFragment extends BaseDialogFragment {
    /**
     * Assigned in onViewCreated from the inflated stub and unset until then.
     */
    public DialogFragmentDeleteConversationBinding dialogFragmentDeleteConversationBinding;
    public final int layoutRes = R.layout.dialog_fragment_delete_conversation;
    public final int titleRes = R.string.delete_conversation_title;
    public final int messageRes = R.string.delete_conversation_message;

    /**
     * Boxed because the base contract allows null; here it always holds the cancel label.
     */
    @Nullable
    public final Integer cancelTextRes = Integer.valueOf((int) R.string.cancel_btn);

    // ViewModel shared with the other destinations of the chat navigation graph
    @NonNull
    public final Lazy<ChatViewModel> viewModel = LazyKt.lazy(new Function0<ChatViewModel>() {
        @Override
        @NonNull
        public final ChatViewModel invoke() {
            // The log line is built before resolving and names the ViewModel class and the graph
            // whose store is used.
            StringBuilder builder = new StringBuilder("Scoping ViewModel: ").append(ChatViewModel.class).append(" to NavController with graph: ");
            Logger2.log(NavGraphNameHelper.appendGraphName(DeleteConversationDialogFragment.this, builder));
            // Store of the chat graph, looked up through this fragment's NavController; resolving
            // against it gives the same ChatViewModel to every fragment that uses this store.
            ViewModelStore store = NavViewModelStores.viewModelStoreOf(FragmentKt.findNavController(DeleteConversationDialogFragment.this), R.id.chat_nav_graph, "getViewModelStore(...)");
            // Only the class and the store are handed to Koin; every other parameter is null.
            return (ChatViewModel) KoinGlobal.resolveViewModel(KoinServiceLocator.getKoin(), new ViewModelParams<>(Reflection.getOrCreateKotlinClass(ChatViewModel.class), null, null, null, store, null));
        }
    });

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // ViewStub.inflate works only once, because the stub removes itself from the hierarchy, so
        // this relies on onViewCreated running once per created view.
        DialogFragmentDeleteConversationBinding bind = DialogFragmentDeleteConversationBinding.bind(getBinding().customInputStub.inflate());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        this.dialogFragmentDeleteConversationBinding = bind;
        final MaterialButton deleteItemBtn = bind.rootButton;
        Intrinsics.checkNotNullExpressionValue(deleteItemBtn, "deleteItemBtn");
        ViewExtensionsKt2.setSafeClickListenerDefault(deleteItemBtn, new Function1<View, Unit>() {
            @Override
            @NonNull
            public Unit invoke(View view2) {
                onClick(view2);
                return Unit.INSTANCE;
            }

            public final void onClick(@NonNull View view2) {
                Intrinsics.checkNotNullParameter(view2, "it");
                // The dialog is dismissed first, and then the ViewModel is told the user
                // confirmed, with true.
                DeleteConversationDialogFragment.this.dismissAllowingStateLoss();
                DeleteConversationDialogFragment.viewModelOf(DeleteConversationDialogFragment.this).dialogDeleteAction(true);
            }
        });
        // The shell's base button acts as cancel, with its label supplied by getDismissTextRes.
        MaterialButton baseBtn = getBinding().baseButton;
        Intrinsics.checkNotNullExpressionValue(baseBtn, "baseBtn");
        ViewExtensionsKt2.setSafeClickListenerDefault(baseBtn, new Function1<View, Unit>() {
            @Override
            @NonNull
            public Unit invoke(View view2) {
                onClick(view2);
                return Unit.INSTANCE;
            }

            public final void onClick(@NonNull View view2) {
                Intrinsics.checkNotNullParameter(view2, "it");
                DeleteConversationDialogFragment.this.dismissAllowingStateLoss();
                // False marks the cancel path, the counterpart of the delete button's true.
                DeleteConversationDialogFragment.viewModelOf(DeleteConversationDialogFragment.this).dialogDeleteAction(false);
            }
        });
    }

    /**
     * Static accessor the click listeners use to reach the lazy ViewModel; the first access
     * triggers the graph-scoped resolution above.
     */
    public static final ChatViewModel viewModelOf(DeleteConversationDialogFragment deleteConversationDialogFragment) {
        return deleteConversationDialogFragment.getViewModel();
    }

    public final ChatViewModel getViewModel() {
        return this.viewModel.getValue();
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
        return this.messageRes;
    }

    @Override
    @Nullable
    public Integer getDismissTextRes() {
        return this.cancelTextRes;
    }
}
