/*
 * Shown when the user has run out of direct messages. It fills BaseDialogFragment's shell with
 * title, message and layout resources, inflates its own content into the shell's stub and wires
 * three controls: the infinity image dismisses and navigates to the purchase screen, the try-again
 * button only dismisses, and the base button is recoloured marigold. The getters hand the resource
 * fields to the base class.
 */
package com.selvavel.kippo.app.screen.dialogs.dm;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.ext2.NavExtensionsKt;
import app.ext2.ResourcesKt;
import app.ext2.ViewExtensionsKt2;
import app.nav.directions.ConversationNavDirections;
import app.ui.binding.NoDmsDialogBinding;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import base.BaseDialogFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NoDMsDialogFragment extends BaseDialogFragment {
    /**
     * Left null by its initializer, so getDismissTextRes returns null unless something assigns it.
     */
    @Nullable
    public Integer cancelTextRes;
    /**
     * Set in onViewCreated before any of the later reads of it in that method.
     */
    public NoDmsDialogBinding dialogFragmentNoDmsBinding;
    public final int layoutRes = R.layout.dialog_fragment_no_dms;
    public final int titleRes = R.string.out_of_dms;
    public final int messageRes = R.string.upgrade_for_unlimited_dms;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The content lives in a ViewStub inside the base layout; inflate replaces the stub and
        // can run only once, so this path expects a single onViewCreated per view.
        NoDmsDialogBinding bind = NoDmsDialogBinding.bind(getBinding().customInputStub.inflate());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        this.dialogFragmentNoDmsBinding = bind;
        if (bind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentNoDmsBinding");
            bind = null;
        }
        // Makes the image draw only within the view's outline.
        bind.infinityImage.setClipToOutline(true);
        NoDmsDialogBinding noDmsDialogBinding = this.dialogFragmentNoDmsBinding;
        if (noDmsDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentNoDmsBinding");
            noDmsDialogBinding = null;
        }
        // The same image view doubles as the purchase button.
        ShapeableImageView kippoInfinityBtn = noDmsDialogBinding.infinityImage;
        Intrinsics.checkNotNullExpressionValue(kippoInfinityBtn, "kippoInfinityBtn");
        ViewExtensionsKt2.setSafeClickListenerDefault(kippoInfinityBtn, new Function1<View, Unit>() {
            @Override
            @NonNull
            public Unit invoke(View view2) {
                onClick(view2);
                return Unit.INSTANCE;
            }

            public final void onClick(@NonNull View view2) {
                Intrinsics.checkNotNullParameter(view2, "it");
                // Dismissed before navigating; the NavController is found from this fragment, and
                // the resources go to the app's navigate helper along with the directions.
                NoDMsDialogFragment.this.dismissAllowingStateLoss();
                NavController findNavController = FragmentKt.findNavController(NoDMsDialogFragment.this);
                NavExtensionsKt.navigate(findNavController, new ConversationNavDirections.ActionToInfinityPurchasee(true), NoDMsDialogFragment.this.getResources());
            }
        });
        // The base button belongs to the shell, and only its text colour is set here.
        TextView textView = getBinding().baseButton;
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // mask 2: the theme argument takes its default value
        textView.setTextColor(ResourcesKt.resolveColor$default(resources, R.color.marigold, null, 2, null));
        NoDmsDialogBinding noDmsDialogBinding2 = this.dialogFragmentNoDmsBinding;
        if (noDmsDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentNoDmsBinding");
            noDmsDialogBinding2 = null;
        }
        MaterialButton tryAgainTomorrowBtn = noDmsDialogBinding2.tryAgainButton;
        Intrinsics.checkNotNullExpressionValue(tryAgainTomorrowBtn, "tryAgainTomorrowBtn");
        ViewExtensionsKt2.setSafeClickListenerDefault(tryAgainTomorrowBtn, new Function1<View, Unit>() {
            @Override
            @NonNull
            public Unit invoke(View view2) {
                onClick(view2);
                return Unit.INSTANCE;
            }

            public final void onClick(@NonNull View view2) {
                Intrinsics.checkNotNullParameter(view2, "it");
                // Only closes the dialog, with no ViewModel or navigation call.
                NoDMsDialogFragment.this.dismissAllowingStateLoss();
            }
        });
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
