/*
 * Collects the user's last name during onboarding. onViewCreated inflates the text-input stub into
 * viewTextInputBinding, sets up the step's controls and wires the field through setupTextInput.
 * The next button and the keyboard's action key both pass the field's current text to the view
 * model's submitLastName. observeViewModel listens on the main thread to three view model streams:
 * completions navigate to the birthday screen, lastNameState fills the subheader, and
 * errorMessages show an error. viewTextInputBinding must be assigned in onViewCreated before any
 * other method reads it, or an uninitialized-property exception is thrown.
 */
package com.selvavel.kippo.app.screen.onboarding.details.lastname;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

import app.ui.binding.TextInputBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.text.StringsKt;

import onboarding.BaseOnboardingTextInputFragment;

import app.ext2.NavExtensionsKt;
import app.ext2.ViewExtensionsKt2;

import app.api.LastNameViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nLastNameFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LastNameFragment.kt\ncom/covalent/kippo/app/screen/onboarding/details/lastname/LastNameFragment\n+ 2 View.kt\nandroidx/core/view/ViewKt\n+ 3 TextView.kt\nandroidx/core/widget/TextViewKt\n*L\n1#1,100:1\n262#2,2:101\n65#3,16:103\n93#3,3:119\n*S KotlinDebug\n*F\n+ 1 LastNameFragment.kt\ncom/covalent/kippo/app/screen/onboarding/details/lastname/LastNameFragment\n*L\n43#1:101,2\n82#1:103,16\n82#1:119,3\n*E\n"})
public final class LastNameFragment extends BaseOnboardingTextInputFragment<LastNameViewModel> {
   // Binding of the inflated input stub. It is assigned in onViewCreated, and every reader throws
   // if it is still null.
   public TextInputBinding viewTextInputBinding;
   // Nothing in this class assigns it, so the getter returns false unless it is set from outside.
   public boolean hideKeyboardOnViewCreated;

   public LastNameFragment() {
      // Gives the base fragment the text-input layout, the view model class and three fixed
      // arguments whose meaning belongs to the base.
      super(R.layout.view_text_input, null, null, true, Reflection.getOrCreateKotlinClass(LastNameViewModel.class));
   }

   @Override
   public boolean getHideKeyboardOnViewCreated() {
      return this.hideKeyboardOnViewCreated;
   }

   public final void setupTextInput() {
      TextInputBinding binding = this.viewTextInputBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewTextInputBinding");
         binding = null;
      }

