/*
 * Holds the views of the item_anime_desc layout: a cover image, title, description text, metadata
 * texts and close controls inside a scrolling area. inflate builds the tree and hands the root to
 * bind. bind looks up twelve children in a fixed order, casts the root to ConstraintLayout and
 * passes everything to the constructor. The first child that cannot be found aborts with a
 * NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAnimeDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView animeAirDate;

  /**
   * Same object as rootView, because both come from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * A nested ConstraintLayout found by id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout animeContent;

  @NonNull
  public final ShapeableImageView animeCoverImage;

  /**
   * Typed as plain View, so callers get only View methods such as click listeners and visibility
   * without casting.
   */
  @NonNull
  public final View animeDescClose;

  @NonNull
  public final NestedScrollView animeDescScrollView;

  @NonNull
  public final TextView animeDescTitle;

  @NonNull
  public final TextView animeDescription;

  @NonNull
  public final TextView animeGenres;

  /**
   * Container found by id that groups the metadata views; bind does not check which of the text
   * fields sit inside it.
   */
  @NonNull
  public final LinearLayout animeMetaData;

  @NonNull
  public final TextView animePopularity;

  @NonNull
  public final TextView animeRating;

  @NonNull
  public final ShapeableImageView closeOverlay;

  public ItemAnimeDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView animeAirDate, @NonNull ConstraintLayout rootContainer,
      @NonNull ConstraintLayout animeContent, @NonNull ShapeableImageView animeCoverImage,
      @NonNull View animeDescClose, @NonNull NestedScrollView animeDescScrollView,
      @NonNull TextView animeDescTitle, @NonNull TextView animeDescription,
      @NonNull TextView animeGenres, @NonNull LinearLayout animeMetaData,
      @NonNull TextView animePopularity, @NonNull TextView animeRating,
      @NonNull ShapeableImageView closeOverlay) {
    this.rootView = rootView;
    this.animeAirDate = animeAirDate;
    this.rootContainer = rootContainer;
    this.animeContent = animeContent;
    this.animeCoverImage = animeCoverImage;
    this.animeDescClose = animeDescClose;
    this.animeDescScrollView = animeDescScrollView;
    this.animeDescTitle = animeDescTitle;
    this.animeDescription = animeDescription;
    this.animeGenres = animeGenres;
    this.animeMetaData = animeMetaData;
    this.animePopularity = animePopularity;
    this.animeRating = animeRating;
    this.closeOverlay = closeOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemAnimeDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params. Adding to the parent
    // happens below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_anime_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimeDescBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order written. A break leaves id on the failed view, so the error always
    // names the first missing one.
    missingId: {
      id = R.id.animeAirDate;
      TextView animeAirDate = ViewBindings.findChildViewById(rootView, id);
      if (animeAirDate == null) {
        break missingId;
      }

      // The root is cast right after the first lookup. A root that is not a ConstraintLayout
      // throws ClassCastException before the remaining eleven lookups run.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.animeContent;
      ConstraintLayout animeContent = ViewBindings.findChildViewById(rootView, id);
      if (animeContent == null) {
        break missingId;
      }

      id = R.id.animeCoverImage;
      ShapeableImageView animeCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (animeCoverImage == null) {
        break missingId;
      }

      id = R.id.animeDescClose;
      // Looked up as View, so any view type carrying this id is accepted.
      View animeDescClose = ViewBindings.findChildViewById(rootView, id);
      if (animeDescClose == null) {
        break missingId;
      }

      id = R.id.animeDescScrollView;
      NestedScrollView animeDescScrollView = ViewBindings.findChildViewById(rootView, id);
      if (animeDescScrollView == null) {
        break missingId;
      }

      id = R.id.animeDescTitle;
      TextView animeDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (animeDescTitle == null) {
        break missingId;
      }

      id = R.id.animeDescription;
      TextView animeDescription = ViewBindings.findChildViewById(rootView, id);
      if (animeDescription == null) {
        break missingId;
      }

      id = R.id.animeGenres;
      TextView animeGenres = ViewBindings.findChildViewById(rootView, id);
      if (animeGenres == null) {
        break missingId;
      }

      id = R.id.animeMetaData;
      LinearLayout animeMetaData = ViewBindings.findChildViewById(rootView, id);
      if (animeMetaData == null) {
        break missingId;
      }

      id = R.id.animePopularity;
      TextView animePopularity = ViewBindings.findChildViewById(rootView, id);
      if (animePopularity == null) {
        break missingId;
      }

      id = R.id.animeRating;
      TextView animeRating = ViewBindings.findChildViewById(rootView, id);
      if (animeRating == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all twelve children were found.
      id = R.id.closeOverlay;
      ShapeableImageView closeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (closeOverlay == null) {
        break missingId;
      }

      return new ItemAnimeDescBinding((ConstraintLayout) rootView, animeAirDate, rootContainer,
          animeContent, animeCoverImage, animeDescClose, animeDescScrollView, animeDescTitle,
          animeDescription, animeGenres, animeMetaData, animePopularity, animeRating, closeOverlay);
    }
    // Example: a layout without animeRating leaves id at R.id.animeRating, and getResourceName
    // turns it into the full package:id/animeRating name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
