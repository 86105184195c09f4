/*
 * Inflates or wraps the anime card list item and exposes its root layout and scene container as
 * typed fields. Both inflate overloads route through bind, and callers holding an already inflated
 * view can call bind directly. bind is the only place that checks the layout's shape.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.RatioConstraintLayout;

/** Binding for {@code list_item_anime_card.xml}. */
public final class AnimeCardBinding implements ViewBinding {
  @NonNull public final RatioConstraintLayout rootView;

  @NonNull public final FrameLayout sceneRoot;

  /**
   * This is the same object as rootView: bind casts the root view a second time rather than
   * looking up a child.
   */
  @NonNull public final RatioConstraintLayout containerLayout;

  public AnimeCardBinding(@NonNull RatioConstraintLayout rootView,
      @NonNull FrameLayout sceneRoot, @NonNull RatioConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.sceneRoot = sceneRoot;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The addView below attaches it only when asked, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_anime_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimeCardBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.animeSceneRoot;
      FrameLayout sceneRoot = ViewBindings.findChildViewById(rootView, id);
      if (sceneRoot == null) {
        break missingId;
      }

      RatioConstraintLayout containerLayout = (RatioConstraintLayout) rootView;

      return new AnimeCardBinding((RatioConstraintLayout) rootView, sceneRoot, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
