/*
 * Holds typed references to the add-photos layout, a LinearLayout root containing a title TextView
 * and a RecyclerView. inflate creates the layout unattached and adds it to a parent only when
 * asked. It then hands the view to bind, which finds each child by id and builds the binding, or
 * throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class AddPhotosViewBinding implements ViewBinding {

  @NonNull public final LinearLayout root;

  @NonNull public final RecyclerView photoList;

  @NonNull public final TextView selectionText;

  /**
   * The title argument is stored in selectionText and photos in photoList, so the parameter names
   * differ from the field names.
   */
  public AddPhotosViewBinding(@NonNull LinearLayout root, @NonNull TextView title,
      @NonNull RecyclerView photos) {
    this.root = root;
    this.photoList = photos;
    this.selectionText = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddPhotosViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the view that was missing; if
    // the title is found but photos is not, the message names R.id.photos.
    missingId: {
      id = R.id.photoSelectionTitle;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.photoSelectionTitle);
      if (title == null) {
        break missingId;
      }

      id = R.id.photos;
      RecyclerView photos = ViewBindings.findChildViewById(rootView, R.id.photos);
      if (photos == null) {
        break missingId;
      }

      return new AddPhotosViewBinding((LinearLayout) rootView, title, photos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AddPhotosViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhotosViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means bind always receives the layout root; passing true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_add_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
