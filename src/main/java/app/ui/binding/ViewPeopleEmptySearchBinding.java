/*
 * Gives typed, final references to the views of the view_people_empty_search layout: two
 * TypeWriter views, a fragment container, a rounded logo image and a headline. They sit under a
 * ConstraintLayout root that is stored as both rootView and rootLayout. inflate builds the tree
 * and passes the root to bind, which finds the five children by id in order and throws naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.TypeWriter;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ViewPeopleEmptySearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TypeWriter firstSearchText;

  @NonNull
  public final TypeWriter secondSearchText;

  /**
   * Only the container view is bound here. Whatever fragment it holds is managed by a
   * FragmentManager, not by this binding.
   */
  @NonNull
  public final FragmentContainerView filterFragmentContainer;

  @NonNull
  public final RoundedImageView kippoChatLogo;

  /**
   * Same object as rootView, taken by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView limitReachedHeadline;

  public ViewPeopleEmptySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypeWriter firstSearchText, @NonNull TypeWriter secondSearchText,
      @NonNull FragmentContainerView filterFragmentContainer,
      @NonNull RoundedImageView kippoChatLogo, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView limitReachedHeadline) {
    this.rootView = rootView;
    this.firstSearchText = firstSearchText;
    this.secondSearchText = secondSearchText;
    this.filterFragmentContainer = filterFragmentContainer;
    this.kippoChatLogo = kippoChatLogo;
    this.rootLayout = rootLayout;
    this.limitReachedHeadline = limitReachedHeadline;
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
  public static ViewPeopleEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are dropped and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPeopleEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets inflation build matching LayoutParams while
    // still returning the layout root for bind.
    View root = inflater.inflate(R.layout.view_people_empty_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPeopleEmptySearchBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.emptySearchText1;
      // The ids emptySearchText1 and emptySearchText2 map to the fields firstSearchText and
      // secondSearchText. The exception names the id, not the field.
      TypeWriter firstSearchText = ViewBindings.findChildViewById(rootView, id);
      if (firstSearchText == null) {
        break missingId;
      }

      id = R.id.emptySearchText2;
      TypeWriter secondSearchText = ViewBindings.findChildViewById(rootView, id);
      if (secondSearchText == null) {
        break missingId;
      }

      id = R.id.filterFragmentContainer;
      FragmentContainerView filterFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterFragmentContainer == null) {
        break missingId;
      }

      id = R.id.kippoChatLogo;
      RoundedImageView kippoChatLogo = ViewBindings.findChildViewById(rootView, id);
      if (kippoChatLogo == null) {
        break missingId;
      }

      // Reached after four lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the headline is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.peopleFeedLimitReachedHeadline;
      TextView limitReachedHeadline = ViewBindings.findChildViewById(rootView, id);
      if (limitReachedHeadline == null) {
        break missingId;
      }

      return new ViewPeopleEmptySearchBinding((ConstraintLayout) rootView, firstSearchText,
          secondSearchText, filterFragmentContainer, kippoChatLogo, rootLayout, limitReachedHeadline);
    }
    // For a missing headline, the message ends in id/peopleFeedLimitReachedHeadline, the id name
    // rather than the field name limitReachedHeadline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
