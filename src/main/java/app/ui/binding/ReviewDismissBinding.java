/*
 * Wraps a layout whose only bound view is its ConstraintLayout root; no children are looked up.
 * bind checks for null and casts, so it fails only on a null view or on a root of another class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvavel.kippo.R;

/** Binding for {@code view_review_dismiss.xml}. */
public final class ReviewDismissBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  public ReviewDismissBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewDismissBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewDismissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching borrows its layout params. The view is added only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_review_dismiss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewDismissBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-id path, so this check and the cast are bind's
    // only ways to fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ReviewDismissBinding((ConstraintLayout) rootView);
  }
}
