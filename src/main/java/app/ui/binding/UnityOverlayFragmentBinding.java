/*
 * Binds the base_unity_overlay_fragment layout: a ConstraintLayout root that also serves as
 * containerLayout, plus one FragmentContainerView child. inflate builds the layout and hands it to
 * bind, whose only lookup is the overlayNestedNavHost id. If that id is absent, bind throws a
 * NullPointerException with its resource name, so a returned binding has all three fields
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class UnityOverlayFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final FragmentContainerView nestedNavHost;

  public UnityOverlayFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout,
      @NonNull FragmentContainerView nestedNavHost) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.nestedNavHost = nestedNavHost;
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
  public static UnityOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it solely when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.base_unity_overlay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityOverlayFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException even when
      // the child exists; that is never a missing-id case.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // This is the only lookup, so whenever the block is left, id holds overlayNestedNavHost.
      id = R.id.overlayNestedNavHost;
      FragmentContainerView nestedNavHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedNavHost == null) {
        break missingId;
      }

      return new UnityOverlayFragmentBinding((ConstraintLayout) rootView, containerLayout,
          nestedNavHost);
    }
    // getResourceName gives the package:type/name form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
