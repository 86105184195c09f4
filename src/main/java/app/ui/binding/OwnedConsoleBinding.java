/*
 * Gives typed, final references to the brand label, image and name label inside the
 * list_item_owned_console layout, whose root is a LinearLayout. inflate builds the tree and passes
 * the root to bind, which finds the three children in that order and throws, naming the first one
 * that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class OwnedConsoleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView brand;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  public OwnedConsoleBinding(@NonNull LinearLayout rootView, @NonNull TextView brand,
      @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.brand = brand;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static OwnedConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the result is detached, and the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnedConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_owned_console, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnedConsoleBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      // This id constant is read from a library's R class instead of the app's own. The lookup
      // matches whatever child carries that id value.
      id = com.karumi.dexter.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast only once all three lookups succeed, so a wrong root class shows up as
      // ClassCastException here.
      return new OwnedConsoleBinding((LinearLayout) rootView, brand, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
