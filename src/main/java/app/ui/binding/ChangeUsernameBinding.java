/*
 * Wraps the inflated username-change layout so callers reach its views through typed fields
 * instead of repeated id lookups. Both inflate overloads inflate the layout without attaching it,
 * add it to the parent when asked, and then call bind. bind resolves each required child by id and
 * builds the nested text-input binding. If a child cannot be found, it throws with the name of the
 * first absent id. rootLayout and container hold the same root view.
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
import com.google.android.material.button.MaterialButton;

public final class ChangeUsernameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat checkingUsername;

  @NonNull
  public final MaterialButton nextBtn;

  /**
   * Wraps the included text-input view; it is built by OnboardingTextInputBinding.bind from the
   * view found at R.id.usernameContent.
   */
  @NonNull
  public final OnboardingTextInputBinding usernameContent;

  public ChangeUsernameBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout container, @NonNull LinearLayoutCompat checkingUsername,
      @NonNull MaterialButton nextBtn, @NonNull OnboardingTextInputBinding usernameContent) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.checkingUsername = checkingUsername;
    this.nextBtn = nextBtn;
    this.usernameContent = usernameContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static ChangeUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // parameters and the addView below does the attaching; passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_change_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeUsernameBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException rather than the missing-view error.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.checkingUsername;
      LinearLayoutCompat checkingUsername = ViewBindings.findChildViewById(rootView, id);
      if (checkingUsername == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.usernameContent;
      View usernameContent = ViewBindings.findChildViewById(rootView, id);
      if (usernameContent == null) {
        break missingId;
      }
      OnboardingTextInputBinding binding_usernameContent = OnboardingTextInputBinding.bind(usernameContent);

      return new ChangeUsernameBinding((ConstraintLayout) rootView, container, checkingUsername,
          nextBtn, binding_usernameContent);
    }
    // id still holds the last id tried, so the message names the first absent view; e.g. if
    // nextBtn is absent, the usernameContent lookup never runs and R.id.nextBtn's name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
