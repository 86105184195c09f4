/*
 * Wraps the fragment_space_profile layout: a ConstraintLayout root with two MaterialButtons, two
 * Guidelines and a FragmentContainerView. bind finds the five children in order and builds the
 * binding only if every one exists; otherwise it throws a NullPointerException naming the first
 * missing ID. inflate creates the view, using the parent only for layout parameters, attaches it
 * by hand when asked, then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

public final class SpaceProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton friendCloseBtn;

  @NonNull
  public final MaterialButton friendRequestBtn;

  /**
   * Bound to R.id.guideline1, not to an ID matching the field name, so a missing-view error for it
   * names guideline1.
   */
  @NonNull
  public final Guideline firstGuideline;

  /**
   * Bound to R.id.guideline2, so errors for it name that ID.
   */
  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final FragmentContainerView profilePreview;

  /**
   * Same object as rootView, set from the root rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public SpaceProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton friendCloseBtn, @NonNull MaterialButton friendRequestBtn,
      @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline,
      @NonNull FragmentContainerView profilePreview, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.friendCloseBtn = friendCloseBtn;
    this.friendRequestBtn = friendRequestBtn;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.profilePreview = profilePreview;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static SpaceProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_space_profile, parent, false);
    // Requires a non-null parent when attachToParent is true, since the view is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceProfileBinding bind(@NonNull View rootView) {
    int id;
    // id carries the last ID tried, so a break from this block reports exactly the lookup that
    // returned null. For example, a missing profilePreview yields a message naming
    // R.id.profilePreview.
    missingId: {
      id = R.id.friendCloseBtn;
      MaterialButton friendCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendCloseBtn == null) {
        break missingId;
      }

      id = R.id.friendRequestBtn;
      MaterialButton friendRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendRequestBtn == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.profilePreview;
      FragmentContainerView profilePreview = ViewBindings.findChildViewById(rootView, id);
      if (profilePreview == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a wrong root type would raise ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new SpaceProfileBinding(rootLayout, friendCloseBtn, friendRequestBtn,
          firstGuideline, secondGuideline, profilePreview, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
