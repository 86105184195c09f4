/*
 * Hosts one onboarding step inside a fixed shell layout with a back button, a progress bar and
 * three view stubs. The constructor records which layouts go into the stubs. onCreateView inflates
 * the shell binding, assigns those layouts and postpones the enter transition. onViewCreated then
 * sets up the shared-element fade, the window insets and the back button, and onStart resumes the
 * transition just before the parent next draws. The binding is the state every other method shares
 * and exists only from onCreateView on.
 */
package onboarding;

import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.OneShotPreDrawListener;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;

import app.ext2.ExtensionCallsKt;
import app.ext2.Initials;
import app.ext2.ViewExtensionsKt;
import app.screen.base.BaseFragment;
import app.screen.base.BaseViewModel;
import app.ui.binding.OnboardingFragmentBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nBaseOnboardingFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseOnboardingFragment.kt\ncom/covalent/kippo/app/screen/onboarding/BaseOnboardingFragment\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,124:1\n262#2,2:125\n84#2:127\n*S KotlinDebug\n*F\n+ 1 BaseOnboardingFragment.kt\ncom/covalent/kippo/app/screen/onboarding/BaseOnboardingFragment\n*L\n44#1:125,2\n57#1:127\n*E\n")
public abstract class BaseOnboardingFragment<TViewModel extends BaseViewModel> extends BaseFragment<TViewModel> {

    /**
     * Layout for the main content stub; the fragment's own layout is always the shell passed to
     * the superclass constructor.
     */
    public final int baseLayoutRes;

    /**
     * Set in onCreateView and read through getBinding, which throws while it is still null.
     */
    public OnboardingFragmentBinding binding;

    /**
     * Layout for the top input stub; when null that stub is given no layout and hasOptionalLayout
     * reports false.
     */
    @Nullable
    public final Integer firstLayoutRes;
    /**
     * Decides in onCreateView whether the progress bar is VISIBLE or GONE.
     */
    public final boolean showProgress;

    /**
     * Layout for the bottom input stub; null leaves that stub without a layout set here.
     */
    @Nullable
    public final Integer secondLayoutRes;

    // Adds the system window insets to the view's initial top and bottom padding.
    public static final class InsetsPaddingApplier extends Lambda implements Function3 {
        /**
         * Holds no state, so one shared instance serves every fragment.
         */
        public static final InsetsPaddingApplier INSTANCE = new InsetsPaddingApplier();

        public InsetsPaddingApplier() {
            super(3);
        }

        /**
         * Entry point through the untyped Function3 interface: casts the three arguments,
         * delegates to the typed overload and returns Unit.
         */
        @Override
        public Object invoke(Object view, Object windowInsets, Object initials) {
            invoke((View) view, (WindowInsets) windowInsets, (Initials) initials);
            return Unit.INSTANCE;
        }

        public final void invoke(@NotNull View v, @NotNull WindowInsets windowInsets, @NotNull Initials initials) {
            Intrinsics.checkNotNullParameter(v, "v");
            Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
            Intrinsics.checkNotNullParameter(initials, "initials");
            // Left and right padding stay as they are, while top and bottom are rebuilt from the
            // recorded initial padding rather than the current one, so repeated inset passes do
            // not stack: an initial top of 16 with a 24 inset gives 40, and the same insets again
            // still give 40.
            v.setPadding(v.getPaddingLeft(), initials.padding.top + windowInsets.getSystemWindowInsetTop(), v.getPaddingRight(), initials.padding.bottom + windowInsets.getSystemWindowInsetBottom());
        }
    }

    /**
     * The superclass always gets the shared shell layout; the three layout arguments are kept for
     * the stubs inside it, and either stub layout may be null.
     */
    public BaseOnboardingFragment(@LayoutRes int baseLayoutRes, @LayoutRes @Nullable Integer firstLayoutRes, @LayoutRes @Nullable Integer secondLayoutRes, boolean showProgress, @NotNull KClass<TViewModel> viewModelClass) {
        super(com.selvavel.kippo.R.layout.base_fragment_onboarding, viewModelClass);
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
        this.baseLayoutRes = baseLayoutRes;
        this.firstLayoutRes = firstLayoutRes;
        this.secondLayoutRes = secondLayoutRes;
        this.showProgress = showProgress;
    }

    @NotNull
    public FragmentNavigator.Extras createNavigatorExtras() {
        // Pairs the progress bar with its transition name so the next step's progress bar can take
        // part in a shared element transition; the text-input subclass adds its subheader to these
        // extras.
        Pair[] sharedElements = new Pair[1];
        ProgressBar progressBar = getBinding().progressBar;
        sharedElements[0] = new Pair(progressBar, getBinding().progressBar.getTransitionName());
        return FragmentNavigatorExtrasKt.FragmentNavigatorExtras(sharedElements);
    }

    public final void applyBaseLayout() {
        // A ViewStub accepts a new layout only until it is inflated, so this and the two methods
        // below must run before any stub is inflated, which is why onCreateView calls them right
        // after binding.
        getBinding().contentStub.setLayoutResource(this.baseLayoutRes);
    }

