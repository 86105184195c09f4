/*
 * Wraps a layout whose root is a single TextView, so there are no child lookups. bind only checks
 * for null and casts. inflate creates the view unattached, optionally adds it to a parent, and
 * binds it.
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

public final class CompatProfileOptionBinding implements ViewBinding {

  @NonNull public final TextView root;

  public CompatProfileOptionBinding(@NonNull TextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static CompatProfileOptionBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException that names the argument; a non-null
    // root that is not a TextView throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CompatProfileOptionBinding((TextView) rootView);
  }

  @NonNull
  public static CompatProfileOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompatProfileOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_compat_prof_card_option_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
