/*
 * Binds the fragment_test_states layout: a ConstraintLayout root with four MaterialButtons and a
 * LinearLayout under toggleGroup. Both inflate overloads create the tree and hand its root to
 * bind. bind resolves each child by id, then either returns a binding whose fields all point into
 * that tree or throws naming the first missing view. rootContainer is the root itself, so it and
 * rootView hold the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentTestStatesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAccent;

  @NonNull
  public final MaterialButton buttonAccent2;

  @NonNull
  public final MaterialButton buttonAccent3;

  @NonNull
  public final MaterialButton buttonDisabled;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final LinearLayout toggleGroup;

  public FragmentTestStatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAccent, @NonNull MaterialButton buttonAccent2,
      @NonNull MaterialButton buttonAccent3, @NonNull MaterialButton buttonDisabled,
      @NonNull ConstraintLayout rootContainer, @NonNull LinearLayout toggleGroup) {
    this.rootView = rootView;
    this.buttonAccent = buttonAccent;
    this.buttonAccent2 = buttonAccent2;
    this.buttonAccent3 = buttonAccent3;
    this.buttonDisabled = buttonDisabled;
    this.rootContainer = rootContainer;
    this.toggleGroup = toggleGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestStatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root rather than parent, which is what bind casts
    // and stores.
    View root = inflater.inflate(R.layout.fragment_test_states, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestStatesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in the order buttonAccent, buttonAccent2, buttonAccent3, buttonDisabled,
    // toggleGroup. If buttonAccent2 and toggleGroup were both missing, only buttonAccent2 would be
    // reported.
    missingId: {
      id = R.id.buttonAccent;
      MaterialButton buttonAccent = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccent == null) {
        break missingId;
      }

      id = R.id.buttonAccent2;
      MaterialButton buttonAccent2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccent2 == null) {
        break missingId;
      }

      id = R.id.buttonAccent3;
      MaterialButton buttonAccent3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccent3 == null) {
        break missingId;
      }

      id = R.id.buttonDisabled;
      MaterialButton buttonDisabled = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisabled == null) {
        break missingId;
      }

      // Taken from the root by a cast between two lookups, so it never triggers the missing-id
      // path. A root that is not a ConstraintLayout throws ClassCastException before toggleGroup
      // is checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // toggleGroup is typed LinearLayout, so the view carrying this id must be a LinearLayout or
      // a subclass for the assignment to succeed.
      id = R.id.toggleGroup;
      LinearLayout toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      return new FragmentTestStatesBinding((ConstraintLayout) rootView, buttonAccent, buttonAccent2,
          buttonAccent3, buttonDisabled, rootContainer, toggleGroup);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
