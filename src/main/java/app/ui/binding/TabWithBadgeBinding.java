/*
 * Inflates a tab view with a label and a badge and binds both under a LinearLayout root. bind
 * finds the badge by an app id and the label by the platform text1 id, and throws a
 * NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class TabWithBadgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain View, so the badge can be any kind of view in the layout.
   */
  @NonNull
  public final View badge;

  @NonNull
  public final TextView labelText;

  public TabWithBadgeBinding(@NonNull LinearLayout rootView, @NonNull View badge,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.badge = badge;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_tab_with_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabWithBadgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.badge;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The label must carry the platform's android.R.id.text1 rather than an app id, and
      // getResourceName would then report it in the android package.
      id = android.R.id.text1;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed.
      return new TabWithBadgeBinding((LinearLayout) rootView, badge, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
