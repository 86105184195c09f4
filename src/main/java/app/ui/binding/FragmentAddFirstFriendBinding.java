/*
 * Holds typed references to the views of the fragment_add_first_friend layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and pass its root to bind. bind
 * finds five required children by id in order and throws, naming the id, at the first one that is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAddFirstFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout addFriendToolbar;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final MaterialButton skipBtn;

  /**
   * A FragmentContainerView; holding it gives access to the container view only, not to any
   * fragment placed inside it.
   */
  @NonNull
  public final FragmentContainerView syncContactFragment;

  @NonNull
  public final TextView title;

  public FragmentAddFirstFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addFriendToolbar, @NonNull MaterialButton nextBtn,
      @NonNull MaterialButton skipBtn, @NonNull FragmentContainerView syncContactFragment,
      @NonNull TextView title) {
    this.rootLayout = rootView;
    this.addFriendToolbar = addFriendToolbar;
    this.nextBtn = nextBtn;
    this.skipBtn = skipBtn;
    this.syncContactFragment = syncContactFragment;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentAddFirstFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the inflated root, not the parent, is what
   * bind receives and what getRoot later returns.
   */
  @NonNull
  public static FragmentAddFirstFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while leaving the
    // actual add to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_add_first_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast happens only after every child is found, so a
   * wrong root type shows up as a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public static FragmentAddFirstFriendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.addFriendToolbar;
      FrameLayout addFriendToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addFriendToolbar == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      MaterialButton skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.syncContactFragment;
      FragmentContainerView syncContactFragment = ViewBindings.findChildViewById(rootView, id);
      if (syncContactFragment == null) {
        break missingId;
      }

      // The title id is taken from androidx.media.R, so the lookup matches only a view whose id
      // resolves to that constant.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentAddFirstFriendBinding((ConstraintLayout) rootView, addFriendToolbar,
          nextBtn, skipBtn, syncContactFragment, title);
    }
    // id still holds the last lookup tried, which is the one that returned null; for example, a
    // layout without skipBtn yields a message naming the skipBtn resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
