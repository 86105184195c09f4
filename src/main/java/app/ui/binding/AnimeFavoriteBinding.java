/*
 * Inflates the view_anime_favorite layout, or wraps a tree that is already inflated, and exposes
 * its root ConstraintLayout plus four child views as final fields. Both inflate overloads end in
 * bind. bind looks the children up by id and builds the holder only when all of them are present.
 * Otherwise it throws a NullPointerException naming the first missing id, so a partly matching
 * tree never yields a holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AnimeFavoriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView animeFavoriteImage;

  @NonNull
  public final ImageView animeFavoriteNumber;

  @NonNull
  public final TextView animeFavoriteTextBot;

  @NonNull
  public final TextView animeFavoriteTextTop;

  /**
   * Same object as rootView, because bind passes the cast root for both, so this is an alias and
   * not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  public AnimeFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView animeFavoriteImage, @NonNull ImageView animeFavoriteNumber,
      @NonNull ConstraintLayout container, @NonNull TextView animeFavoriteTextBot,
      @NonNull TextView animeFavoriteTextTop) {
    this.rootView = rootView;
    this.animeFavoriteImage = animeFavoriteImage;
    this.animeFavoriteNumber = animeFavoriteNumber;
    this.animeFavoriteTextBot = animeFavoriteTextBot;
    this.animeFavoriteTextTop = animeFavoriteTextTop;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimeFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimeFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view. The addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_anime_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimeFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.animeFavoriteImage;
      ShapeableImageView animeFavoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (animeFavoriteImage == null) {
        break missingId;
      }

      id = R.id.animeFavoriteNumber;
      ImageView animeFavoriteNumber = ViewBindings.findChildViewById(rootView, id);
      if (animeFavoriteNumber == null) {
        break missingId;
      }

      // A ClassCastException here means the layout's root is not a ConstraintLayout. The cast sits
      // between lookups, so a missing image or number view is reported before the cast is tried.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.animeFavoriteTextBot;
      TextView animeFavoriteTextBot = ViewBindings.findChildViewById(rootView, id);
      if (animeFavoriteTextBot == null) {
        break missingId;
      }

      id = R.id.animeFavoriteTextTop;
      TextView animeFavoriteTextTop = ViewBindings.findChildViewById(rootView, id);
      if (animeFavoriteTextTop == null) {
        break missingId;
      }

      return new AnimeFavoriteBinding((ConstraintLayout) rootView, animeFavoriteImage,
          animeFavoriteNumber, container, animeFavoriteTextBot, animeFavoriteTextTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
