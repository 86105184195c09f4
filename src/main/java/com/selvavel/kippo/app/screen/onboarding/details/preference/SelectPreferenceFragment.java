/*
 * Lets the user choose preference pills during onboarding. onViewCreated inflates a top stub
 * holding the pill buttons and a text stub for a summary, then sets up the step's controls. On
 * each lifecycle start, bindToggleGroup wraps the pill container in a toggle-group controller, and
 * onLifecycleStarted subscribes to its stream of checked buttons. Each emitted set goes to
 * updatePreferenceText, which maps button ids to Preference values, writes a "+Name" line per
 * button, saves the set to the view model and enables next when it is non-empty. Next calls
 * signalCompletion, and the completions stream navigates to the photo screen.
 */
package com.selvavel.kippo.app.screen.onboarding.details.preference;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.R;
import com.selvavel.kippo.domain.entities.Preference;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.ui.binding.TextLayoutBinding;
import app.ui.binding.ViewPreferenceInputBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.text.StringsKt;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Set;

import onboarding.BaseOnboardingTextInputFragment;

import app.utils.toggle.ActiveToggleGroupController;

import app.ext2.NavExtensionsKt;
import app.ext2.ViewExtensionsKt2;

import app.onboarding3.OnboardingViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nSelectPreferenceFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SelectPreferenceFragment.kt\ncom/covalent/kippo/app/screen/onboarding/details/preference/SelectPreferenceFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,109:1\n1603#2,9:110\n1855#2:119\n1856#2:121\n1612#2:122\n1#3:120\n*S KotlinDebug\n*F\n+ 1 SelectPreferenceFragment.kt\ncom/covalent/kippo/app/screen/onboarding/details/preference/SelectPreferenceFragment\n*L\n81#1:110,9\n81#1:119\n81#1:121\n81#1:122\n81#1:120\n*E\n"})
public final class SelectPreferenceFragment extends BaseOnboardingTextInputFragment<OnboardingViewModel> {
   // Holds only a weak reference to the controller. If the referent has been cleared, get returns
   // null and onLifecycleStarted skips the subscription.
   @Nullable
   public WeakReference<ActiveToggleGroupController> toggleGroupRef;
   // Assigned in onViewCreated from the top stub; reading it earlier throws.
   public ViewPreferenceInputBinding preferenceInputBinding;
   // Assigned in onViewCreated from the text stub; updatePreferenceText throws if it is still
   // null.
   public TextLayoutBinding viewTextBinding;

   public SelectPreferenceFragment() {
      // Passes the summary text layout and the preference input layout to the base along with the
      // view model class.
      super(R.layout.view_text, R.layout.view_preference_input, null, true, Reflection.getOrCreateKotlinClass(OnboardingViewModel.class));
   }

   public final void bindToggleGroup() {
      ActiveToggleGroupController.Companion factory = ActiveToggleGroupController.Companion;
      ViewPreferenceInputBinding binding = this.preferenceInputBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("preferenceInputBinding");
         binding = null;
      }

