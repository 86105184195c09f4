/*
 * Wraps the anime search result row so callers can reach its avatar image, its avatar frame and
 * its name text through final fields. Both inflate overloads end in bind. bind looks up each child
 * by id and throws a NullPointerException naming the first id it cannot find; otherwise it hands
 * the views to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AnimeSearchResultItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView animeAvatar;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final TextView searchAnimeName;

  public AnimeSearchResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView animeAvatar, @NonNull ConstraintLayout containerLayout,
      @NonNull FrameLayout avatarContainer, @NonNull TextView searchAnimeName) {
    this.rootView = rootView;
    this.animeAvatar = animeAvatar;
    this.containerLayout = containerLayout;
    this.avatarContainer = avatarContainer;
    this.searchAnimeName = searchAnimeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimeSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimeSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only in the step below; a non-null
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.list_item_anime_search_result, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimeSearchResultItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.animeAvatar;
      ShapeableImageView animeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animeAvatar == null) {
        break missingId;
      }

      // The root is cast, not searched for, because the lookups search beneath rootView. A root
      // that is not a ConstraintLayout throws ClassCastException here, before avatarContainer is
      // checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.avatarContainer;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.searchAnimeName;
      TextView searchAnimeName = ViewBindings.findChildViewById(rootView, id);
      if (searchAnimeName == null) {
        break missingId;
      }

      return new AnimeSearchResultItemBinding((ConstraintLayout) rootView, animeAvatar,
          containerLayout, avatarContainer, searchAnimeName);
    }
    // Reached only through a break, so id holds the first missing view. getResourceName turns it
    // into the package:id/searchAnimeName form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
