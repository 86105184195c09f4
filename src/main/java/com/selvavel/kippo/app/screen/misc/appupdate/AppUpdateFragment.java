/*
 * Shows a screen that blocks back navigation and offers an update button. On each click the
 * fragment resolves an AuthGate helper, calls requestSignIn with the host activity, and routes
 * failures to UpdateErrorHandler, which opens the store for UnavailableUpdateException. The view
 * binding is created in onCreateView and read by onViewCreated and initBottomMargin, so those must
 * run after it. The caption's bottom margin follows the window insets.
 */
package com.selvavel.kippo.app.screen.misc.appupdate;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.auth.AuthGate;

import app.screen.base.BaseFragment2;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

import app.ui.binding.AppUpdateBinding;

import app.ext2.ViewExtensionsKt;
import app.ext2.ViewExtensionsKt2;

import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppUpdateFragment extends BaseFragment2 {
    /**
     * SYNCHRONIZED lazy: the first getValue resolves the helper through AppUpdateHelperProvider,
     * and later calls reuse that same object.
     */
    @NotNull
    public final Lazy appUpdateHelperDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new AppUpdateHelperProvider(this, null, null));
    /**
     * Set in onCreateView and null before then, so reading it earlier throws NullPointerException.
     */
    public AppUpdateBinding binding;
    public boolean checkForUpdates;

    public AppUpdateFragment() {
        super(R.layout.fragment_app_update);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot false, leaving the container to attach the root view that is
        // returned below.
        AppUpdateBinding binding = AppUpdateBinding.inflate(inflater, container, false);
        this.binding = binding;

        return binding.rootView;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initBottomMargin();
        MaterialButton updateButton = this.binding.updateButton;
        ViewExtensionsKt2.setSafeClickListenerDefault(updateButton, new AppUpdateFragment.UpdateClickHandler());
        // Bound to the view lifecycle owner, so the callback is removed when the view is
        // destroyed; while it is registered, back presses are consumed and do nothing.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new SwallowBackPressCallback());
    }

    public final void initBottomMargin() {
        // Minimum and extra margins come from dimension resources in pixels; they are passed to
        // the listener as (addition, minimum), matching its constructor order.
        int dimensionPixelSize = this.getResources().getDimensionPixelSize(R.dimen.welcome_margin_bottom_min);
        int additionPixelSize = this.getResources().getDimensionPixelSize(R.dimen.welcome_margin_bottom_addition);
        TextView caption = this.binding.caption;
        ViewExtensionsKt.doOnApplyInsets(caption, new BottomMarginInsetsListener(additionPixelSize, dimensionPixelSize));
    }

    // Opens the store app, falling back to the store web page.
    public final void openStore() {
        try {
            StringBuilder marketUrl = new StringBuilder();
            // First tries the store app's market URI for this package; startActivity throws
            // ActivityNotFoundException when no app handles it.
            String marketPrefix = "market://details?id=";
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(marketUrl.append(marketPrefix)
                    .append(requireActivity().getPackageName()).toString()));
            this.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            StringBuilder webUrl = new StringBuilder();
            // The fallback builds the https details page for the same package name.
            String webPrefix = "https://play.google.com/store/apps/details?id=";
            Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(webUrl.append(webPrefix)
                    .append(requireActivity().getPackageName()).toString()));
            this.startActivity(webIntent);
        }

    }

    /**
     * Static accessors let the inner click handler and UpdateErrorHandler reach the helper and
     * openStore.
     */
    public static final AuthGate accessAppUpdateHelper(AppUpdateFragment fragment) {
        return fragment.getAppUpdateHelper();
    }

    public static final void accessOpenStore(AppUpdateFragment fragment) {
        fragment.openStore();
    }

    public final AuthGate getAppUpdateHelper() {
        return (AuthGate) this.appUpdateHelperDelegate.getValue();
    }

    /**
     * Answers the base class from this field, which is false unless set, since Java defaults
     * booleans to false.
     */
    @Override
    public boolean getCheckForUpdates() {
        return this.checkForUpdates;
    }

    /**
     * Inner click handler; on each click it reads the enclosing fragment's helper and current
     * activity.
     */
    final class UpdateClickHandler extends Lambda implements Function1 {
        UpdateClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object view) {
            // The untyped entry casts to View and returns Unit, as Function1 requires.
            invoke((View) view);
            return Unit.INSTANCE;
        }

        public final void invoke(@NotNull View it) {
            AppUpdateFragment fragment = AppUpdateFragment.this;
            AuthGate appUpdateHelper = AppUpdateFragment.accessAppUpdateHelper(fragment);
            // requireActivity throws IllegalStateException if the fragment is not attached when
            // the click arrives.
            FragmentActivity activity = AppUpdateFragment.this.requireActivity();
            // Tied to the fragment lifecycle. Only the error callback does something.
            fragment.withinLifecycle(SubscribersKt.subscribeBy(appUpdateHelper.requestSignIn(activity),
                    new UpdateErrorHandler(AppUpdateFragment.this), () -> kotlin.Unit.INSTANCE));
        }
    }
}
