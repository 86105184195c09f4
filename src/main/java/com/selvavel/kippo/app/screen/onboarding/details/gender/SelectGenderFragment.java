/*
 * Lets the user pick a gender during onboarding, shown as step 3 of 8. onViewCreated inflates the
 * gender toggle buttons into the top stub and a text label into the input stub, then hides the
 * Next button. On each lifecycle start, setupToggleGroup builds a toggle controller over the
 * button container. Every emission from the controller's button stream goes through applySelection
 * to updateSelectedGender. That method maps the selected button's id to a Gender, shows a readable
 * label and passes the result to the view model. Navigation to the preference screen happens only
 * when the view model's genderSelections stream emits, which observeViewModel handles on the main
 * thread.
 */
package com.selvavel.kippo.app.screen.onboarding.details.gender;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.fragment.FragmentNavigator;

import onboarding.BaseOnboardingTextInputFragment;

import com.selvavel.kippo.R;
import com.selvavel.kippo.domain.entities.Gender;
import com.google.android.material.button.MaterialButton;

import app.ui.binding.GenderInputBinding;
import app.ui.binding.TextLayoutBinding;

import app.ext2.NavExtensionsKt;

import app.onboarding2.GenderSelectionViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.di.Optional;
import app.di.OptionalFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.utils.toggle.ActiveToggleGroupController;

public final class SelectGenderFragment extends BaseOnboardingTextInputFragment<GenderSelectionViewModel> {
    @Nullable
    public WeakReference<ActiveToggleGroupController> toggleController;
    public GenderInputBinding genderInputBinding;
    public TextLayoutBinding viewTextBinding;
    
    public SelectGenderFragment() {
        super(R.layout.view_text, R.layout.view_gender_input, null, true, Reflection.getOrCreateKotlinClass(GenderSelectionViewModel.class));
    }
    
    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // Navigation is driven by this view-model stream rather than by a button, since Next is
        // hidden on this screen.
        Observable<Unit> navigateToNext = getViewModel().genderSelections.observeOn(AndroidSchedulers.mainThread());
        Function1<Unit, Unit> onNavigateToNext = unit -> {
            NavExtensionsKt.navigateWithExtras(FragmentKt.findNavController(this),
                    GenderFragmentDirections.GenderFragmentDirectionsFactory.toPreferenceFragment(),
                    navigatorExtras(this), getResources());
            return Unit.INSTANCE;
        };
        Disposable disposable = navigateToNext.subscribe(o -> observeViewModel$lambda$1(onNavigateToNext, o));
        withinLifecycle(disposable);
    }
    
    @Override
    public void onLifecycleStarted() {
        super.onLifecycleStarted();
        // A fresh controller is built on each start, replacing the previous reference. Each
        // start's stream subscription is registered with withinLifecycle.
        setupToggleGroup();
        Reference<ActiveToggleGroupController> reference = toggleController;
        if (reference != null) {
            ActiveToggleGroupController controller = reference.get();
            if (controller != null) {
                Observable<? extends Optional<? extends MaterialButton>> selections = controller.getButtonStream();
                // These null checks cover the Kotlin-typed stream and its disposable; when either
                // is null, no selection listener is attached.
                if (selections != null) {
                    Function1<Optional<? extends MaterialButton>, Unit> onSelection = optional -> {
                        applySelection(this, optional);
                        return Unit.INSTANCE;
                    };
                    Disposable disposable = selections.subscribe(o -> onLifecycleStarted$lambda$0(onSelection, o));
                    if (disposable != null) {
                        withinLifecycle(disposable);
                    }
                }
            }
        }
    }
    
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both stubs are inflated once per view creation, so the bindings must be refreshed
        // whenever the view is recreated.
        GenderInputBinding genderInput = GenderInputBinding.bind(getScreenBinding().customInputStubTop.inflate());
        genderInputBinding = genderInput;
        TextLayoutBinding textLayout = TextLayoutBinding.bind(getInputContainerBinding().textInputStub.inflate());
        viewTextBinding = textLayout;
        getInputContainerBinding().subheader.setText(R.string.onboarding_gender_title);
        getScreenBinding().nextBtn.setEnabled(false);
        getScreenBinding().progressBar.setMax(8);
        getScreenBinding().progressBar.setProgress(3);
        View nextBtn = getScreenBinding().nextBtn;
        // The button is hidden after being disabled, so the user moves on only through a selection
        // that the view model turns into a genderSelections event.
        nextBtn.setVisibility(View.GONE);
    }
    
    public static final FragmentNavigator.Extras navigatorExtras(SelectGenderFragment fragment) {
        return fragment.getNavigatorExtras();
    }
    
    public final void setupToggleGroup() {
        ActiveToggleGroupController.Companion companion = ActiveToggleGroupController.Companion;
        LinearLayout toggleGroup = genderInputBinding.containerLayout;
        // The controller wraps containerLayout, so setupToggleGroup must run after onViewCreated
        // has bound genderInputBinding.
        ActiveToggleGroupController controller = companion.create(toggleGroup, false);
        toggleController = new WeakReference<>(controller);
    }
    
    public final void updateSelectedGender(Optional<? extends MaterialButton> optional) {
        Optional.Success<? extends MaterialButton> selected;
        if (optional instanceof Optional.Success) {
            selected = (Optional.Success<? extends MaterialButton>) optional;
        } else {
            selected = null;
        }
        View button;
        Integer selectedId;
        // A non-Success Optional, or a Success holding null, gives a null id and therefore a null
        // gender.
        if (selected != null && (button = selected.value) != null) {
            selectedId = button.getId();
        } else {
            selectedId = null;
        }
        Gender gender;
        // The ids are checked in the order female, male, non-binary. For example, an id equal to
        // R.id.genderMale fails the first test, passes the second and yields MALE. Any other id,
        // or none, gives null.
        if (selectedId == null || selectedId.intValue() != R.id.genderFemale) {
            if (selectedId == null || selectedId.intValue() != R.id.genderMale) {
                if (selectedId == null || selectedId.intValue() != R.id.genderNonBinary) {
                    gender = null;
                } else {
                    gender = Gender.NON_BINARY;
                }
            } else {
                gender = Gender.MALE;
            }
        } else {
            gender = Gender.FEMALE;
        }
        // Turns the enum name into a label, e.g. NON_BINARY -> "Non-binary"
        String label;
        if (gender != null) {
            // This relies on the enum's toString. For FEMALE, 'F' is kept and "EMALE" is
            // lowercased, giving "Female".
            char firstLetter = Character.toUpperCase(gender.toString().charAt(0));
            String rest = gender.toString().substring(1);
            Locale locale = Locale.ROOT;
            String lowerRest = rest.toLowerCase(locale);
            label = firstLetter + StringsKt.replace(lowerRest, "_", "-", false);
        } else {
            // With no matching gender, the label is cleared rather than left showing the previous
            // choice.
            label = "";
        }
        viewTextBinding.primaryText.setText(label);
        // The view model receives the gender, possibly null, wrapped by OptionalFactory.of, so
        // clearing a selection is reported as well as choosing one.
        getViewModel().selectGender(OptionalFactory.of(gender));
    }
    
    public static final void applySelection(SelectGenderFragment fragment, Optional<? extends MaterialButton> optional) {
        // A static bridge so the subscription lambda can call the instance method.
        fragment.updateSelectedGender(optional);
    }
    
    public static final void observeViewModel$lambda$1(Function1 function, Object value) {
        function.invoke(value);
    }
    
    public static final void onLifecycleStarted$lambda$0(Function1 function, Object value) {
        function.invoke(value);
    }
}
