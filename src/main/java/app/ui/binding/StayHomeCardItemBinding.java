/*
 * Wraps a list item whose root is a StayHomeCardView and which has no children bound by id.
 * inflate builds list_item_stay_home_card unattached, optionally adds it to a parent, and passes
 * the root to bind. rootView and rootLayout both hold that one root object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.card.StayHomeCardView;

public final class StayHomeCardItemBinding implements ViewBinding {
  @NonNull
  public final StayHomeCardView rootView;

  /**
   * rootLayout is set from the same root as rootView, so the two fields always reference one
   * object.
   */
  @NonNull
  public final StayHomeCardView rootLayout;

  public StayHomeCardItemBinding(@NonNull StayHomeCardView rootView,
      @NonNull StayHomeCardView rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public StayHomeCardView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StayHomeCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StayHomeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; with attachToParent true the parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.list_item_stay_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StayHomeCardItemBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-view path: a null root is rejected here, and a root that
    // is not a StayHomeCardView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    StayHomeCardView rootLayout = (StayHomeCardView) rootView;

    return new StayHomeCardItemBinding((StayHomeCardView) rootView, rootLayout);
  }
}