    public final void applySecondLayout() {
        Integer layoutRes = this.secondLayoutRes;
        if (layoutRes != null) {
            int intValue = layoutRes.intValue();
            getBinding().customInputStubBottom.setLayoutResource(intValue);
        }
    }

    public final void applyFirstLayout() {
        Integer layoutRes = this.firstLayoutRes;
        if (layoutRes != null) {
            getBinding().customInputStubTop.setLayoutResource(layoutRes.intValue());
        }
    }

    /**
     * True whenever a top layout was supplied, whatever the bottom layout is; open so subclasses
     * can answer differently.
     */
    public boolean hasOptionalLayout() {
        return this.firstLayoutRes != null;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        OnboardingFragmentBinding inflate = OnboardingFragmentBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        setBinding(inflate);
        ConstraintLayout root = getBinding().rootView;
        // Postponed here and resumed in onStart, so the enter transition waits until the stub
        // layouts are assigned and the view is about to draw.
        postponeEnterTransition();
        applyBaseLayout();
        applyFirstLayout();
        applySecondLayout();
        View view = getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(view, "onboardingProgress");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden progress bar takes no space in the
        // layout.
        view.setVisibility(this.showProgress ? 0 : 8);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both transitions are nulled after the view goes, so a later view for this fragment runs
        // no enter or exit transition unless one is set again.
        setEnterTransition(null);
        setExitTransition(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        ViewParent parent = null;
        View view = getView();
        if (view != null) {
            parent = view.getParent();
        }
        // Without a ViewGroup parent no listener is registered, and nothing in this method starts
        // the postponed transition.
        if (parent instanceof ViewGroup) {
            // Starts the postponed enter transition once the parent is about to draw.
            Intrinsics.checkNotNullExpressionValue(OneShotPreDrawListener.add((ViewGroup) parent, new Runnable() {
                @Override
                public final void run() {
                    // The listener removes itself after the first pre-draw, so the transition is
                    // started once per onStart.
                    BaseOnboardingFragment.this.startPostponedEnterTransition();
                }
            }), "View.doOnPreDraw(\n    cr\u2026dd(this) { action(this) }");
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs after super.onViewCreated and relies on the binding set in onCreateView; each of
        // the three calls would throw without it.
        setupSharedElementTransitions();
        setupInsets();
        setupBackButton();
    }

    public final void setupSharedElementTransitions() {
        // The same platform fade instance serves as both the shared element enter and return
        // transition.
        Transition inflateTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.fade);
        setSharedElementEnterTransition(inflateTransition);
        setSharedElementReturnTransition(inflateTransition);
    }

    @NotNull
    public final OnboardingFragmentBinding getBinding() {
        OnboardingFragmentBinding onboardingFragmentBinding = this.binding;
        if (onboardingFragmentBinding != null) {
            return onboardingFragmentBinding;
        }
        // Throws when the binding is read before onCreateView has set it; the null return after it
        // is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /** The screen's shell binding, under the name the onboarding steps read it by. */
    @NotNull
    public final OnboardingFragmentBinding getScreenBinding() {
        return getBinding();
    }

    /** The shared elements for the next step; the steps read them under this name. */
    @NotNull
    public final FragmentNavigator.Extras getNavigatorExtras() {
        return createNavigatorExtras();
    }

    /** Text steps override this to say they keep the keyboard open; the shell itself leaves it as it is. */
    public boolean getHideKeyboardOnViewCreated() {
        return true;
    }

    /** A message in a snackbar over the screen, as the app's other screens show theirs. */
    public final void displaySnackBarMessage(@NotNull String message) {
        // requireView throws IllegalStateException when the fragment has no view, so this must be
        // called between onCreateView and onDestroyView.
        com.google.android.material.snackbar.Snackbar.make(requireView(), message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show();
    }

    public final void setupBackButton() {
        ImageButton imageButton = getBinding().backBtn;
        Intrinsics.checkNotNullExpressionValue(imageButton, "backBtn");
        ExtensionCallsKt.setSafeClickListenerDefault(imageButton, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Delegates to the activity's back handling, so a press takes the same path as the
                // system back key.
                BaseOnboardingFragment.this.requireActivity().onBackPressed();
                return Unit.INSTANCE;
            }
        });
    }

    public final void setupInsets() {
        ConstraintLayout constraintLayout = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "onboardingRoot");
        // The applier is registered on the root layout, so the top and bottom insets become
        // padding on that layout.
        ViewExtensionsKt.doOnApplyInsets(constraintLayout, InsetsPaddingApplier.INSTANCE);
    }

    public final void setBinding(@NotNull OnboardingFragmentBinding onboardingFragmentBinding) {
        Intrinsics.checkNotNullParameter(onboardingFragmentBinding, "<set-?>");
        this.binding = onboardingFragmentBinding;
    }
}
