/*
 * Binds the view_text layout, whose top view is itself a TextView, so no child lookups are needed.
 * bind checks the root for null and casts it. It then uses that single view as both the root and
 * the primary text.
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

public final class TextLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Always the same object as rootView, because the layout's root is the text view.
   */
  @NonNull
  public final TextView primaryText;

  public TextLayoutBinding(@NonNull TextView rootView, @NonNull TextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextLayoutBinding bind(@NonNull View rootView) {
    // A null cast would succeed silently and store null in both fields, so this check rejects null
    // explicitly and names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the inflated layout is not a TextView.
    TextView primaryText = (TextView) rootView;

    return new TextLayoutBinding(primaryText, primaryText);
  }
}
