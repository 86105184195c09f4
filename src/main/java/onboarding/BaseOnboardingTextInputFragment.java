/*
 * Turns the onboarding shell into a text-entry step: it hands its own text-input layout to the
 * parent as the content stub layout, inflates that stub once the parent's onViewCreated has run,
 * keeps the resulting binding and gives the inner text stub the concrete step's layout. The two
 * optional layouts go to the parent's top and bottom stubs unchanged. The binding carries an error
 * line that fades in through showError and vanishes at once through hideError, and the step's
 * subheader joins the progress bar as a shared element when navigating onward.
 */
package onboarding;

import android.os.Bundle;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.navigation.fragment.FragmentNavigator;

import app.ext2.NavExtensionsKt;
import app.screen.base.BaseViewModel;
import app.ui.binding.OnboardingTextInputBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Pair;

import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nBaseOnboardingTextInputFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseOnboardingTextInputFragment.kt\ncom/covalent/kippo/app/screen/onboarding/BaseOnboardingTextInputFragment\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,61:1\n262#2,2:62\n262#2,2:64\n*S KotlinDebug\n*F\n+ 1 BaseOnboardingTextInputFragment.kt\ncom/covalent/kippo/app/screen/onboarding/BaseOnboardingTextInputFragment\n*L\n48#1:62,2\n52#1:64,2\n*E\n")
public abstract class BaseOnboardingTextInputFragment<TViewModel extends BaseViewModel> extends BaseOnboardingFragment<TViewModel> {

    /**
     * Set in onViewCreated after the content stub is inflated; getTextInputBinding throws before
     * then.
     */
    public OnboardingTextInputBinding textInputBinding;

    /**
     * Layout for the text stub inside the inflated content; only assigned, never inflated, in this
     * class.
     */
    public final int textLayoutRes;

    /**
     * Holds the same value the parent stores as firstLayoutRes.
     */
    @Nullable
    public final Integer optionalLayoutRes;

    /**
     * Holds the same value the parent stores as secondLayoutRes.
     */
    @Nullable
    public final Integer optionalSecondLayoutRes;

    public BaseOnboardingTextInputFragment(@LayoutRes int textLayoutRes, @LayoutRes @Nullable Integer optionalLayoutRes, @LayoutRes @Nullable Integer optionalSecondLayoutRes, boolean showProgress, @NotNull KClass<TViewModel> viewModelClass) {
        // The fixed text-input layout becomes the parent's baseLayoutRes, so the parent assigns it
        // to the content stub in onCreateView.
        super(com.selvavel.kippo.R.layout.base_fragment_onboarding_text_input, optionalLayoutRes, optionalSecondLayoutRes, showProgress, viewModelClass);
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
        this.textLayoutRes = textLayoutRes;
        this.optionalLayoutRes = optionalLayoutRes;
        this.optionalSecondLayoutRes = optionalSecondLayoutRes;
    }

    @Override
    @NotNull
    public FragmentNavigator.Extras createNavigatorExtras() {
        // Builds on the parent's extras, so navigation shares both the progress bar and the
        // subheader; reading the text binding means this must not run before onViewCreated.
        return NavExtensionsKt.addSharedElements(super.createNavigatorExtras(), new Pair(getTextInputBinding().subheader, getTextInputBinding().subheader.getTransitionName()));
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Inflating after super.onViewCreated keeps the order the stub needs: its layout was set
        // in onCreateView, and a ViewStub can be inflated only once, which happens here once per
        // created view.
        OnboardingTextInputBinding bind = OnboardingTextInputBinding.bind(getBinding().contentStub.inflate());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        setTextInputBinding(bind);
        getTextInputBinding().textInputStub.setLayoutResource(this.textLayoutRes);
    }

    public final void animateLayoutChange() {
        // The fade targets only the error message, so other changes in the content layout during
        // the same frame happen without this animation.
        TransitionManager.beginDelayedTransition(getTextInputBinding().contentLayout, new Fade().addTarget(getTextInputBinding().errorMessage));
    }

    public final void hideError() {
        // Hides at once without the fade; GONE also frees the space the message took.
        getTextInputBinding().errorMessage.setVisibility(8);
    }

    public final void showError(@NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Must come before the text and visibility change so the delayed transition captures the
        // message's state before it appears.
        animateLayoutChange();
        getTextInputBinding().errorMessage.setText(message);
        getTextInputBinding().errorMessage.setVisibility(0);
    }

    @NotNull
    public final OnboardingTextInputBinding getTextInputBinding() {
        OnboardingTextInputBinding onboardingTextInputBinding = this.textInputBinding;
        if (onboardingTextInputBinding != null) {
            return onboardingTextInputBinding;
        }
        // Throws when read before onViewCreated has inflated and bound the content; the return
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("baseOnboardingTextInputBinding");
        return null;
    }

    /** The text-input shell's binding, under the name the onboarding steps read it by. */
    @NotNull
    public final OnboardingTextInputBinding getInputContainerBinding() {
        return getTextInputBinding();
    }

    public final void setTextInputBinding(@NotNull OnboardingTextInputBinding onboardingTextInputBinding) {
        Intrinsics.checkNotNullParameter(onboardingTextInputBinding, "<set-?>");
        this.textInputBinding = onboardingTextInputBinding;
    }
}
