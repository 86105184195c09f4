/*
 * Binds the view_text_input layout, taking its root EditText straight from the inflated or given
 * view with no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvavel.kippo.R;

/**
 * The layout is a single EditText, so root and textInput are the same view.
 */
public final class TextInputBinding implements ViewBinding {
  @NonNull
  public final EditText root;

  @NonNull
  public final EditText textInput;

  /**
   * The parameter named text is stored in textInput. Nothing here checks that the two arguments
   * are the same view; only bind guarantees that.
   */
  public TextInputBinding(@NonNull EditText root, @NonNull EditText text) {
    this.root = root;
    this.textInput = text;
  }

  @NonNull
  public static TextInputBinding bind(@NonNull View rootView) {
    // An explicit null guard, needed because no lookup runs that would fail on its own; the
    // message gives the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an EditText makes this cast throw ClassCastException.
    EditText text = (EditText) rootView;
    return new TextInputBinding(text, text);
  }

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_text_input, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public EditText getRootLayout() {
    return root;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
