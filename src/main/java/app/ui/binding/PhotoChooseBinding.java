/*
 * Binds the photo choose view, whose ConstraintLayout root holds an anchor Space, a choose button,
 * a header text and a Crossfader named photos. bind resolves the children in the order anchor,
 * chooseBtn, header, photos, and inserts the root as content between them. It returns the holder
 * only when all four are found; otherwise the last id tried becomes a NullPointerException
 * message. The inflate overloads just create the tree and call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.Crossfader;
import com.google.android.material.button.MaterialButton;

public final class PhotoChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Space draws nothing of its own, but its presence is still required, and bind fails if the
   * anchor id is absent.
   */
  @NonNull
  public final Space anchor;

  @NonNull
  public final MaterialButton chooseBtn;

  /**
   * Refers to the root, not to a child, so content and rootView are one view.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView header;

  @NonNull
  public final Crossfader photos;

  public PhotoChooseBinding(@NonNull ConstraintLayout rootView, @NonNull Space anchor,
      @NonNull MaterialButton chooseBtn, @NonNull ConstraintLayout content,
      @NonNull TextView header, @NonNull Crossfader photos) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.chooseBtn = chooseBtn;
    this.content = content;
    this.header = header;
    this.photos = photos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_photo_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.anchor;
      Space anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.chooseBtn;
      MaterialButton chooseBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseBtn == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a ConstraintLayout throws
      // ClassCastException before header and photos are looked up.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.photos;
      Crossfader photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      return new PhotoChooseBinding((ConstraintLayout) rootView, anchor, chooseBtn, content, header,
          photos);
    }
    // For a tree lacking photos, id still holds R.id.photos here, so the message ends with
    // id/photos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
