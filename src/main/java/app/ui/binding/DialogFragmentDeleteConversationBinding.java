/*
 * Binds the dialog_fragment_delete_conversation layout, whose root is itself the only bound view,
 * a MaterialButton. inflate builds the view and passes it to bind, which casts it and stores it
 * twice, so there are no child lookups and no missing-view error.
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

public final class DialogFragmentDeleteConversationBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final MaterialButton rootButton;

  public DialogFragmentDeleteConversationBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton rootButton) {
    this.rootView = rootView;
    this.rootButton = rootButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public MaterialButton getRootView() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDeleteConversationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDeleteConversationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_delete_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDeleteConversationBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a holder with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    MaterialButton rootButton = (MaterialButton) rootView;

    return new DialogFragmentDeleteConversationBinding(rootButton, rootButton);
  }
}
