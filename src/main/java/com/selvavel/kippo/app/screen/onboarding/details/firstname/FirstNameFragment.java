/*
 * Collects the user's first name on the first onboarding step, shown as progress 0 of 8.
 * onViewCreated inflates the text input into the container stub, hides the back button, disables
 * Next and calls setupTextInput. setupTextInput adds the length filter, live blank validation and
 * keyboard handling. Both the Next button and the keyboard action send the typed text to
 * FirstNameViewModel.submitFirstName. observeViewModel listens on the main thread for the view
 * model's navigate signal, which opens the last-name screen, and for error messages, which are
 * shown under the field; both subscriptions are tied to the lifecycle through withinLifecycle.
 */
package com.selvavel.kippo.app.screen.onboarding.details.firstname;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.fragment.FragmentNavigator;

import onboarding.BaseOnboardingTextInputFragment;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

import app.ui.binding.TextInputBinding;

import app.ext2.NavExtensionsKt;
import app.ext2.ViewExtensionsKt2;
import app.ext2.ViewExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.onboarding.FirstNameViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FirstNameFragment extends BaseOnboardingTextInputFragment<FirstNameViewModel> {
    /**
     * Returned by getHideKeyboardOnViewCreated; this class never assigns it, so it reports Java's
     * default false.
     */
    public boolean hideKeyboardOnViewCreated;
    /**
     * Bound in onViewCreated from the inflated stub and null before that. setupTextInput, onResume
     * and both submit paths therefore depend on onViewCreated having run.
     */
    public TextInputBinding viewTextInputBinding;
    
    public FirstNameFragment() {
        super(R.layout.view_text_input, null, null, true, Reflection.getOrCreateKotlinClass(FirstNameViewModel.class));
    }
    
    @Override
    public boolean getHideKeyboardOnViewCreated() {
        return hideKeyboardOnViewCreated;
    }
    
    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // observeOn moves delivery to the main thread, so navigation touches the NavController on
        // the UI thread whatever thread the view model emits from.
        Observable<Unit> navigateToNext = getViewModel().navigateToNext.observeOn(AndroidSchedulers.mainThread());
        Function1<Unit, Unit> onNavigateToNext = unit -> {
            NavExtensionsKt.navigateWithExtras(FragmentKt.findNavController(this),
                    FirstNameFragmentDirections.FirstNameFragmentDirectionsFactory.toLastNameFragment(),
                    navigatorExtras(this), getResources());
            return Unit.INSTANCE;
        };
        Disposable navigationDisposable = navigateToNext.subscribe(o -> observeViewModel$lambda$0(onNavigateToNext, o));
        // withinLifecycle takes ownership of the subscription, so the navigation callback is tied
        // to this fragment's lifecycle.
        withinLifecycle(navigationDisposable);
        Observable<String> errorMessages = getViewModel().errorMessages.observeOn(AndroidSchedulers.mainThread());
        Function1<String, Unit> onErrorMessage = message -> {
            showError(message);
            return Unit.INSTANCE;
        };
        // Each error string from the view model replaces the field error, the same way as the
        // local blank check.
        Disposable errorDisposable = errorMessages.subscribe(o -> observeViewModel$lambda$1(onErrorMessage, o));
        withinLifecycle(errorDisposable);
    }
    
    public final void setupTextInput() {
        // First names are limited to 24 characters
        viewTextInputBinding.textInput.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(24)});
        TextView textInput = viewTextInputBinding.textInput;
        textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable editable) {
                // Next is enabled only when the text has a non-whitespace character. For example,
                // "  " disables it and shows the blank error, while " A" enables it and clears the
                // error.
                getScreenBinding().nextBtn.setEnabled(!(editable == null || StringsKt.isBlank(editable)));
                if (editable == null || StringsKt.isBlank(editable)) {
                    String message = getString(R.string.error_cannot_be_blank);
                    showError(message);
                } else {
                    hideError();
                }
            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(@Nullable CharSequence sequence, int start, int before, int count) {}
        });
        // The keyboard action is routed through the static handleEditorAction, which returns false
        // for other actions so the default handling still applies.
        viewTextInputBinding.textInput.setOnEditorActionListener((view, actionId, event) -> handleEditorAction(this, view, actionId, event));
        // TYPE_TEXT_FLAG_CAP_WORDS asks the keyboard to capitalise the first letter of each word,
        // which suits names like "Mary Ann".
        viewTextInputBinding.textInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    }
    
    public static final TextInputBinding viewTextInputBinding(FirstNameFragment fragment) {
        return fragment.viewTextInputBinding;
    }
    
    public static final FirstNameViewModel viewModel(FirstNameFragment fragment) {
        return fragment.getViewModel();
    }
    
    // Submits the name on an unspecified or "done" IME action
    public static final boolean handleEditorAction(FirstNameFragment fragment, TextView view, int actionId, KeyEvent event) {
        boolean handled;
        if (actionId != EditorInfo.IME_ACTION_UNSPECIFIED && actionId != EditorInfo.IME_ACTION_DONE) {
            handled = false;
        } else {
            FirstNameViewModel viewModel = fragment.getViewModel();
            // Sends the text exactly as typed, without trimming, which is the same value the Next
            // button submits.
            viewModel.submitFirstName(fragment.viewTextInputBinding.textInput.getText().toString());
            handled = true;
        }
        return handled;
    }
    
    public static final FragmentNavigator.Extras navigatorExtras(FirstNameFragment fragment) {
        return fragment.getNavigatorExtras();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the last-name screen, so focus and the
        // keyboard come back each time.
        viewTextInputBinding.textInput.requestFocus();
        showKeyboard();
    }
    
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A ViewStub can be inflated only once per view hierarchy. Doing it here gives each newly
        // created view its own binding.
        TextInputBinding binding = TextInputBinding.bind(getInputContainerBinding().textInputStub.inflate());
        viewTextInputBinding = binding;
        getInputContainerBinding().subheader.setText(R.string.onboarding_first_name_title);
        ImageButton backBtn = getScreenBinding().backBtn;
        // The back button is hidden on this first step, which sets progress to 0 of 8.
        backBtn.setVisibility(View.GONE);
        getScreenBinding().nextBtn.setEnabled(false);
        getScreenBinding().progressBar.setMax(8);
        getScreenBinding().progressBar.setProgress(0);
        // Runs after the binding is assigned, because setupTextInput dereferences
        // viewTextInputBinding.
        setupTextInput();
        MaterialButton nextBtn = getScreenBinding().nextBtn;
        ViewExtensionsKt2.setSafeClickListenerDefault(nextBtn, it -> {
            FirstNameViewModel viewModel = viewModel(this);
            // Submits the same text as the keyboard path, so both routes reach submitFirstName
            // with identical input.
            viewModel.submitFirstName(viewTextInputBinding.textInput.getText().toString());
            return Unit.INSTANCE;
        });
    }
    
    /**
     * Adapts the Kotlin Function1 to the Rx subscriber lambda; the invoke result is discarded.
     */
    public static final void observeViewModel$lambda$0(Function1 function, Object value) {
        function.invoke(value);
    }
    
    public static final void observeViewModel$lambda$1(Function1 function, Object value) {
        function.invoke(value);
    }
}
