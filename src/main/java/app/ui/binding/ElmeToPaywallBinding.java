/*
 * Binds the likes_you_paywall layout, whose LinearLayout root holds one required child,
 * kippoInfinityBtn. Both inflate overloads inflate the layout and then call bind, which finds that
 * child by id and throws if it is absent.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ElmeToPaywallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView kippoInfinityBtn;

  public ElmeToPaywallBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView kippoInfinityBtn) {
    this.rootView = rootView;
    this.kippoInfinityBtn = kippoInfinityBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElmeToPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElmeToPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false takes layout params from parent while still returning
    // the layout root for bind.
    View root = inflater.inflate(R.layout.likes_you_paywall, parent, false);
    // A null parent combined with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElmeToPaywallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.kippoInfinityBtn;
      ShapeableImageView kippoInfinityBtn = ViewBindings.findChildViewById(rootView, id);
      if (kippoInfinityBtn == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a LinearLayout throws ClassCastException instead
      // of the missing-view error.
      return new ElmeToPaywallBinding((LinearLayout) rootView, kippoInfinityBtn);
    }
    // Reached only through the break, so id still holds R.id.kippoInfinityBtn, the one id this
    // bind checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
