/*
 * Binds an anime favorites list item whose root is a LinearLayout, exposing thirteen fields
 * besides the root. These cover a LinearLayout and two plain Views with touch-delegate ids, a
 * favorite character icon, avatar, name and show text, a container with three AnimeFavoriteView
 * cards, and a card image. Both inflate overloads end in bind, which resolves twelve children in a
 * fixed order and constructs the binding only once each is present. rootContainer is not looked up
 * but is the root itself. A failed lookup throws a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.card.anime.AnimeFavoriteView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAnimeFavoritesBinding implements ViewBinding {
  /**
   * The layout root, also exposed as rootContainer.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout touchDelegateLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods; the same holds for
   * currentlyWatchingInfo.
   */
  @NonNull
  public final View completedInfo;

  @NonNull
  public final View currentlyWatchingInfo;

  @NonNull
  public final ImageView favoriteCharacterIcon;

  @NonNull
  public final ShapeableImageView favoriteCharacterAvatar;

  @NonNull
  public final ConstraintLayout topThreeCharactersRoot;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView favoriteCharacterName;

  @NonNull
  public final TextView favoriteCharacterShow;

  /**
   * The three card fields are declared in the order one, three, two, matching the constructor's
   * parameter order, which bind follows when it builds the instance.
   */
  @NonNull
  public final AnimeFavoriteView topThreeCardOne;

  @NonNull
  public final AnimeFavoriteView topThreeCardThree;

  @NonNull
  public final AnimeFavoriteView topThreeCardTwo;

  @NonNull
  public final ShapeableImageView cardImage;

  /**
   * Parameters are positional and several share a type: three AnimeFavoriteView, two
   * ShapeableImageView, two TextView and three LinearLayout. Reordering them still compiles but
   * silently swaps fields, so keep bind's call in step with this order.
   */
  public ItemAnimeFavoritesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout touchDelegateLayout, @NonNull View completedInfo,
      @NonNull View currentlyWatchingInfo, @NonNull ImageView favoriteCharacterIcon,
      @NonNull ShapeableImageView favoriteCharacterAvatar,
      @NonNull ConstraintLayout topThreeCharactersRoot, @NonNull LinearLayout rootContainer,
      @NonNull TextView favoriteCharacterName, @NonNull TextView favoriteCharacterShow,
      @NonNull AnimeFavoriteView topThreeCardOne, @NonNull AnimeFavoriteView topThreeCardThree,
      @NonNull AnimeFavoriteView topThreeCardTwo, @NonNull ShapeableImageView cardImage) {
    this.rootView = rootView;
    this.touchDelegateLayout = touchDelegateLayout;
    this.completedInfo = completedInfo;
    this.currentlyWatchingInfo = currentlyWatchingInfo;
    this.favoriteCharacterIcon = favoriteCharacterIcon;
    this.favoriteCharacterAvatar = favoriteCharacterAvatar;
    this.topThreeCharactersRoot = topThreeCharactersRoot;
    this.rootContainer = rootContainer;
    this.favoriteCharacterName = favoriteCharacterName;
    this.favoriteCharacterShow = favoriteCharacterShow;
    this.topThreeCardOne = topThreeCardOne;
    this.topThreeCardThree = topThreeCardThree;
    this.topThreeCardTwo = topThreeCardTwo;
    this.cardImage = cardImage;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimeFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimeFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached below, and only when asked, so
    // a null parent with attachToParent false works.
    View root = inflater.inflate(R.layout.item_anime_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimeFavoritesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any missing view breaks out with id naming it, and the first absent one in this order is
    // reported. For example, if only cardView is missing, all eleven earlier lookups succeed and
    // the message names cardView.
    missingId: {
      id = R.id.animeCardButtonsTouchDelegate;
      LinearLayout touchDelegateLayout = ViewBindings.findChildViewById(rootView, id);
      if (touchDelegateLayout == null) {
        break missingId;
      }

      id = R.id.animeCardInfoCompletedTouchDelegate;
      View completedInfo = ViewBindings.findChildViewById(rootView, id);
      if (completedInfo == null) {
        break missingId;
      }

      id = R.id.animeCardInfoCurrentlyWatchingTouchDelegate;
      View currentlyWatchingInfo = ViewBindings.findChildViewById(rootView, id);
      if (currentlyWatchingInfo == null) {
        break missingId;
      }

      id = R.id.animeCardInfoFavoriteCharacter;
      ImageView favoriteCharacterIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCharacterIcon == null) {
        break missingId;
      }

      id = R.id.animeCardInfoFavoriteCharacterAvatar;
      ShapeableImageView favoriteCharacterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCharacterAvatar == null) {
        break missingId;
      }

      id = R.id.animeCardInfoTopThreeCharactersRoot;
      ConstraintLayout topThreeCharactersRoot = ViewBindings.findChildViewById(rootView, id);
      if (topThreeCharactersRoot == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it cannot trigger the missing-view path. A
      // non-LinearLayout root throws ClassCastException here, after the first six lookups.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.animeFavoriteCharacterName;
      TextView favoriteCharacterName = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCharacterName == null) {
        break missingId;
      }

      id = R.id.animeFavoriteCharacterShow;
      TextView favoriteCharacterShow = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCharacterShow == null) {
        break missingId;
      }

      id = R.id.animeTopThreeCardOne;
      AnimeFavoriteView topThreeCardOne = ViewBindings.findChildViewById(rootView, id);
      if (topThreeCardOne == null) {
        break missingId;
      }

      id = R.id.animeTopThreeCardThree;
      AnimeFavoriteView topThreeCardThree = ViewBindings.findChildViewById(rootView, id);
      if (topThreeCardThree == null) {
        break missingId;
      }

      id = R.id.animeTopThreeCardTwo;
      AnimeFavoriteView topThreeCardTwo = ViewBindings.findChildViewById(rootView, id);
      if (topThreeCardTwo == null) {
        break missingId;
      }

      id = R.id.cardView;
      ShapeableImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      return new ItemAnimeFavoritesBinding((LinearLayout) rootView, touchDelegateLayout,
          completedInfo, currentlyWatchingInfo, favoriteCharacterIcon, favoriteCharacterAvatar,
          topThreeCharactersRoot, rootContainer, favoriteCharacterName, favoriteCharacterShow,
          topThreeCardOne, topThreeCardThree, topThreeCardTwo, cardImage);
    }
    // Builds the exception text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
