/*
 * Binds the view_preference_input layout: a LinearLayout root holding three MaterialButtons.
 * inflate builds the tree and passes its root to bind. bind finds the three buttons by id, casts
 * the root and stores it as both rootView and rootContainer. Nothing in this class links the
 * buttons' states to each other. A missing button raises a NullPointerException naming it.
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

public final class ViewPreferenceInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton preferenceEveryone;

  @NonNull
  public final MaterialButton preferenceMen;

  @NonNull
  public final MaterialButton preferenceWomen;

  /**
   * Same object as rootView, because bind assigns both from the cast root.
   */
  @NonNull
  public final LinearLayout rootContainer;

  public ViewPreferenceInputBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton preferenceEveryone, @NonNull MaterialButton preferenceMen,
      @NonNull MaterialButton preferenceWomen, @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.preferenceEveryone = preferenceEveryone;
    this.preferenceMen = preferenceMen;
    this.preferenceWomen = preferenceWomen;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootView() {
    // Returns the same object as getRoot, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ViewPreferenceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreferenceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, because attachToRoot is false. Attaching is done
    // below only when attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.view_preference_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreferenceInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in order. The first failure breaks out with id on that button, so later buttons
    // are not searched.
    missingId: {
      id = R.id.preferenceEveryone;
      MaterialButton preferenceEveryone = ViewBindings.findChildViewById(rootView, id);
      if (preferenceEveryone == null) {
        break missingId;
      }

      id = R.id.preferenceMen;
      MaterialButton preferenceMen = ViewBindings.findChildViewById(rootView, id);
      if (preferenceMen == null) {
        break missingId;
      }

      id = R.id.preferenceWomen;
      MaterialButton preferenceWomen = ViewBindings.findChildViewById(rootView, id);
      if (preferenceWomen == null) {
        break missingId;
      }

      // The cast comes after all three lookups. A non-LinearLayout root therefore throws
      // ClassCastException only when every button was found.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new ViewPreferenceInputBinding((LinearLayout) rootView, preferenceEveryone,
          preferenceMen, preferenceWomen, rootContainer);
    }
    // Example: without preferenceWomen, id still holds R.id.preferenceWomen, and the message ends
    // with its package:id/preferenceWomen name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
