/*
 * Binds dialog_fragment_mute_direct_messages, whose root view is itself a MaterialButton. The
 * binding therefore has no child lookups: bind checks the root for null and exposes it twice, as
 * rootView and as button.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

public final class MuteDirectMessagesBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  @NonNull
  public final MaterialButton button;

  public MuteDirectMessagesBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MuteDirectMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteDirectMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_fragment_mute_direct_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuteDirectMessagesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // button is the root cast, not a found child; a root of another type throws
    // ClassCastException, and after bind both fields refer to one object.
    MaterialButton button = (MaterialButton) rootView;

    return new MuteDirectMessagesBinding((MaterialButton) rootView, button);
  }
}
