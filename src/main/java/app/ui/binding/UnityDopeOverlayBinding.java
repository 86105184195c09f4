/*
 * Gives typed access to the overlay_unity_dope_space layout: a ConstraintLayout root holding one
 * RecyclerView. The inflate methods build the layout and pass the root to bind. bind checks for
 * the RecyclerView and builds the binding only when it is found. The root is stored as both
 * rootLayout and layout, so those fields are the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class UnityDopeOverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The same object as rootLayout, filled by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView dopeOverlayRecycler;

  public UnityDopeOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView dopeOverlayRecycler) {
    this.rootLayout = rootView;
    this.layout = layout;
    // Only the view is stored. The adapter and layout manager must be set by whoever uses the
    // binding.
    this.dopeOverlayRecycler = dopeOverlayRecycler;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UnityDopeOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityDopeOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand when asked, so bind always gets the
    // ConstraintLayout root.
    View root = inflater.inflate(R.layout.overlay_unity_dope_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityDopeOverlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The cast fails with ClassCastException if the root is not a ConstraintLayout, before the
      // RecyclerView lookup.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Only one child is required, so the error message can only ever name this id.
      id = R.id.dopeOverlayRecycler;
      // The search runs below the root only. The RecyclerView must be a descendant, not the root.
      RecyclerView dopeOverlayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dopeOverlayRecycler == null) {
        break missingId;
      }

      return new UnityDopeOverlayBinding((ConstraintLayout) rootView, layout, dopeOverlayRecycler);
    }
    // Turns the id into its readable package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing RecyclerView aborts bind, so dopeOverlayRecycler is never null in a returned
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
