/*
 * Binds the view_button_love_languages layout into a caller-supplied parent, exposing an ImageView
 * as icon and a TextView as value. Unlike the other bindings here, it has a single inflate that
 * always attaches to parent, and the parent itself becomes the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class ViewButtonWelsaZaBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView value;

  public ViewButtonWelsaZaBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.icon = icon;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonWelsaZaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required; without it the layout's views would have nowhere to go and bind
    // would have no root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the layout's views to parent, and the
    // returned view is not kept. bind then searches parent for the two children.
    inflater.inflate(R.layout.view_button_love_languages, parent);
    // rootView is the parent passed in, so getRoot returns that container, not a view created
    // here.
    return bind(parent);
  }

  @NonNull
  public static ViewButtonWelsaZaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.llValue;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View type is accepted as rootView.
      return new ViewButtonWelsaZaBinding(rootView, icon, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
