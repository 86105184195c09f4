/*
 * Gives typed access to a list-item layout rooted in a RatioConstraintLayout: three text views, an
 * avatar image, and two plain views, elmeToDmIcon and mask, held only as View. inflate creates the
 * tree and calls bind. bind finds six children by id in a fixed order and casts the root partway
 * through. It throws a NullPointerException naming the first id that is absent. rootView and
 * rootAlias end up as the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.RatioConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ElmeToUserItemBinding implements ViewBinding {
  @NonNull
  public final RatioConstraintLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView gameLabel;

  /**
   * Typed as View, so callers get only View methods, such as visibility or click listeners, unless
   * they cast.
   */
  @NonNull
  public final View elmeToDmIcon;

  /**
   * Set by bind to the same root object as rootView.
   */
  @NonNull
  public final RatioConstraintLayout rootAlias;

  @NonNull
  public final View mask;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final TextView userName;

  public ElmeToUserItemBinding(@NonNull RatioConstraintLayout rootView, @NonNull TextView age,
      @NonNull TextView gameLabel, @NonNull View elmeToDmIcon,
      @NonNull RatioConstraintLayout rootAlias, @NonNull View mask,
      @NonNull ShapeableImageView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.age = age;
    this.gameLabel = gameLabel;
    this.elmeToDmIcon = elmeToDmIcon;
    this.rootAlias = rootAlias;
    this.mask = mask;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @NonNull
  public RatioConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElmeToUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the view
    // comes back detached and without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElmeToUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_likes_you_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElmeToUserItemBinding bind(@NonNull View rootView) {
    int id;
    // Left early with id set to the first required view that is missing.
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.gameLabel;
      TextView gameLabel = ViewBindings.findChildViewById(rootView, id);
      if (gameLabel == null) {
        break missingId;
      }

      id = R.id.elmeToDmIcon;
      View elmeToDmIcon = ViewBindings.findChildViewById(rootView, id);
      if (elmeToDmIcon == null) {
        break missingId;
      }

      // The cast falls after three lookups. A missing age, gameLabel or elmeToDmIcon is reported
      // before a wrong root type, and a wrong root type before the later children.
      RatioConstraintLayout rootView2 = (RatioConstraintLayout) rootView;

      // mask and elmeToDmIcon are looked up as View, so a widget of any type with that id is
      // accepted.
      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Arguments are positional: age, gameLabel and userName are all TextView, and elmeToDmIcon
      // and mask are both View, so swaps still compile.
      return new ElmeToUserItemBinding((RatioConstraintLayout) rootView, age, gameLabel,
          elmeToDmIcon, rootView2, mask, userAvatar, userName);
    }
    // Reached only through a break. id still holds the last value assigned, which is the id whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
