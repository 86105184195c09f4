/*
 * Inflates the number picker's layout directly into a required parent and binds its current-value
 * text and its decrement and increment buttons. No inflate overload creates a detached view: the
 * parent hosts the views and is also the binding's root. A binding built through inflate therefore
 * returns the caller's own ViewGroup from getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

public final class ViewClickNumberPickerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView currentValueTextView;

  @NonNull
  public final MaterialButton decrementBtn;

  @NonNull
  public final MaterialButton incrementBtn;

  public ViewClickNumberPickerBinding(@NonNull View rootView,
      @NonNull TextView currentValueTextView, @NonNull MaterialButton decrementBtn,
      @NonNull MaterialButton incrementBtn) {
    this.rootView = rootView;
    this.currentValueTextView = currentValueTextView;
    this.decrementBtn = decrementBtn;
    this.incrementBtn = incrementBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClickNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check fails with a clear "parent"
    // message before the inflater is ever called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent, so
    // the lookups in bind search parent's children.
    inflater.inflate(R.layout.view_click_number_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewClickNumberPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.currentValueTextView;
      TextView currentValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentValueTextView == null) {
        break missingId;
      }

      id = R.id.decrementBtn;
      MaterialButton decrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (decrementBtn == null) {
        break missingId;
      }

      id = R.id.incrementBtn;
      MaterialButton incrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (incrementBtn == null) {
        break missingId;
      }

      return new ViewClickNumberPickerBinding(rootView, currentValueTextView, decrementBtn,
          incrementBtn);
    }
    // If incrementBtn is absent, the first two lookups succeed and the break leaves id at
    // R.id.incrementBtn, which this message then names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
