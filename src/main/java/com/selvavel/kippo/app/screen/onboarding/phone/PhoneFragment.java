/*
 * Hosts a two-step phone entry screen in a pager that can't be swiped, whose page follows the view
 * model's step. Three view model streams are observed: step changes move the pager and recolor the
 * subheader, navigation events choose a destination with a shared subheader, and country code data
 * fills the dialing code text. Back steps from country code to number entry before leaving. Both
 * bindings are set in onViewCreated and read by later callbacks.
 */
package com.selvavel.kippo.app.screen.onboarding.phone;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.fragment.FragmentNavigator;

import onboarding.BaseOnboardingFragment;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.screen.onboarding.phone.PhoneViewModel.PhoneNavigationEvent;
import com.selvavel.kippo.app.screen.onboarding.phone.PhoneViewModel.PhoneStep;

import app.common.KeyboardController;

import app.countrycode.CountryCodeViewData;

import app.ui.binding.OnboardingTextInputBinding;
import app.ui.binding.PhoneFragmentContainerBinding;

import kotlin.jvm.internal.Reflection;

import kotlin.Pair;
import kotlin.Unit;

import app.ext2.NavExtensionsKt;
import app.ext2.ViewExtensionsKt2;

import io.reactivex.Observable;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({ "CheckResult", "RedundantSuppression", "EnumSwitchStatementWhichMissesCases" })
public final class PhoneFragment extends BaseOnboardingFragment<PhoneViewModel> {
    // Inflated without a parent; read by the country code observer and by createNavigatorExtras.
    public OnboardingTextInputBinding textInputBinding;
    public PhoneFragmentContainerBinding viewPhoneFragmentContainerBinding;

    public PhoneFragment() {
        super(
                R.layout.view_phone_fragment_container,
                null,
                null,
                false,
                Reflection.getOrCreateKotlinClass(PhoneViewModel.class));
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base layout's content stub is inflated here, before anything touches the pager or
        // subheader.
        viewPhoneFragmentContainerBinding = PhoneFragmentContainerBinding.bind(getBinding().contentStub.inflate());
        textInputBinding = OnboardingTextInputBinding.inflate(getLayoutInflater());

        initViewPager();
        getBinding().nextBtn.setVisibility(View.GONE);
        viewPhoneFragmentContainerBinding.phoneSubheader.setText(R.string.phone_subheader);
        // The on-screen back button goes through the activity's back dispatch, so it reaches the
        // callback below and follows the same step rules as system back.
        ViewExtensionsKt2.setSafeClickListenerDefault(getBinding().backBtn, v -> {
            requireActivity().onBackPressed();
            return Unit.INSTANCE;
        });

        // Tied to the view lifecycle owner, so the callback is dropped when the view is destroyed
        // and a recreated view registers a new one.
        requireActivity()
                .getOnBackPressedDispatcher()
                .addCallback(
                        getViewLifecycleOwner(),
                        new OnBackPressedCallback(true) {
                            @Override
                            public void handleOnBackPressed() {
                                switch (getViewModel().getStep()) {
                                    // From the country code page, back returns to number entry
                                    // without leaving the screen.
                                    case COUNTRY_CODE_INPUT ->
                                            getViewModel().setStep(PhoneStep.PHONE_INPUT);
                                    default -> {
                                        // In any other step, back closes the keyboard and pops
                                        // this screen.
                                        PhoneFragment.this.hideKeyboard((android.os.ResultReceiver) null);
                                        FragmentKt.findNavController(PhoneFragment.this).popBackStack();
                                    }
                                }
                            }
                        });

        // A limit of 3 exceeds the adapter's 2 pages, so neither page's fragment is released while
        // off screen.
        viewPhoneFragmentContainerBinding.onboardingPhoneViewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();

        // Drops repeated steps so the pager doesn't re-animate to the page it is already on.
        Observable<PhoneStep> steps =
                getViewModel()
                        .stepState
                        .distinctUntilChanged();
        observe(steps, (Function1<PhoneStep, Unit>) step -> {
            applyPhoneState(step);
            return Unit.INSTANCE;
        });

        Observable<PhoneNavigationEvent> navigationEvents = getViewModel().navigationEvents;
        observe(navigationEvents, (Function1<PhoneViewModel.PhoneNavigationEvent, Unit>) event -> {
            NavDirections directions;
            // Navigate carries its code response to the code screen, Back leads to the success
            // screen, and any other event type throws.
            if (event instanceof PhoneViewModel.PhoneNavigationEvent.Navigate navigation) directions = PhoneFragmentDirections.DirectionsFactory.actionToCodeFragment(navigation.codeResponse);
            else if (event instanceof PhoneViewModel.PhoneNavigationEvent.Back) directions = PhoneFragmentDirections.DirectionsFactory.actionToSuccessFragment();
            else throw new NoWhenBranchMatchedException();

            FragmentNavigator.Extras extras = createNavigatorExtras();
            NavController navController = FragmentKt.findNavController(this);

            NavExtensionsKt.navigateWithExtras(navController, directions, extras, getResources());
            return Unit.INSTANCE;
        });

        final Observable<CountryCodeViewData> countryCodeData = getViewModel().countryCodeData;
        observe(countryCodeData, (Function1<CountryCodeViewData, Unit>) data -> {
            // The dialing code fills the console_decoration string; for example, a dialingCode of
            // 44 is passed as the text "44".
            textInputBinding.consoleDecoration.setText(
                    getResources().getString(R.string.console_decoration, String.valueOf(data.dialingCode)));
            return Unit.INSTANCE;
        });
    }

    @Override
    public @NotNull FragmentNavigator.Extras createNavigatorExtras() {
        // Keeps the base extras and adds the subheader keyed by its own transition name.
        final FragmentNavigator.Extras extras = super.createNavigatorExtras();
        return NavExtensionsKt.addSharedElements(
                extras,
                new Pair<>(
                        textInputBinding.subheader,
                        textInputBinding.subheader.getTransitionName()));
    }

    public final void initViewPager() {
        viewPhoneFragmentContainerBinding.onboardingPhoneViewPager.setAdapter(new PhonePagerAdapter(this));
        // Pages change only through setCurrentItem in applyPhoneState.
        viewPhoneFragmentContainerBinding.onboardingPhoneViewPager.setUserInputEnabled(false);
        // Starting at PHONE_INPUT opens the pager on the number entry page.
        getViewModel().setStep(PhoneStep.PHONE_INPUT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the adapter stops the pager from holding onto this fragment after its view is
        // gone.
        viewPhoneFragmentContainerBinding.onboardingPhoneViewPager.setAdapter(null);
    }

    private void applyPhoneState(final PhoneStep step) {
        @ColorRes
        int phoneSubheaderTextColor = step == PhoneViewModel.PhoneStep.PHONE_INPUT ? R.color.white : R.color.white50;
        viewPhoneFragmentContainerBinding.phoneSubheader.setTextColor(
                ContextCompat.getColor(requireContext(), phoneSubheaderTextColor));

        viewPhoneFragmentContainerBinding
                .onboardingPhoneViewPager
                .setCurrentItem(step.ordinal(), true);
    }
}
