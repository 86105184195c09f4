/*
 * Binds the gender input view: a LinearLayout root holding three MaterialButton children, one per
 * option, plus containerLayout, which is the root itself. Both inflate overloads reach bind, which
 * looks up the female, male and non-binary buttons in that order and throws on the first one
 * missing. Nothing here wires listeners or selection; the binding only hands out the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

/** Binding for {@code view_gender_input.xml}. */
public final class GenderInputBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final MaterialButton femaleButton;

  @NonNull public final MaterialButton maleButton;

  @NonNull public final MaterialButton nonBinaryButton;

  /**
   * This field is set from the same reference as rootView, so changes through either field affect
   * one view.
   */
  @NonNull public final LinearLayout containerLayout;

  public GenderInputBinding(
      @NonNull LinearLayout rootView, @NonNull MaterialButton femaleButton,
      @NonNull MaterialButton maleButton, @NonNull MaterialButton nonBinaryButton,
      @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.femaleButton = femaleButton;
    this.maleButton = maleButton;
    this.nonBinaryButton = nonBinaryButton;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result is detached and has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_gender_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderInputBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.genderFemale;
      MaterialButton femaleButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleButton == null) {
        break missingId;
      }

      id = R.id.genderMale;
      MaterialButton maleButton = ViewBindings.findChildViewById(rootView, id);
      if (maleButton == null) {
        break missingId;
      }

      id = R.id.genderNonBinary;
      MaterialButton nonBinaryButton = ViewBindings.findChildViewById(rootView, id);
      if (nonBinaryButton == null) {
        break missingId;
      }

      LinearLayout containerLayout = (LinearLayout) rootView;

      return new GenderInputBinding((LinearLayout) rootView, femaleButton, maleButton,
          nonBinaryButton, containerLayout);
    }
    // This line is reached only when a lookup returned null. The message names that button's id,
    // for example genderMale when the female button exists but the male one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
