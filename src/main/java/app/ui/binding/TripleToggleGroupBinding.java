/*
 * Gives typed access to the view_triple_toggle_group layout: a LinearLayout root holding three
 * MaterialButtons. The inflate methods build the layout and pass the root to bind, which finds the
 * buttons in order item1, item2, item3 and throws if any is missing. The root is kept both as
 * rootLayout and as layout. getContainer returns that same root under another name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.selvavel.kippo.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class TripleToggleGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * This is the same view as rootLayout, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialButton item1;

  @NonNull
  public final MaterialButton item2;

  @NonNull
  public final MaterialButton item3;

  public TripleToggleGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull MaterialButton item1, @NonNull MaterialButton item2, @NonNull MaterialButton item3) {
    this.rootLayout = rootView;
    this.layout = layout;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TripleToggleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripleToggleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the parent is added to separately, so bind receives the
    // LinearLayout root rather than the parent.
    View root = inflater.inflate(com.selvavel.kippo.R.layout.view_triple_toggle_group, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripleToggleGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Cast first. A root that is not a LinearLayout throws ClassCastException before any button
      // is searched for.
      LinearLayout layout = (LinearLayout) rootView;

      // id is updated before every lookup, so if item1 and item3 are both absent, only item1 is
      // reported.
      id = R.id.item1;
      MaterialButton item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      MaterialButton item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      MaterialButton item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      // Reached only when all three buttons were found. The root is passed as both rootView and
      // layout.
      return new TripleToggleGroupBinding((LinearLayout) rootView, layout, item1, item2, item3);
    }
    // The failing id becomes its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The group that holds the buttons (the card dialogs read it as container). */
  @NonNull
  public LinearLayout getContainer() {
    // Returns layout, which is the root itself, so the container is the same view that getRoot
    // returns.
    return layout;
  }
}
