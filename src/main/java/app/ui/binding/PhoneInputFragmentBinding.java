/*
 * Wraps the view tree of the fragment_phone_input layout in typed references. The button group is
 * resolved into a nested OnboardingButtonGroupBinding instead of a plain view. bind finds the
 * button group's view, binds it through that nested binding, and then finds the input group. It
 * throws with the name of the first id that is absent. The root ConstraintLayout is exposed both
 * as rootView and as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class PhoneInputFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view with id phoneBtnGroup, not the view itself.
   */
  @NonNull
  public final OnboardingButtonGroupBinding phoneBtnGroup;

  @NonNull
  public final LinearLayoutCompat phoneInputGroup;

  /**
   * Always the same object as rootView, since bind passes the cast root into both slots.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  public PhoneInputFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnboardingButtonGroupBinding phoneBtnGroup,
      @NonNull LinearLayoutCompat phoneInputGroup, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.phoneBtnGroup = phoneBtnGroup;
    this.phoneInputGroup = phoneInputGroup;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The root is attached below, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneInputFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.phoneBtnGroup;
      // Fetched as a plain View because it only serves as the root handed to the nested binding.
      View phoneBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneBtnGroup == null) {
        break missingId;
      }
      // The nested bind runs before phoneInputGroup is checked, so it is called even when the
      // later lookup fails.
      OnboardingButtonGroupBinding binding_phoneBtnGroup = OnboardingButtonGroupBinding.bind(phoneBtnGroup);

      id = R.id.phoneInputGroup;
      LinearLayoutCompat phoneInputGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputGroup == null) {
        break missingId;
      }

      // The root itself serves as the content layout; the cast throws if the layout's top view is
      // not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new PhoneInputFragmentBinding(contentLayout, binding_phoneBtnGroup,
          phoneInputGroup, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
