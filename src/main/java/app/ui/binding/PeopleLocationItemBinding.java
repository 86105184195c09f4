/*
 * Holds typed references to a list row showing a location: a pin image plus location and distance
 * texts under a root ConstraintLayout. inflate builds list_item_people_location and hands it to
 * bind. bind resolves the three children in the order distance, location, locationPin, and throws
 * a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

@SuppressWarnings("all")
public final class PeopleLocationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationPin;

  public PeopleLocationItemBinding(@NonNull ConstraintLayout root, @NonNull TextView distance,
      @NonNull TextView location, @NonNull ImageView locationPin) {
    this.root = root;
    this.distance = distance;
    this.location = location;
    this.locationPin = locationPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PeopleLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params. A true attachToParent with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.list_item_people_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleLocationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Order matters for the message: if distance and locationPin are both missing, only distance
      // is named.
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationPin;
      // A view with this id that is not an ImageView throws ClassCastException on assignment
      // instead of taking the null branch.
      ImageView locationPin = ViewBindings.findChildViewById(rootView, id);
      if (locationPin == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // ConstraintLayout throws ClassCastException.
      return new PeopleLocationItemBinding((ConstraintLayout) rootView, distance, location,
          locationPin);
    }
    // getResourceName converts the failing id into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
