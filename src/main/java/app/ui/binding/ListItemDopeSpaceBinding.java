/*
 * Binds a list item whose root ConstraintLayout holds an avatar icon, a background image, a
 * RecyclerView of profiles, a rhombus image, a state text with its own container, a title and a
 * mask view. Either inflate overload ends in bind, which finds eight children by id in order and
 * builds the binding only when all are present. Otherwise it throws a NullPointerException that
 * names the first missing id. The root is used twice, as rootView and as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view Binding for the [R.layout.list_item_dope_space] View.
 */
public final class ListItemDopeSpaceBinding implements ViewBinding {
  /**
   * Same object as contentLayout; bind passes the root, cast to ConstraintLayout, for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ShapeableImageView dopeBackground;

  @NonNull
  public final RecyclerView dopeProfilesRecycler;

  @NonNull
  public final ImageView dopeRhombus;

  /**
   * Set from the constructor parameter named dopeSpaceContainer, which bind fills with the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dopeSpaceState;

  /**
   * Set from the constructor parameter named dopRoot; bind fills it with the child found under the
   * dopeSpaceStateContainer id, not with the root.
   */
  @NonNull
  public final ConstraintLayout dopeSpaceStateContainer;

  /**
   * Typed AppCompatTextView, so the view at that id must be one, or the assignment from the
   * generic lookup fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView dopeSpaceTitle;

  @NonNull
  public final View mask;

  /**
   * Parameter names differ from field names: dopeSpaceContainer goes to contentLayout and dopRoot
   * goes to dopeSpaceStateContainer. Match arguments by position, not by name, when editing calls.
   */
  public ListItemDopeSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarIcon, @NonNull ShapeableImageView dopeBackground,
      @NonNull RecyclerView dopeProfilesRecycler, @NonNull ImageView dopeRhombus,
      @NonNull ConstraintLayout dopeSpaceContainer, @NonNull TextView dopeSpaceState,
      @NonNull ConstraintLayout dopRoot, @NonNull AppCompatTextView dopeSpaceTitle,
      @NonNull View mask) {
    this.rootView = rootView;
    this.avatarIcon = avatarIcon;
    this.dopeBackground = dopeBackground;
    this.dopeProfilesRecycler = dopeProfilesRecycler;
    this.dopeRhombus = dopeRhombus;
    this.contentLayout = dopeSpaceContainer;
    this.dopeSpaceState = dopeSpaceState;
    this.dopeSpaceStateContainer = dopRoot;
    this.dopeSpaceTitle = dopeSpaceTitle;
    this.mask = mask;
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
  public static ListItemDopeSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDopeSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_dope_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDopeSpaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A missing child breaks out with id set to it; a layout lacking only mask passes the first
    // seven lookups and reports mask.
    missingId: {
      id = R.id.avatarIcon;
      ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.dopeBackground;
      ShapeableImageView dopeBackground = ViewBindings.findChildViewById(rootView, id);
      if (dopeBackground == null) {
        break missingId;
      }

      id = R.id.dopeProfilesRecycler;
      RecyclerView dopeProfilesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dopeProfilesRecycler == null) {
        break missingId;
      }

      id = R.id.dopeRhombus;
      ImageView dopeRhombus = ViewBindings.findChildViewById(rootView, id);
      if (dopeRhombus == null) {
        break missingId;
      }

      // The root is taken by cast. This runs after the first four lookups, so a missing avatarIcon
      // is reported before a wrong root type is noticed.
      ConstraintLayout dopeSpaceContainer = (ConstraintLayout) rootView;

      id = R.id.dopeSpaceState;
      TextView dopeSpaceState = ViewBindings.findChildViewById(rootView, id);
      if (dopeSpaceState == null) {
        break missingId;
      }

      id = R.id.dopeSpaceStateContainer;
      ConstraintLayout dopeSpaceStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dopeSpaceStateContainer == null) {
        break missingId;
      }

      id = R.id.dopeSpaceTitle;
      AppCompatTextView dopeSpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (dopeSpaceTitle == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // The root appears as both the first and the sixth argument, filling rootView and
      // contentLayout.
      return new ListItemDopeSpaceBinding(dopeSpaceContainer, avatarIcon, dopeBackground,
          dopeProfilesRecycler, dopeRhombus, dopeSpaceContainer, dopeSpaceState,
          dopeSpaceStateContainer, dopeSpaceTitle, mask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
