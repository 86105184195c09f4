/*
 * Binds the views of the fragment_add_photos layout into one object of final fields. Callers
 * either create the layout through one of the two inflate overloads, which pass the new root to
 * bind, or call bind on a view they already have. bind looks up each required child by id. It then
 * either builds the binding or throws, naming the first id it could not find. The root itself
 * serves as the ScrollView, so rootView and scroll hold the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

public final class AddPhotosBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton addPhotosCompleteFragment;

  @NonNull
  public final TextView feedLimitReachedSubHeader;

  @NonNull
  public final TextView feedLimitReachedTitle;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ConstraintLayout peopleFeedLimitReached;

  @NonNull
  public final RecyclerView photos;

  @NonNull
  public final TextView photosTitle;

  public AddPhotosBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton addPhotosCompleteFragment,
      @NonNull TextView feedLimitReachedSubHeader, @NonNull TextView feedLimitReachedTitle,
      @NonNull ScrollView scroll, @NonNull ConstraintLayout peopleFeedLimitReached,
      @NonNull RecyclerView photos, @NonNull TextView photosTitle) {
    this.rootView = rootView;
    this.addPhotosCompleteFragment = addPhotosCompleteFragment;
    this.feedLimitReachedSubHeader = feedLimitReachedSubHeader;
    this.feedLimitReachedTitle = feedLimitReachedTitle;
    this.scroll = scroll;
    this.peopleFeedLimitReached = peopleFeedLimitReached;
    this.photos = photos;
    this.photosTitle = photosTitle;
  }

  /**
   * Same object as getRoot, but typed as ScrollView so callers need no cast.
   */
  @NonNull
  public ScrollView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching is done by hand below, so the returned view is the layout's own
    // root and not the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_add_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhotosBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a check breaks out of this labeled block,
    // id still names the view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.addPhotosCompleteFragment;
      MaterialButton addPhotosCompleteFragment = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosCompleteFragment == null) {
        break missingId;
      }

      id = R.id.feedLimitReachedSubHeader;
      TextView feedLimitReachedSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (feedLimitReachedSubHeader == null) {
        break missingId;
      }

      id = R.id.feedLimitReachedTitle;
      TextView feedLimitReachedTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedLimitReachedTitle == null) {
        break missingId;
      }

      // There is no lookup for scroll: the root itself is cast, so a root that is not a ScrollView
      // fails here with ClassCastException instead of the missing-view exception.
      ScrollView scroll = (ScrollView) rootView;

      id = R.id.peopleFeedLimitReached;
      ConstraintLayout peopleFeedLimitReached = ViewBindings.findChildViewById(rootView, id);
      if (peopleFeedLimitReached == null) {
        break missingId;
      }

      id = R.id.photos;
      RecyclerView photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.photosTitle;
      TextView photosTitle = ViewBindings.findChildViewById(rootView, id);
      if (photosTitle == null) {
        break missingId;
      }

      return new AddPhotosBinding(scroll, addPhotosCompleteFragment,
          feedLimitReachedSubHeader, feedLimitReachedTitle, scroll, peopleFeedLimitReached, photos,
          photosTitle);
    }
    // Example: if only photos is absent, the three lookups before it pass and id holds
    // R.id.photos. The message then ends with the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
