/*
 * Wraps the view_date_picker_input layout, whose root is a DatePicker; picker and rootView point
 * at that same view. inflate creates the view, and bind only checks for null and casts, with no
 * child lookups that could fail.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvavel.kippo.R;
import android.widget.DatePicker;

public final class DatePickerInputBinding implements ViewBinding {
  @NonNull
  public final DatePicker rootView;

  @NonNull
  public final DatePicker picker;

  public DatePickerInputBinding(@NonNull DatePicker rootView, @NonNull DatePicker picker) {
    this.rootView = rootView;
    this.picker = picker;
  }

  @NonNull
  public DatePicker getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.view_date_picker_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerInputBinding bind(@NonNull View rootView) {
    // Guards against null because the cast below would let a null root through unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DatePicker picker = (DatePicker) rootView;

    return new DatePickerInputBinding((DatePicker) rootView, picker);
  }
}
