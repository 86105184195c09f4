/*
 * Binds the interactive game list item: a RatioFrameLayout holding a name label, a preview image
 * and an interact image. inflate builds the tree and passes the root to bind. bind looks up the
 * three children and throws NullPointerException naming the first absent id; otherwise it builds
 * the binding, with the root stored in two fields.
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
import com.selvavel.kippo.app.widget.RatioFrameLayout;

public final class GameInteractiveItemBinding implements ViewBinding {
  @NonNull
  public final RatioFrameLayout rootView;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final ImageView gamePreview;

  @NonNull
  public final ImageView interactBtn;

  /**
   * Same object as rootView; bind fills both from casts of the one root view.
   */
  @NonNull
  public final RatioFrameLayout itemFrame;

  public GameInteractiveItemBinding(@NonNull RatioFrameLayout rootView, @NonNull TextView gameName,
      @NonNull ImageView gamePreview, @NonNull ImageView interactBtn,
      @NonNull RatioFrameLayout itemFrame) {
    this.rootView = rootView;
    this.gameName = gameName;
    this.gamePreview = gamePreview;
    this.interactBtn = interactBtn;
    this.itemFrame = itemFrame;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameInteractiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameInteractiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. parent only supplies layout params, and attaching happens below when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_game_interactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameInteractiveItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order of checks: gameName, then gamePreview, then interactBtn. If gamePreview and
    // interactBtn are both absent, the message names gamePreview.
    missingId: {
      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.gamePreview;
      ImageView gamePreview = ViewBindings.findChildViewById(rootView, id);
      if (gamePreview == null) {
        break missingId;
      }

      id = R.id.interactBtn;
      ImageView interactBtn = ViewBindings.findChildViewById(rootView, id);
      if (interactBtn == null) {
        break missingId;
      }

      // Taken from the root by a cast, not a lookup, and only after all three child lookups
      // succeed. A root that is not a RatioFrameLayout throws ClassCastException here.
      RatioFrameLayout itemFrame = (RatioFrameLayout) rootView;

      return new GameInteractiveItemBinding((RatioFrameLayout) rootView, gameName, gamePreview,
          interactBtn, itemFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
