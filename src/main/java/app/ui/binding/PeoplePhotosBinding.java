/*
 * Binds a people photos list item: a ConstraintLayout root with an infinity border view and a
 * photo container beneath it. bind looks up the two children by id, reuses the root as the list
 * field, and throws a NullPointerException naming the first child it cannot find. inflate only
 * creates the tree and forwards it to bind.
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
import com.selvavel.kippo.app.widget.GradientBorderView;
import com.selvavel.kippo.app.widget.PhotoContainer;

public final class PeoplePhotosBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GradientBorderView infinityBorder;

  /**
   * Holds the root itself, so list and rootView are always the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout list;

  @NonNull
  public final PhotoContainer photoContainer;

  public PeoplePhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientBorderView infinityBorder, @NonNull ConstraintLayout list,
      @NonNull PhotoContainer photoContainer) {
    this.rootView = rootView;
    this.infinityBorder = infinityBorder;
    this.list = list;
    this.photoContainer = photoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeoplePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached anywhere, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeoplePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_people_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeoplePhotosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.infinityBorder;
      GradientBorderView infinityBorder = ViewBindings.findChildViewById(rootView, id);
      if (infinityBorder == null) {
        break missingId;
      }

      // No lookup is done for list, so a missing photoContainer is only detected after the border
      // view was found and the root cast succeeded.
      ConstraintLayout list = (ConstraintLayout) rootView;

      id = R.id.photoContainer;
      PhotoContainer photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      return new PeoplePhotosBinding((ConstraintLayout) rootView, infinityBorder, list,
          photoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
