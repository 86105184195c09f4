/*
 * Binds the dialog card layout, a FrameLayout root with one required TextView, whoLink: inflate
 * creates the root detached and optionally adds it to a parent, and bind resolves the child or
 * throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class CreateStayHomeCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView whoLink;

  public CreateStayHomeCardBinding(@NonNull FrameLayout rootLayout, @NonNull TextView whoLink) {
    this.rootLayout = rootLayout;
    this.whoLink = whoLink;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static CreateStayHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateStayHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled by the addView below; a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_fragment_create_stay_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateStayHomeCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.whoLink;
      TextView whoLink = ViewBindings.findChildViewById(rootView, id);
      if (whoLink == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a FrameLayout surfaces as
      // ClassCastException only when whoLink exists.
      return new CreateStayHomeCardBinding((FrameLayout) rootView, whoLink);
    }
    // Only one id is checked, so this message can only name R.id.whoLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
