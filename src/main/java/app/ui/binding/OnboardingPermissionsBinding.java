/*
 * Keeps typed references to the two switches and the subheader in the view_onboarding_permissions
 * layout, whose root is a LinearLayout. inflate builds the layout and passes its root to bind.
 * bind resolves the three ids in a fixed order and builds the binding only when all three are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class OnboardingPermissionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat allowLocationSwitch;

  @NonNull
  public final SwitchCompat allowNotificationSwitch;

  @NonNull
  public final TextView subheader;

  /**
   * Stores the given views unchanged, with no lookups or checks of its own.
   */
  public OnboardingPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat allowLocationSwitch,
      @NonNull SwitchCompat allowNotificationSwitch, @NonNull TextView subheader) {
    this.rootView = rootView;
    this.allowLocationSwitch = allowLocationSwitch;
    this.allowNotificationSwitch = allowNotificationSwitch;
    this.subheader = subheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static OnboardingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout params here.
    View root = inflater.inflate(R.layout.view_onboarding_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPermissionsBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // On the first null lookup the block is left with id still holding that view's id. For
    // example, if allowLocationSwitch is found but allowNotificationSwitch is not, the error names
    // allowNotificationSwitch and subheader is never looked up.
    missingId: {
      id = R.id.allowLocationSwitch;
      SwitchCompat allowLocationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allowLocationSwitch == null) {
        break missingId;
      }

      id = R.id.allowNotificationSwitch;
      SwitchCompat allowNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allowNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new OnboardingPermissionsBinding((LinearLayout) rootView, allowLocationSwitch,
          allowNotificationSwitch, subheader);
    }
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved to a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