      LinearLayout toggleGroup = binding.rootContainer;
      Intrinsics.checkNotNullExpressionValue(toggleGroup, "toggleGroup");
      // Builds the controller over the pill container's LinearLayout; the boolean flag's effect
      // belongs to the controller.
      ActiveToggleGroupController controller = factory.create(toggleGroup, true);
      this.toggleGroupRef = new WeakReference<>(controller);
   }

   // Called with the full set of currently checked pill buttons each time the selection changes.
   public final void updatePreferenceText(Set<? extends MaterialButton> pillButtons) {
      Collection<Preference> preferences = new ArrayList<>();
      for (MaterialButton button : pillButtons) {
         int id = button.getId();
         Preference preference;
         // Each known button id maps to one Preference; any other id maps to null and is dropped.
         if (id == R.id.preferenceEveryone) {
            preference = Preference.NON_BINARY;
         } else if (id == R.id.preferenceMen) {
            preference = Preference.MALE;
         } else if (id == R.id.preferenceWomen) {
            preference = Preference.FEMALE;
         } else {
            preference = null;
         }

         if (preference != null) {
            preferences.add(preference);
         }
      }

      // toSet removes duplicates and keeps first-seen order.
      Set<Preference> selectedPreferences = CollectionsKt.toSet(preferences);
      String preferenceText = "";

      for (MaterialButton button : pillButtons) {
         TextView label = button;
         // Title-cases the label and replaces underscores with hyphens. For example "NON_BINARY"
         // gives 'N' + "on-binary" = "Non-binary". An empty label would make charAt(0) throw.
         char firstLetter = Character.toUpperCase(label.getText().toString().charAt(0));
         String rest = label.getText().toString().substring(1);
         Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
         Locale locale = Locale.ROOT;
         Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
         String lowerRest = rest.toLowerCase(locale);
         Intrinsics.checkNotNullExpressionValue(lowerRest, "toLowerCase(...)");
         String name = firstLetter + StringsKt.replace(lowerRest, "_", "-", false);
         // Only the first entry omits the newline. For example, Men then Women gives
         // "+Men\n+Women".
         if (Intrinsics.areEqual(preferenceText, "")) {
            preferenceText = preferenceText + "+" + name;
         } else {
            preferenceText = preferenceText + "\n+" + name;
         }
      }

      TextLayoutBinding textBinding = this.viewTextBinding;
      if (textBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewTextBinding");
         textBinding = null;
      }

      textBinding.primaryText.setText(preferenceText);
      // Saves on every change, including an empty set when all pills are unchecked.
      this.getViewModel().savePreferences(selectedPreferences);
      // Counts only pills with a known id, so a checked unknown button alone leaves next disabled.
      this.getBinding().nextBtn.setEnabled(!selectedPreferences.isEmpty());
   }

   @Override
   public void observeViewModel() {
      super.observeViewModel();
      Observable completions = this.getViewModel().completions.observeOn(AndroidSchedulers.mainThread());
      final Function1 navigateToNext = (unit) -> {
         NavExtensionsKt.navigate(FragmentKt.findNavController(this), PreferenceFragmentDirections.PreferenceFragmentDirectionsFactory.toChoosePhotoFragment(), this.getResources());
         return Unit.INSTANCE;
      };
      Disposable disposable = completions.subscribe((e) -> {
         observeViewModel$lambda$1(navigateToNext, e);
      });
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      this.withinLifecycle(disposable);
   }

   @Override
   public void onLifecycleStarted() {
      super.onLifecycleStarted();
      // Runs on every lifecycle start, creating a fresh controller and a new subscription each
      // time.
      this.bindToggleGroup();
      Reference<ActiveToggleGroupController> reference = this.toggleGroupRef;
      if (reference != null) {
         ActiveToggleGroupController controller = reference.get();
         if (controller != null) {
            Observable checkedStream = controller.getCheckedStream();
            if (checkedStream != null) {
               final Function1 selectionListener = (pills) -> {
                  SelectPreferenceFragment fragment = SelectPreferenceFragment.this;
                  // Throws if the stream emits null instead of a set.
                  Intrinsics.checkNotNull(pills);
                  fragment.updatePreferenceText((Set) pills);
                  return Unit.INSTANCE;
               };
               Disposable disposable = checkedStream.subscribe((e) -> {
                  onLifecycleStarted$lambda$0(selectionListener, e);
               });
               if (disposable != null) {
                  this.withinLifecycle(disposable);
               }
            }
         }
      }

   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The top stub holds the pill buttons and the text stub holds the summary; each ViewStub can
      // be inflated only once.
      ViewPreferenceInputBinding preferenceBinding = ViewPreferenceInputBinding.bind(this.getBinding().customInputStubTop.inflate());
      Intrinsics.checkNotNullExpressionValue(preferenceBinding, "bind(...)");
      this.preferenceInputBinding = preferenceBinding;
      TextLayoutBinding textBinding = TextLayoutBinding.bind(this.getTextInputBinding().textInputStub.inflate());
      Intrinsics.checkNotNullExpressionValue(textBinding, "bind(...)");
      this.viewTextBinding = textBinding;
      this.getTextInputBinding().subheader.setText(R.string.onboarding_preference_title);
      this.getBinding().nextBtn.setEnabled(false);
      this.getBinding().progressBar.setMax(8);
      // Onboarding progress is drawn as step 4 out of 8.
      this.getBinding().progressBar.setProgress(4);
      MaterialButton nextBtn = this.getBinding().nextBtn;
      Intrinsics.checkNotNullExpressionValue(nextBtn, "nextBtn");
      final Function1 nextClickListener = (it) -> {
         Intrinsics.checkNotNullParameter(it, "it");
         // Only signals completion, because the selection was already saved on each toggle change.
         SelectPreferenceFragment.this.getViewModel().signalCompletion();
         return Unit.INSTANCE;
      };
      ViewExtensionsKt2.setSafeClickListenerDefault(nextBtn, nextClickListener);
   }

   // These helpers adapt the Kotlin function objects to subscribe's consumer by invoking them with
   // the emitted item.
   public static final void observeViewModel$lambda$1(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      $tmp0.invoke(p0);
   }

   public static final void onLifecycleStarted$lambda$0(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      $tmp0.invoke(p0);
   }
}
