/*
 * Inflates a photo container layout straight into a caller-supplied parent, so the binding's root
 * is that parent rather than a newly created view. bind finds two included layouts and a
 * RecyclerView by id. It wraps each included layout through that layout's own bind and throws,
 * naming the id, at the first lookup that finds nothing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class PhotoContainerBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final PhotoItemBinding animView;

  @NonNull
  public final RecyclerView photoSwiper;

  @NonNull
  public final ViewPhotoGridBinding viewPhotoGrid;

  public PhotoContainerBinding(@NonNull View root, @NonNull PhotoItemBinding animView,
      @NonNull RecyclerView photoSwiper, @NonNull ViewPhotoGridBinding viewPhotoGrid) {
    this.root = root;
    this.animView = animView;
    this.photoSwiper = photoSwiper;
    this.viewPhotoGrid = viewPhotoGrid;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PhotoContainerBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here because the inflated views are added to it. A null parent fails
    // with the parameter's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The layout is merged into the parent, so the parent becomes the root.
    inflater.inflate(R.layout.view_photo_container, parent);
    // The parent itself is bound, so the lookups search among the parent's children, including any
    // it already held.
    return bind(parent);
  }

  @NonNull
  public static PhotoContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.animView;
      View animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }
      // Wrapping happens before the next lookup, so anything PhotoItemBinding.bind throws surfaces
      // before photoSwiper is checked.
      PhotoItemBinding animView1 = PhotoItemBinding.bind(animView);

      id = R.id.photoSwiper;
      RecyclerView photoSwiper = ViewBindings.findChildViewById(rootView, id);
      if (photoSwiper == null) {
        break missingId;
      }

      id = R.id.viewPhotoGrid;
      View viewPhotoGrid = ViewBindings.findChildViewById(rootView, id);
      if (viewPhotoGrid == null) {
        break missingId;
      }
      ViewPhotoGridBinding viewPhotoGrid1 = ViewPhotoGridBinding.bind(viewPhotoGrid);

      // rootView is stored without a cast because the parent can be any View, unlike the other
      // bindings, whose roots have a fixed type.
      return new PhotoContainerBinding(rootView, animView1, photoSwiper, viewPhotoGrid1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
