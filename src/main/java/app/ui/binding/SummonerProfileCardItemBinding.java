/*
 * Binds the list_item_summoner_profile_card layout, a RatioConstraintLayout root with eight
 * required children: three ImageViews and five TextViews found by id. Both inflate overloads
 * inflate the layout and pass its root to bind. bind checks the children in a fixed order, casts
 * the root partway through, and builds the instance only when every lookup succeeds. The root
 * fills both rootView and rootContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.RatioConstraintLayout;

public final class SummonerProfileCardItemBinding implements ViewBinding {
  @NonNull
  public final RatioConstraintLayout rootView;

  @NonNull
  public final ImageView championImage;

  @NonNull
  public final TextView championName;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final TextView rankName;

  @NonNull
  public final ImageView roleImage;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final TextView serverName;

  /**
   * Holds the root cast in bind, not a child view, so it equals rootView whenever bind built the
   * instance.
   */
  @NonNull
  public final RatioConstraintLayout rootContainer;

  @NonNull
  public final TextView title;

  /**
   * Assigns each argument as given; nothing checks for null at runtime.
   */
  public SummonerProfileCardItemBinding(@NonNull RatioConstraintLayout rootView,
      @NonNull ImageView championImage, @NonNull TextView championName,
      @NonNull ImageView rankImage, @NonNull TextView rankName, @NonNull ImageView roleImage,
      @NonNull TextView roleName, @NonNull TextView serverName,
      @NonNull RatioConstraintLayout rootContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.championImage = championImage;
    this.championName = championName;
    this.rankImage = rankImage;
    this.rankName = rankName;
    this.roleImage = roleImage;
    this.roleName = roleName;
    this.serverName = serverName;
    this.rootContainer = rootContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public RatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummonerProfileCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummonerProfileCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the card root rather than parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.list_item_summoner_profile_card, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummonerProfileCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.championImage;
      ImageView championImage = ViewBindings.findChildViewById(rootView, id);
      if (championImage == null) {
        break missingId;
      }

      id = R.id.championName;
      TextView championName = ViewBindings.findChildViewById(rootView, id);
      if (championName == null) {
        break missingId;
      }

      id = R.id.rankImage;
      ImageView rankImage = ViewBindings.findChildViewById(rootView, id);
      if (rankImage == null) {
        break missingId;
      }

      id = R.id.rankName;
      TextView rankName = ViewBindings.findChildViewById(rootView, id);
      if (rankName == null) {
        break missingId;
      }

      id = R.id.roleImage;
      ImageView roleImage = ViewBindings.findChildViewById(rootView, id);
      if (roleImage == null) {
        break missingId;
      }

      id = R.id.roleName;
      TextView roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      id = R.id.serverName;
      TextView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      // Unchecked cast placed after the seven named lookups: a root that is not a
      // RatioConstraintLayout throws ClassCastException here, before title is checked.
      RatioConstraintLayout rootContainer = (RatioConstraintLayout) rootView;

      // The title id is taken from androidx.media's R class rather than the app's, so the layout's
      // title view must carry the value that class defines.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootContainer fills both the rootView and rootContainer parameters.
      return new SummonerProfileCardItemBinding(rootContainer, championImage,
          championName, rankImage, rankName, roleImage, roleName, serverName, rootContainer,
          title);
    }
    // For example, if rankName is absent, id holds R.id.rankName when the block is left, so the
    // message names it; roleImage, roleName, serverName and title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
