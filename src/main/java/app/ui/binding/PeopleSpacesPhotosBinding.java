/*
 * Binds a layout that is a single RecyclerView and exposes it both as root and as list. bind only
 * checks for null and casts the given view. inflate creates the layout detached, attaches it when
 * asked, and passes the result to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvavel.kippo.R;

public final class PeopleSpacesPhotosBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView list;

  public PeopleSpacesPhotosBinding(@NonNull RecyclerView root, @NonNull RecyclerView list) {
    this.root = root;
    this.list = list;
  }

  @NonNull
  public RecyclerView getRootList() {
    return root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PeopleSpacesPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleSpacesPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_people_spaces_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleSpacesPhotosBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter's name, before any binding is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the item layout's root is not a RecyclerView.
    RecyclerView list = (RecyclerView) rootView;
    return new PeopleSpacesPhotosBinding((RecyclerView) rootView, list);
  }
}
