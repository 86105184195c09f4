/*
 * Inflates the search card layout and holds typed references to its root, action button and image,
 * so callers avoid repeated lookups. Either inflate overload runs bind, which looks up each child
 * view by id in order and throws a NullPointerException naming the first one that is absent. The
 * root must be a RatioFrameLayout, and containerLayout ends up as the same object as rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.RatioFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class AnimeSearchCardBinding implements ViewBinding {
  @NonNull
  public final RatioFrameLayout rootView;

  @NonNull
  public final ImageView animeCardActionButton;

  @NonNull
  public final ShapeableImageView animeCardImage;

  /**
   * Same instance as rootView, exposed under a second name.
   */
  @NonNull
  public final RatioFrameLayout containerLayout;

  public AnimeSearchCardBinding(@NonNull RatioFrameLayout rootView,
      @NonNull ImageView animeCardActionButton, @NonNull ShapeableImageView animeCardImage,
      @NonNull RatioFrameLayout containerLayout) {
    this.rootView = rootView;
    this.animeCardActionButton = animeCardActionButton;
    this.animeCardImage = animeCardImage;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimeSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimeSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from
    // parent without adding the view yet; attachToParent true then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.list_item_anime_search_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimeSearchCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.animeCardActionButton;
      ImageView animeCardActionButton = ViewBindings.findChildViewById(rootView, id);
      if (animeCardActionButton == null) {
        break missingId;
      }

      id = R.id.animeCardImage;
      ShapeableImageView animeCardImage = ViewBindings.findChildViewById(rootView, id);
      if (animeCardImage == null) {
        break missingId;
      }

      // This cast comes after both lookups, so a missing child is reported before a root of the
      // wrong type fails the cast.
      RatioFrameLayout containerLayout = (RatioFrameLayout) rootView;

      return new AnimeSearchCardBinding((RatioFrameLayout) rootView, animeCardActionButton,
          animeCardImage, containerLayout);
    }
    // Reached only through a break, so id holds the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
