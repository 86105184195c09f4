/*
 * Wraps the list_item_people_dm_container layout: a ConstraintLayout root holding two ViewStub
 * placeholders. bind checks each stub in turn and throws on the first one that is missing, naming
 * its resource ID. inflate creates the view from the layout and then delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class PeopleDmContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView. The root is exposed a second time under this name rather
   * than found as a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each stub stays a placeholder until the caller inflates it. A ViewStub removes itself from its
   * parent when inflated, so this field then refers to a detached view.
   */
  @NonNull
  public final ViewStub peopleDmStub;

  @NonNull
  public final ViewStub peopleGradientDmStub;

  public PeopleDmContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ViewStub peopleDmStub,
      @NonNull ViewStub peopleGradientDmStub) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.peopleDmStub = peopleDmStub;
    this.peopleGradientDmStub = peopleGradientDmStub;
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
  public static PeopleDmContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleDmContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_people_dm_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleDmContainerBinding bind(@NonNull View rootView) {
    int id;
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // ahead of any missing-ID error.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    id = R.id.peopleDmStub;
    ViewStub peopleDmStub = ViewBindings.findChildViewById(rootView, id);
    if (peopleDmStub == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.peopleGradientDmStub;
    ViewStub peopleGradientDmStub = ViewBindings.findChildViewById(rootView, id);
    if (peopleGradientDmStub == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PeopleDmContainerBinding(rootLayout, rootLayout, peopleDmStub,
        peopleGradientDmStub);
  }
}