      // The length filter caps the field at 40 characters, so typed or pasted text beyond that is
      // cut off.
      binding.textInput.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(40)});
      binding = this.viewTextInputBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewTextInputBinding");
         binding = null;
      }

      TextView textInput = binding.textInput;
      Intrinsics.checkNotNullExpressionValue(textInput, "textInput");
      // Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
      // left empty.
      textInput.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(@Nullable CharSequence text, int start, int before, int count) {
         }

         @Override
         public void afterTextChanged(@Nullable Editable editable) {
            // Next is enabled only when the text has a non-whitespace character. For example "   "
            // is blank, so the button stays disabled.
            LastNameFragment.this.getBinding().nextBtn.setEnabled(!(editable == null || StringsKt.isBlank(editable)));
            // Runs the same blank test again, so the cannot-be-blank error appears on every edit
            // that leaves the field empty or whitespace-only.
            if (editable == null || StringsKt.isBlank(editable)) {
               LastNameFragment fragment = LastNameFragment.this;
               String message = fragment.getString(R.string.error_cannot_be_blank);
               Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
               fragment.showError(message);
            }

         }
      });
      binding = this.viewTextInputBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewTextInputBinding");
         binding = null;
      }

      LastNameFragment fragment = this;
      // Editor actions go to the static helper, which returns whether the action was consumed.
      binding.textInput.setOnEditorActionListener((view, actionId, event) -> setupTextInput$lambda$0(fragment, view, actionId, event));
      TextInputBinding inputBinding = this.viewTextInputBinding;
      if (inputBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewTextInputBinding");
      } else {
         // Plain text input with the keyboard's capitalize-each-word flag set.
         inputBinding.textInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
      }
   }

   public static final boolean setupTextInput$lambda$0(LastNameFragment this$0, TextView view, int actionId, KeyEvent event) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      boolean handled;
      // Only action id 0 (IME_NULL) and 6 (IME_ACTION_DONE) submit. Returning false for any other
      // id leaves that action to the framework.
      if (actionId != 0 && actionId != 6) {
         handled = false;
      } else {
         LastNameViewModel viewModel = this$0.getViewModel();
         TextInputBinding binding = this$0.viewTextInputBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewTextInputBinding");
            binding = null;
         }

         // Sends the text exactly as typed; this path does not repeat the blank check that gates
         // the next button.
         viewModel.submitLastName(binding.textInput.getText().toString());
         handled = true;
      }

      return handled;
   }

   @Override
   public void observeViewModel() {
      super.observeViewModel();
      // Each stream is moved to the main thread because its handler touches views or navigation.
      Observable completions = this.getViewModel().completions.observeOn(AndroidSchedulers.mainThread());
      final Function1 navigateToNext = (unit) -> {
         // Navigates with the shared-element or transition extras the base fragment builds.
         NavExtensionsKt.navigateWithExtras(FragmentKt.findNavController(this), LastNameFragmentDirections.LastNameFragmentDirectionsFactory.toBirthdayFragment(), this.createNavigatorExtras(), this.getResources());
         return Unit.INSTANCE;
      };
      Disposable disposable = completions.subscribe((e) -> {
         observeViewModel$lambda$1(navigateToNext, e);
      });
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      // Hands the subscription to the base so it is tied to the fragment's lifecycle.
      this.withinLifecycle(disposable);
      Observable lastNameState = this.getViewModel().lastNameState.observeOn(AndroidSchedulers.mainThread());
      final Function1 nextValueListener = (value) -> {
         // The emitted value is cast to String and used as the format argument of the title
         // resource.
         this.getTextInputBinding().subheader.setText(this.getString(R.string.onboarding_last_name_title, (String) value));
         return Unit.INSTANCE;
      };
      disposable = lastNameState.subscribe((e) -> {
         acceptFirstValue$lambda$4(nextValueListener, e);
      });
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      this.withinLifecycle(disposable);
      Observable errorMessages = this.getViewModel().errorMessages.observeOn(AndroidSchedulers.mainThread());
      final Function1 errorListener = (msg) -> {
         BaseOnboardingTextInputFragment fragment = this;
         // Throws if the error stream emits null rather than passing null to showError.
         Intrinsics.checkNotNull(msg);
         fragment.showError((String) msg);
         return Unit.INSTANCE;
      };
      disposable = errorMessages.subscribe((e) -> {
         acceptSecondValue$lambda$5(errorListener, e);
      });
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      this.withinLifecycle(disposable);
   }

   @Override
   public void onResume() {
      super.onResume();
      TextInputBinding binding = this.viewTextInputBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewTextInputBinding");
         binding = null;
      }

      // Runs on every resume, so returning to the screen refocuses the field and shows the
      // keyboard again.
      binding.textInput.requestFocus();
      this.showKeyboard();
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // A ViewStub can be inflated only once, so this binding must be created a single time per
      // view.
      TextInputBinding binding = TextInputBinding.bind(this.getTextInputBinding().textInputStub.inflate());
      Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
      this.viewTextInputBinding = binding;
      // Starts disabled until the watcher sees non-blank text.
      this.getBinding().nextBtn.setEnabled(false);
      // Onboarding progress is drawn as step 1 out of 8.
      this.getBinding().progressBar.setMax(8);
      this.getBinding().progressBar.setProgress(1);
      this.setupTextInput();
      MaterialButton nextBtn = this.getBinding().nextBtn;
      Intrinsics.checkNotNullExpressionValue(nextBtn, "nextBtn");
      final Function1 nextClickListener = (it) -> {
         Intrinsics.checkNotNullParameter(it, "it");
         LastNameViewModel viewModel = LastNameFragment.this.getViewModel();
         TextInputBinding inputBinding = LastNameFragment.this.viewTextInputBinding;
         if (inputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewTextInputBinding");
            inputBinding = null;
         }

         // Same submission as the keyboard action path, reading the field at click time.
         viewModel.submitLastName(inputBinding.textInput.getText().toString());
         return Unit.INSTANCE;
      };
      ViewExtensionsKt2.setSafeClickListenerDefault(nextBtn, nextClickListener);
      TextView disclaimer = this.getTextInputBinding().disclaimer;
      Intrinsics.checkNotNull(disclaimer);
      // Visibility 0 is View.VISIBLE.
      disclaimer.setVisibility(0);
      disclaimer.setText(R.string.onboarding_last_name_disclaimer);
   }

   // These helpers adapt the Kotlin function objects to subscribe's consumer by invoking them with
   // the emitted item.
   public static final void observeViewModel$lambda$1(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      $tmp0.invoke(p0);
   }

   public static final void acceptFirstValue$lambda$4(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      $tmp0.invoke(p0);
   }

   public static final void acceptSecondValue$lambda$5(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      $tmp0.invoke(p0);
   }
}
