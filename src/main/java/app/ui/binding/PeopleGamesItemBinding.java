/*
 * Binds a list item layout made of a ConstraintLayout root, a dot ImageView, a title TextView and
 * a nested RecyclerView of games. bind looks up the dot, the list and the title in that order and
 * throws a NullPointerException naming the first missing id. inflate creates the item unattached,
 * adds it to a parent only when asked, and binds it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class PeopleGamesItemBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final ImageView dot;

  @NonNull public final RecyclerView gamesList;

  @NonNull public final TextView title;

  public PeopleGamesItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView dot,
      @NonNull RecyclerView gamesList, @NonNull TextView title) {
    this.root = root;
    this.dot = dot;
    this.gamesList = gamesList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PeopleGamesItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if gamesDot exists but gamesList does not, id ends as R.id.gamesList, the title
    // lookup is skipped, and the exception message carries that id's resource name.
    missingId: {
      id = R.id.gamesDot;
      ImageView dot = ViewBindings.findChildViewById(rootView, R.id.gamesDot);
      if (dot == null) {
        break missingId;
      }

      id = R.id.gamesList;
      RecyclerView gamesList = ViewBindings.findChildViewById(rootView, R.id.gamesList);
      if (gamesList == null) {
        break missingId;
      }

      id = R.id.gamesTitle;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.gamesTitle);
      if (title == null) {
        break missingId;
      }

      // Two fields come from ids with different names: dot from gamesDot and title from
      // gamesTitle.
      return new PeopleGamesItemBinding((ConstraintLayout) rootView, dot, gamesList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PeopleGamesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleGamesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_people_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
