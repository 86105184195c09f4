/*
 * Binds a fragment screen with a ConstraintLayout root and one child found under
 * maintenanceTwitterArea. inflate builds fragment_maintenance unattached, optionally adds it to a
 * parent, and passes the root to bind. contentLayout is the root itself, so the single id lookup
 * is the only step that can produce the missing-view error.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class MaintenanceFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as a plain View, so a child of any widget type carrying this id is accepted.
   */
  @NonNull
  public final View maintenanceTwitterArea;

  public MaintenanceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View maintenanceTwitterArea) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.maintenanceTwitterArea = maintenanceTwitterArea;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, while id is still unset; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the missing-view path can be
      // reached.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.maintenanceTwitterArea;
      View maintenanceTwitterArea = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceTwitterArea == null) {
        break missingId;
      }

      return new MaintenanceFragmentBinding((ConstraintLayout) rootView, contentLayout,
          maintenanceTwitterArea);
    }
    // The only break comes from the maintenanceTwitterArea lookup, so id can only be that id at
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
