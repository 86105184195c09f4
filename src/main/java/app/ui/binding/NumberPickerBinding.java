/*
 * Wraps a layout whose root is itself a NumberPicker and has no child lookups. inflate creates it,
 * and bind only null-checks and casts the root, storing it as both rootView and rootAlias.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvavel.kippo.R;

public final class NumberPickerBinding implements ViewBinding {
  @NonNull
  public final NumberPicker rootView;

  @NonNull
  public final NumberPicker rootAlias;

  public NumberPickerBinding(@NonNull NumberPicker rootView, @NonNull NumberPicker rootAlias) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
  }

  @NonNull
  public NumberPicker getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, since casting null succeeds, and produce
    // a binding whose fields are null. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    NumberPicker rootView2 = (NumberPicker) rootView;

    return new NumberPickerBinding(rootView2, rootView2);
  }
}
