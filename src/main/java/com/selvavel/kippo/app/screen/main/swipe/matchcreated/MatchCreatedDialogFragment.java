/*
 * Shows a dialog announcing a new match, built from a chat passed as navigation arguments.
 * onCreate sets the dialog style and onCreateView inflates and stores the main binding.
 * onViewCreated then binds the profile preview, sets the window animation, wires the two buttons
 * and fills in the name, the button text and three images. Both buttons close the dialog and
 * report back through the previous screen's SavedStateHandle under MATCH_TO_CHAT: the chat when a
 * message is to be sent, null when the user defers.
 */
package com.selvavel.kippo.app.screen.main.swipe.matchcreated;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgsLazy;

import app.screen.base.BaseDialogFragment;

import app.ui.binding.MatchCreatedBinding;
import app.ui.binding.ProfilePreviewBinding;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import app.ext2.ViewExtensionsKt2;

import app.glide.GlideApp;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import match.dialog.MatchCreatedDialogFragmentArgs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * The two binding fields are valid only from onCreateView and onViewCreated onward; every method
 * that reads them throws the Kotlin uninitialized-property error if they are still null.
 */
@SourceDebugExtension("SMAP\nMatchCreatedDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MatchCreatedDialogFragment.kt\ncom/covalent/kippo/app/screen/main/swipe/matchcreated/MatchCreatedDialogFragment\n+ 2 FragmentNavArgsLazy.kt\nandroidx/navigation/fragment/FragmentNavArgsLazyKt\n*L\n1#1,77:1\n42#2,3:78\n*S KotlinDebug\n*F\n+ 1 MatchCreatedDialogFragment.kt\ncom/covalent/kippo/app/screen/main/swipe/matchcreated/MatchCreatedDialogFragment\n*L\n22#1:78,3\n*E\n")
public final class MatchCreatedDialogFragment extends BaseDialogFragment {
    /**
     * Set in onCreateView and needed by initClicks and bindProfileViews.
     */
    public MatchCreatedBinding binding;
    /**
     * Bound in onViewCreated from the profilePreview view inside the main layout, so it exists
     * only after binding is set.
     */
    public ProfilePreviewBinding viewProfilePreviewBinding;
    @NotNull
    public final NavArgsLazy navArgs$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(MatchCreatedDialogFragmentArgs.class), new ArgumentsProvider(this));

    public MatchCreatedDialogFragment() {
        // The layout id goes to the base class, while onCreateView below inflates through
        // MatchCreatedBinding and returns that root.
        super(R.layout.fragment_match_created);
    }

    /**
     * Each call reads through the delegate; bindProfileViews calls it once for every chat field it
     * needs.
     */
    public final MatchCreatedDialogFragmentArgs getNavArgs() {
        return (MatchCreatedDialogFragmentArgs) this.navArgs$delegate.getValue();
    }

    /**
     * Must run after onCreateView has set binding. It attaches a click lambda to each button
     * through setSafeClickListenerDefault.
     */
    public final void initClicks() {
        MatchCreatedBinding matchCreatedBinding = this.binding;
        MaterialButton materialButton = null;
        if (matchCreatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            matchCreatedBinding = null;
        }
        MaterialButton materialButton2 = matchCreatedBinding.maybeLaterBtn;
        Intrinsics.checkNotNullExpressionValue(materialButton2, "maybeLaterBtn");
        // Clears the pending chat result and closes the dialog
        final class MaybeLaterClick extends Lambda implements Function1 {
            MaybeLaterClick() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The previous screen's handle may be null, and then the dialog just closes with
                // no result written.
                SavedStateHandle previousFragmentStateHandle = MatchCreatedDialogFragment.this.getPreviousFragmentStateHandle();
                if (previousFragmentStateHandle != null) {
                    // Writing null under MATCH_TO_CHAT replaces any chat already stored there, so
                    // a reader of that key finds no chat.
                    previousFragmentStateHandle.set("MATCH_TO_CHAT", null);
                }
                MatchCreatedDialogFragment.this.dismiss();
            }
        }
        ViewExtensionsKt2.setSafeClickListenerDefault(materialButton2, new MaybeLaterClick());
        MatchCreatedBinding matchCreatedBinding2 = this.binding;
        if (matchCreatedBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            materialButton = matchCreatedBinding2.sendMsgBtn;
        }
        Intrinsics.checkNotNullExpressionValue(materialButton, "sendMsgBtn");
        // Closes the dialog and hands the matched chat back to the previous screen
        final class SendMessageClick extends Lambda implements Function1 {
            SendMessageClick() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull View it) {
                MatchCreatedDialogFragmentArgs navArgs;
                Intrinsics.checkNotNullParameter(it, "it");
                // Here the dialog is dismissed before the result is written, and the handle is
                // fetched only after dismiss.
                MatchCreatedDialogFragment.this.dismiss();
                SavedStateHandle previousFragmentStateHandle = MatchCreatedDialogFragment.this.getPreviousFragmentStateHandle();
                if (previousFragmentStateHandle != null) {
                    String str = "MATCH_TO_CHAT";
                    navArgs = MatchCreatedDialogFragment.this.getNavArgs();
                    // Whoever reads MATCH_TO_CHAT on the previous screen receives the matched chat
                    // from the navigation arguments.
                    previousFragmentStateHandle.set(str, navArgs.getChat());
                }
            }
        }
        ViewExtensionsKt2.setSafeClickListenerDefault(materialButton, new SendMessageClick());
    }

    /**
     * Needs both bindings, so it runs only after onViewCreated has bound the preview; view serves
     * as the Glide request scope.
     */
    public final void bindProfileViews(View view) {
        ProfilePreviewBinding profilePreviewBinding;
        MatchCreatedBinding matchCreatedBinding = this.binding;
        if (matchCreatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            matchCreatedBinding = null;
        }
        matchCreatedBinding.headlineName.setText(getNavArgs().getChat().getUser().getName());
        MatchCreatedBinding matchCreatedBinding2 = this.binding;
        if (matchCreatedBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            matchCreatedBinding2 = null;
        }
        // The send button label is a format string with the matched user's name in its
        // placeholder, so a user named Alex gets a label containing Alex.
        matchCreatedBinding2.sendMsgBtn.setText(getString(R.string.match_created_send_message, new Object[]{getNavArgs().getChat().getUser().getName()}));
        // The thumbnail loads into the slanted avatar with no placeholder, so the avatar stays
        // empty until the image arrives.
        com.bumptech.glide.RequestBuilder avatarRequest = GlideApp.with(view).load(getNavArgs().getChat().getUser().getThumbnail());
        ProfilePreviewBinding profilePreviewBinding2 = this.viewProfilePreviewBinding;
        if (profilePreviewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewProfilePreviewBinding");
            profilePreviewBinding2 = null;
        }
        avatarRequest.into(profilePreviewBinding2.slantedAvatar);
        // getOrNull returns null when the games list has no first entry, and Glide then keeps the
        // empty-image placeholder rather than failing; an empty list leaves both cards on it.
        com.bumptech.glide.RequestBuilder topCardRequest = GlideApp.with(view).load(CollectionsKt.getOrNull(getNavArgs().getChat().getUser().getGames(), 0)).placeholder(R.drawable.shape_empty_image).transition(DrawableTransitionOptions.withCrossFade());
        ProfilePreviewBinding profilePreviewBinding3 = this.viewProfilePreviewBinding;
        if (profilePreviewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewProfilePreviewBinding");
            profilePreviewBinding3 = null;
        }
        topCardRequest.into(profilePreviewBinding3.slantedCardTop);
        // Index 1 fills the bottom card, so a user with one game shows an image on top and the
        // placeholder below.
        com.bumptech.glide.RequestBuilder bottomCardRequest = GlideApp.with(view).load(CollectionsKt.getOrNull(getNavArgs().getChat().getUser().getGames(), 1)).placeholder(R.drawable.shape_empty_image).transition(DrawableTransitionOptions.withCrossFade());
        ProfilePreviewBinding profilePreviewBinding4 = this.viewProfilePreviewBinding;
        if (profilePreviewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewProfilePreviewBinding");
            profilePreviewBinding = null;
        } else {
            profilePreviewBinding = profilePreviewBinding4;
        }
        bottomCardRequest.into(profilePreviewBinding.slantedCardBottom);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 2 is DialogFragment.STYLE_NO_FRAME, used with the match-created theme. setStyle
        // has to be called before the dialog is created, which is why it is here in onCreate.
        setStyle(2, R.style.AppTheme_Dialog_MatchCreated);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        MatchCreatedBinding inflate = MatchCreatedBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MatchCreatedBinding matchCreatedBinding = this.binding;
        WindowManager.LayoutParams layoutParams = null;
        if (matchCreatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            matchCreatedBinding = null;
        }
        // The profilePreview view gets its own binding so its avatar and card views can be reached
        // by name.
        ProfilePreviewBinding bind = ProfilePreviewBinding.bind(matchCreatedBinding.profilePreview);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        this.viewProfilePreviewBinding = bind;
        // getDialog or its window can be null, for example when the fragment is not shown as a
        // dialog; the animation step is then skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                layoutParams = window.getAttributes();
            }
        }
        if (layoutParams != null) {
            layoutParams.windowAnimations = R.style.AppTheme_Dialog_MatchCreated;
        }
        // Buttons are wired before the views are filled. Both calls need binding, and
        // bindProfileViews also needs the preview binding set above.
        initClicks();
        bindProfileViews(view);
    }
}
