/*
 * Shows a paywall dialog about how many people liked the user, built on BaseDialogFragment, which
 * gets its layout, title, description and decline text through the overridden getters. Navigation
 * arguments are read lazily from the fragment's Bundle via ArgumentsLookup. onViewCreated inflates
 * an extra stub, picks the title wording from the like count and wires two buttons. The image
 * button closes the dialog and navigates with ActionToInfinityPurchasee, while the base button
 * only closes it.
 */
package com.selvavel.kippo.app.screen.main.swipe.elmeTo;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import elmeto.ElmeToPaywallDialogFragmentArgs;

import base.BaseDialogFragment;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui.binding.ElmeToPaywallBinding;

import app.nav.directions.ConversationNavDirections;

import app.ext2.NavExtensionsKt;
import app.ext2.ResourcesKt;
import app.ext2.ViewExtensionsKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ElmeToPaywallDialogFragment extends BaseDialogFragment {
    public final int layoutRes = R.layout.likes_you_paywall;

    public final int titleRes = R.string.likes_you_paywall_title;

    public final int descriptionRes = R.string.likes_you_paywall_descritpion;

    public final int declineRes = R.string.likes_you_paywall_decline;

    @NotNull
    public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ElmeToPaywallDialogFragmentArgs.class), new ArgumentsLookup(this));

    /**
     * Stays null until onViewCreated binds the inflated stub, which happens before any click
     * listener that reads it is set.
     */
    public ElmeToPaywallBinding elmeToPaywallBinding;

    public final class OnInfinityButtonClick extends Lambda<Unit> implements Function1<View, Unit> {

        public OnInfinityButtonClick() {
            super(1);
        }

        public final void onClick(@NotNull View it) {
            // Dismissal comes before navigation and allows state loss, so it still goes through if
            // the host's state has already been saved.
            ElmeToPaywallDialogFragment.this.dismissAllowingStateLoss();
            NavController controller = FragmentKt.findNavController(ElmeToPaywallDialogFragment.this);
            NavExtensionsKt.navigate(controller, new ConversationNavDirections.ActionToInfinityPurchasee(true), ElmeToPaywallDialogFragment.this.getResources());
        }

        @Override
        public Unit invoke(View view) {
            // Adapts the click handler to Kotlin's Function1 by running it and returning Unit.
            onClick(view);
            return Unit.INSTANCE;
        }
    }

    // Supplies the fragment's arguments to the navigation args delegate.
    public static final class ArgumentsLookup extends Lambda<Bundle> implements Function0<Bundle> {

        public final Fragment fragment;

        public ArgumentsLookup(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        @NotNull
        public final Bundle invoke() {
            Bundle arguments = this.fragment.getArguments();
            // A fragment created without a Bundle fails here with an IllegalStateException naming
            // the fragment, rather than producing empty args.
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            }
            return arguments;
        }
    }

    @Override
    @NotNull
    public Integer getDismissTextRes() {
        // Boxed because this getter's return type is Integer rather than int.
        return Integer.valueOf(this.declineRes);
    }

    @Override
    public int getDescriptionRes() {
        return this.descriptionRes;
    }

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    public final ElmeToPaywallDialogFragmentArgs getArgs() {
        return (ElmeToPaywallDialogFragmentArgs) this.argsLazy.getValue();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The stub from the base layout is inflated into its place, and its view gets its own
        // binding for the extra controls.
        ElmeToPaywallBinding bind = ElmeToPaywallBinding.bind(getBinding().customInputStub.inflate());
        this.elmeToPaywallBinding = bind;
        // The title is chosen by count: 1 gives the singular string, and 100 or more gives the
        // 99-plus string. Any other value, such as 5, 99, 0 or a negative number, is formatted
        // into the plural title.
        if (getArgs().numLikes == 1) {
            getBinding().title.setText(getResources().getString(R.string.likes_you_paywall_title_singular));
        } else if (getArgs().numLikes > 99) {
            getBinding().title.setText(getResources().getString(R.string.likes_you_paywall_title_99_plus));
        } else {
            getBinding().title.setText(getResources().getString(R.string.likes_you_paywall_title, Integer.valueOf(getArgs().numLikes)));
        }
        ShapeableImageView kippoInfinityBtn = this.elmeToPaywallBinding.kippoInfinityBtn;
        ViewExtensionsKt2.setSafeClickListenerDefault(kippoInfinityBtn, new OnInfinityButtonClick());
        MaterialButton baseBtn = getBinding().baseButton;
        // A local class is used because this handler only dismisses and needs nothing beyond the
        // enclosing fragment.
        final class OnBaseButtonClick extends Lambda<Unit> implements Function1<View, Unit> {
            OnBaseButtonClick() {
                super(1);
            }

            public final void onClick(@NotNull View it) {
                ElmeToPaywallDialogFragment.this.dismissAllowingStateLoss();
            }

            @Override
            public Unit invoke(View view2) {
                onClick(view2);
                return Unit.INSTANCE;
            }
        }
        ViewExtensionsKt2.setSafeClickListenerDefault(baseBtn, new OnBaseButtonClick());
        // MaterialButton is a TextView, so the same button is held here just to set its text
        // colour.
        TextView baseBtnText = getBinding().baseButton;
        Resources resources = getResources();
        // The marigold colour is resolved from resources with a null theme argument.
        baseBtnText.setTextColor(ResourcesKt.resolveColor(resources, R.color.marigold, null));
    }
}
