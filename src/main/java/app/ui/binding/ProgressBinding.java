/*
 * Binds a progress layout rooted in a FrameLayout to its icon and title views. inflate creates the
 * tree and calls bind. bind finds progressIcon, casts the root, then finds progressTitle, throwing
 * NullPointerException with the resource name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView progressIcon;

  /**
   * Set by bind to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout rootAlias;

  @NonNull
  public final TextView progressTitle;

  public ProgressBinding(@NonNull FrameLayout rootView, @NonNull ImageView progressIcon,
      @NonNull FrameLayout rootAlias, @NonNull TextView progressTitle) {
    this.rootView = rootView;
    this.progressIcon = progressIcon;
    this.rootAlias = rootAlias;
    this.progressTitle = progressTitle;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. Otherwise parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    int id;
    // Left early with id set to the first required view that is missing.
    missingId: {
      id = R.id.progressIcon;
      ImageView progressIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing progressIcon is reported before a wrong
      // root type, and a wrong root type before a missing progressTitle.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.progressTitle;
      TextView progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      // The root is cast again here, and rootView and rootAlias end up holding the same object.
      return new ProgressBinding((FrameLayout) rootView, progressIcon, rootView2, progressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
