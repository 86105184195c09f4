/*
 * Binds the main fragment layout: a ConstraintLayout root holding a bottom navigation view and a
 * fragment container. bind looks up the navigation view first and the container second, and throws
 * a NullPointerException naming the first id it cannot find. Both inflate overloads feed their
 * inflated root into bind. rootView and rootLayout end up as the same ConstraintLayout.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under the bottomNavigationView id, which is the first check in bind.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Looked up under the homeTabNavHost id, although the field is named navHostContainer.
   */
  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  public MainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ConstraintLayout rootLayout,
      @NonNull FragmentContainerView navHostContainer) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.navHostContainer = navHostContainer;
    this.rootLayout = rootLayout;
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
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Cast before the container lookup, so a root that is not a ConstraintLayout fails before
      // homeTabNavHost is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.homeTabNavHost;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside rootLayout, so both constructor arguments
      // are one object.
      return new MainFragmentBinding((ConstraintLayout) rootView, bottomNavigation, rootLayout, navHostContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
