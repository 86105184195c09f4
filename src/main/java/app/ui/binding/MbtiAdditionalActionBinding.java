/*
 * Wraps a layout whose root is a single TextView and exposes it both as rootView and as text.
 * There are no child lookups, so bind cannot fail on a missing id. It fails only on a null view or
 * on a root that is not a TextView.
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

/** Binding for {@code view_mbti_additional_action.xml}. */
public final class MbtiAdditionalActionBinding implements ViewBinding {
  @NonNull public final TextView rootView;

  @NonNull public final TextView text;

  public MbtiAdditionalActionBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MbtiAdditionalActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MbtiAdditionalActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mbti_additional_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MbtiAdditionalActionBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException labelled rootView instead of a bare one from
    // the cast or the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView text = (TextView) rootView;

    return new MbtiAdditionalActionBinding((TextView) rootView, text);
  }
}
