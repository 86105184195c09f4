/*
 * Binds a layout that consists of a single TextView, exposed both as the root and as
 * dateInputView. There are no child lookups, so bind fails only on a null root, which throws a
 * NullPointerException naming the parameter, or on a root that is not a TextView, which fails the
 * cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvavel.kippo.R;

public final class ViewDateInputBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final TextView dateInputView;

  public ViewDateInputBinding(@NonNull TextView rootView, @NonNull TextView dateInputView) {
    this.rootView = rootView;
    this.dateInputView = dateInputView;
  }

  @NonNull
  public TextView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_date_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateInputBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView dateInputView = (TextView) rootView;

    // The one cast view fills both constructor parameters.
    return new ViewDateInputBinding(dateInputView, dateInputView);
  }
}
