/*
 * Binds the stay-home card, which is inflated straight into a caller's container instead of being
 * returned detached. The binding's root is that container, and bind finds the more-info text and
 * the title among its descendants.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

/** Binding for {@code view_stay_home_card.xml}, inflated directly into its parent. */
public final class StayHomeCardBinding implements ViewBinding {
  @NonNull public final View rootView;

  @NonNull public final TextView moreInfoButton;

  @NonNull public final TextView titleText;

  public StayHomeCardBinding(@NonNull View rootView, @NonNull TextView moreInfoButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.moreInfoButton = moreInfoButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StayHomeCardBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check runs first because the two-argument inflate needs a container to
    // attach to, and bind searches that container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated views to parent, so no
    // addView follows. bind then receives parent, not the inflated view.
    inflater.inflate(R.layout.view_stay_home_card, parent);
    return bind(parent);
  }

  @NonNull
  public static StayHomeCardBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.moreInfoBtn;
      TextView moreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoButton == null) {
        break missingId;
      }

      // This id is read from the androidx.media R class, not the app's R.
      id = androidx.media.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new StayHomeCardBinding(rootView, moreInfoButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
