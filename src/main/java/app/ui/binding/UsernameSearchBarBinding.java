/*
 * Gives typed, final references to the parts of the view_username_search_bar layout: a background
 * view, a cancel frame, a search icon and the text field. They sit under a ConstraintLayout root
 * that is stored as both rootView and searchContainer. inflate builds the tree and passes its root
 * to bind, which finds the four children by id in that order and throws naming the first id it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class UsernameSearchBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class with this id is accepted.
   */
  @NonNull
  public final View searchBackground;

  @NonNull
  public final FrameLayout searchCancel;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final EditText searchEditText;

  public UsernameSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View searchBackground, @NonNull FrameLayout searchCancel,
      @NonNull ImageView searchIcon, @NonNull ConstraintLayout searchContainer,
      @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.searchBackground = searchBackground;
    this.searchCancel = searchCancel;
    this.searchIcon = searchIcon;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static UsernameSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsernameSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false. With attachToParent true, a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.view_username_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsernameSearchBarBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.friendSearchBg;
      // With View as the target type, this lookup can fail only by finding no view with the id,
      // never through a wrong class.
      View searchBackground = ViewBindings.findChildViewById(rootView, id);
      if (searchBackground == null) {
        break missingId;
      }

      id = R.id.friendSearchCancel;
      FrameLayout searchCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.friendSearchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      ConstraintLayout searchContainer = (ConstraintLayout) rootView;

      id = R.id.usernameSearchEditText;
      // The EditText is looked up last, after the root cast, so a wrong root class is reported
      // before a missing text field.
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      return new UsernameSearchBarBinding((ConstraintLayout) rootView, searchBackground,
          searchCancel, searchIcon, searchContainer, searchEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
