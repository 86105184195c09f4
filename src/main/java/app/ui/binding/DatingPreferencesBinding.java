/*
 * Holds typed references to the views of the dating-preferences layout, so callers can reach them
 * without repeated id lookups. Each inflate overload builds the layout and hands its root to bind.
 * bind looks up every required child by id, wraps the two nested toggle-group views in their own
 * TripleToggleGroupBinding, and then constructs the instance. If a child is missing, bind throws a
 * NullPointerException naming that id. All fields are final and set once by the constructor, and
 * getRoot and getRootView return the same root layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

public final class DatingPreferencesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton datingOptInButton;

  @NonNull
  public final TextView identityTitle;

  /**
   * Not a plain view but the binding of a nested toggle group. It is built by
   * TripleToggleGroupBinding.bind from the child found under the identityToggle id, so that
   * group's contents are reached through this object.
   */
  @NonNull
  public final TripleToggleGroupBinding identityToggle;

  @NonNull
  public final TripleToggleGroupBinding preferenceToggle;

  @NonNull
  public final TextView showMeTitle;

  public DatingPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton datingOptInButton, @NonNull TextView identityTitle,
      @NonNull TripleToggleGroupBinding identityToggle,
      @NonNull TripleToggleGroupBinding preferenceToggle, @NonNull TextView showMeTitle) {
    this.rootView = rootView;
    this.datingOptInButton = datingOptInButton;
    this.identityTitle = identityTitle;
    this.identityToggle = identityToggle;
    this.preferenceToggle = preferenceToggle;
    this.showMeTitle = showMeTitle;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflated root gets no layout params from a
   * parent.
   */
  @NonNull
  public static DatingPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatingPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout's own root rather
    // than the parent. The root is added by hand only when asked, so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.view_dating_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatingPreferencesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The field is called datingOptInButton, but it is looked up under the
      // datingOptInCompleteBtn id. Lookups run in the constructor's argument order.
      id = R.id.datingOptInCompleteBtn;
      MaterialButton datingOptInButton = ViewBindings.findChildViewById(rootView, id);
      if (datingOptInButton == null) {
        break missingId;
      }

      id = R.id.identityTitle;
      TextView identityTitle = ViewBindings.findChildViewById(rootView, id);
      if (identityTitle == null) {
        break missingId;
      }

      id = R.id.identityToggle;
      View identityToggle = ViewBindings.findChildViewById(rootView, id);
      if (identityToggle == null) {
        break missingId;
      }
      // Wrapped only after the null check, so TripleToggleGroupBinding.bind never receives a null
      // view.
      TripleToggleGroupBinding binding_identityToggle = TripleToggleGroupBinding.bind(identityToggle);

      id = R.id.preferenceToggle;
      View preferenceToggle = ViewBindings.findChildViewById(rootView, id);
      if (preferenceToggle == null) {
        break missingId;
      }
      TripleToggleGroupBinding binding_preferenceToggle = TripleToggleGroupBinding.bind(preferenceToggle);

      id = R.id.showMeTitle;
      TextView showMeTitle = ViewBindings.findChildViewById(rootView, id);
      if (showMeTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found. A root of
      // another type passes every id check and then throws ClassCastException.
      return new DatingPreferencesBinding((ConstraintLayout) rootView, datingOptInButton,
          identityTitle, binding_identityToggle, binding_preferenceToggle, showMeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
