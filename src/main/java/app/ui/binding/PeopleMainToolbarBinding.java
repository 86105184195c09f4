/*
 * Gives typed, final references to the views of the people_main_toolbar layout: a heart icon with
 * its PorterShapeImageView background, a count label, three OverlayProfileImage views, the pill
 * layout, a Group helper and two top buttons. Both inflate overloads create the tree and pass its
 * root to bind. bind checks ten children by id in declaration order and throws, naming the id, at
 * the first one missing. The root ConstraintLayout is held twice, as rootView and as container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.unity.OverlayProfileImage;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public final class PeopleMainToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView heartIcon;

  @NonNull
  public final PorterShapeImageView heartIconBackground;

  @NonNull
  public final TextView elmeToCount;

  @NonNull
  public final OverlayProfileImage elmeToImage1;

  @NonNull
  public final OverlayProfileImage elmeToImage2;

  @NonNull
  public final OverlayProfileImage elmeToImage3;

  @NonNull
  public final ConstraintLayout elmeToPill;

  /**
   * Same object as rootView. It is set by casting the root, since findChildViewById never returns
   * the root.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Group holds no children of its own. Setting its visibility applies to the
   * views it references in the layout.
   */
  @NonNull
  public final Group toolbarButtonGroup;

  @NonNull
  public final ImageView topFilterButton;

  @NonNull
  public final ImageView topReportButton;

  public PeopleMainToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView heartIcon, @NonNull PorterShapeImageView heartIconBackground,
      @NonNull TextView elmeToCount, @NonNull OverlayProfileImage elmeToImage1,
      @NonNull OverlayProfileImage elmeToImage2, @NonNull OverlayProfileImage elmeToImage3,
      @NonNull ConstraintLayout elmeToPill, @NonNull ConstraintLayout container,
      @NonNull Group toolbarButtonGroup, @NonNull ImageView topFilterButton,
      @NonNull ImageView topReportButton) {
    this.rootView = rootView;
    this.heartIcon = heartIcon;
    this.heartIconBackground = heartIconBackground;
    this.elmeToCount = elmeToCount;
    this.elmeToImage1 = elmeToImage1;
    this.elmeToImage2 = elmeToImage2;
    this.elmeToImage3 = elmeToImage3;
    this.elmeToPill = elmeToPill;
    this.container = container;
    this.toolbarButtonGroup = toolbarButtonGroup;
    this.topFilterButton = topFilterButton;
    this.topReportButton = topReportButton;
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
  public static PeopleMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.people_main_toolbar, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the layout root, not the parent, because the attaching was done here rather than
    // by the inflater.
    return bind(root);
  }

  @NonNull
  public static PeopleMainToolbarBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.heartIcon;
      ImageView heartIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartIcon == null) {
        break missingId;
      }

      id = R.id.heartIconBg;
      // The field name differs from the id heartIconBg. The id, not the field name, is what
      // appears in the exception.
      PorterShapeImageView heartIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (heartIconBackground == null) {
        break missingId;
      }

      id = R.id.elmeToCount;
      TextView elmeToCount = ViewBindings.findChildViewById(rootView, id);
      if (elmeToCount == null) {
        break missingId;
      }

      id = R.id.elmeToImage1;
      // If more than one of these images is absent, the exception names elmeToImage1 before
      // elmeToImage2 and elmeToImage3, following lookup order.
      OverlayProfileImage elmeToImage1 = ViewBindings.findChildViewById(rootView, id);
      if (elmeToImage1 == null) {
        break missingId;
      }

      id = R.id.elmeToImage2;
      OverlayProfileImage elmeToImage2 = ViewBindings.findChildViewById(rootView, id);
      if (elmeToImage2 == null) {
        break missingId;
      }

      id = R.id.elmeToImage3;
      OverlayProfileImage elmeToImage3 = ViewBindings.findChildViewById(rootView, id);
      if (elmeToImage3 == null) {
        break missingId;
      }

      id = R.id.elmeToPill;
      ConstraintLayout elmeToPill = ViewBindings.findChildViewById(rootView, id);
      if (elmeToPill == null) {
        break missingId;
      }

      // This cast sits between lookups. With elmeToPill present, a root of another class fails
      // here before toolbarBtnGroup is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.toolbarBtnGroup;
      // Group is itself a View, so findChildViewById finds it like any other child.
      Group toolbarButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonGroup == null) {
        break missingId;
      }

      id = R.id.topFilterButton;
      ImageView topFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (topFilterButton == null) {
        break missingId;
      }

      id = R.id.topReportButton;
      ImageView topReportButton = ViewBindings.findChildViewById(rootView, id);
      if (topReportButton == null) {
        break missingId;
      }

      // All twelve constructor arguments are non-null at this point: ten come from checked lookups
      // and two from casts of the same root.
      return new PeopleMainToolbarBinding((ConstraintLayout) rootView, heartIcon,
          heartIconBackground, elmeToCount, elmeToImage1, elmeToImage2, elmeToImage3,
          elmeToPill, container, toolbarButtonGroup, topFilterButton, topReportButton);
    }
    // For example, a missing pill gives "Missing required view with ID: ...:id/elmeToPill".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
