/*
 * Binds a friend-search result row: it wraps the row's ConstraintLayout root and exposes eight
 * child views found by id. These cover the profile image and texts, an add button, a loading
 * indicator, a no-result message and a Group of profile views. inflate inflates the row and
 * optionally attaches it before calling bind. bind looks the children up in declaration order and
 * either builds the binding or throws, naming the first missing id. containerLayout and rootView
 * reference the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

/** Binding for {@code list_item_friend_search_result.xml}. */
public final class FriendSearchResultBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView addButton;

  @NonNull public final TextView cityText;

  @NonNull public final PorterShapeImageView resultImage;

  @NonNull public final TextView nameText;

  @NonNull public final TextView stateText;

  @NonNull public final ProgressBar loadingIndicator;

  @NonNull public final TextView noResultText;

  /**
   * A ConstraintLayout Group has no children of its own; it references other views by id so their
   * visibility can be set together.
   */
  @NonNull public final Group resultProfileGroup;

  @NonNull public final ConstraintLayout containerLayout;

  public FriendSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addButton, @NonNull TextView cityText,
      @NonNull PorterShapeImageView resultImage, @NonNull TextView nameText,
      @NonNull TextView stateText, @NonNull ProgressBar loadingIndicator,
      @NonNull TextView noResultText, @NonNull Group resultProfileGroup,
      @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cityText = cityText;
    this.resultImage = resultImage;
    this.nameText = nameText;
    this.stateText = stateText;
    this.loadingIndicator = loadingIndicator;
    this.noResultText = noResultText;
    this.resultProfileGroup = resultProfileGroup;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params suited to that
    // parent. The row is added only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_friend_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendSearchResultBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    // Worked case: suppose the add button and city text are found but friendSearchResultImage is
    // absent. The block breaks with id equal to R.id.friendSearchResultImage, the five later
    // lookups never run, and the exception message ends in that id's resource name.
    missingId: {
      id = R.id.friendSearchAddBtn;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.friendSearchResultCity;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.friendSearchResultImage;
      PorterShapeImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.friendSearchResultName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.friendSearchResultState;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.noResultText;
      TextView noResultText = ViewBindings.findChildViewById(rootView, id);
      if (noResultText == null) {
        break missingId;
      }

      id = R.id.resultProfile;
      Group resultProfileGroup = ViewBindings.findChildViewById(rootView, id);
      if (resultProfileGroup == null) {
        break missingId;
      }

      // There is no lookup here: the container is the root itself, cast a second time, so a root
      // that is not a ConstraintLayout throws ClassCastException at this line.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new FriendSearchResultBinding((ConstraintLayout) rootView, addButton, cityText,
          resultImage, nameText, stateText, loadingIndicator, noResultText, resultProfileGroup,
          containerLayout);
    }
    // getResourceName throws its own NotFoundException if id has no resource entry, in place of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
