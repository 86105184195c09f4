/*
 * Inflates a game list item and binds a name label and a preview image under a RatioFrameLayout
 * root. bind casts the root first and then looks up the two children by id. A missing child ends
 * in a NullPointerException naming its resource, and containerLayout and rootView refer to the
 * same view.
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

public final class GameItemBinding implements ViewBinding {
  @NonNull
  public final RatioFrameLayout rootView;

  /**
   * Alias of rootView, not a separate child.
   */
  @NonNull
  public final RatioFrameLayout containerLayout;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final ImageView gamePreview;

  public GameItemBinding(@NonNull RatioFrameLayout rootView,
      @NonNull RatioFrameLayout containerLayout, @NonNull TextView gameName,
      @NonNull ImageView gamePreview) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.gameName = gameName;
    this.gamePreview = gamePreview;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching happens below when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RatioFrameLayout throws
      // ClassCastException before a missing child can be reported.
      RatioFrameLayout containerLayout = (RatioFrameLayout) rootView;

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

      return new GameItemBinding((RatioFrameLayout) rootView, containerLayout, gameName,
          gamePreview);
    }
    // id holds the last id assigned before the break, either gameName or gamePreview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
