/*
 * Wraps the view tree of the list_item_game_search_result layout in typed references to its image
 * and result text. The inflate overloads create the tree, attach it to a parent if asked, and pass
 * the root to bind. bind looks up both children by id, checks that they are present, and otherwise
 * throws with the name of the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.karumi.dexter.R;

public final class GameSearchResultItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView searchResult;

  public GameSearchResultItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView searchResult) {
    this.rootView = rootView;
    this.image = image;
    this.searchResult = searchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and the searchResult id are written out with their full class name, while the
    // image id comes through the imported R class. Each id must match the one used in the inflated
    // layout, or its lookup returns null.
    View root = inflater.inflate(com.selvavel.kippo.R.layout.list_item_game_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSearchResultItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The image is checked first. If both views are missing, the message names only the image id.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.selvavel.kippo.R.id.searchResult;
      TextView searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other top-level view type in the layout makes
      // this throw ClassCastException.
      return new GameSearchResultItemBinding((LinearLayout) rootView, image, searchResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
