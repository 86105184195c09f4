/*
 * Binds the base_dialog_fragment layout: a ConstraintLayout root holding a button, a view stub,
 * two text views, a LinearLayout and a close image, each exposed as a final public field. Callers
 * either use one of the two inflate overloads or pass an already inflated root to bind. Both paths
 * end in bind, which looks up each child by id and throws if any is absent; otherwise it builds
 * the binding. The constructor only stores references, so every field points into the single view
 * tree returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

public final class BaseDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton baseButton;

  @NonNull
  public final ViewStub customInputStub;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topCloseButton;

  public BaseDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton baseButton, @NonNull ViewStub customInputStub,
      @NonNull TextView description, @NonNull LinearLayout dialog,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView title,
      @NonNull ImageView topCloseButton) {
    this.rootView = rootView;
    this.baseButton = baseButton;
    this.customInputStub = customInputStub;
    this.description = description;
    this.dialog = dialog;
    this.rootContainer = rootContainer;
    this.title = title;
    this.topCloseButton = topCloseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent.
    // Attaching is left to the explicit addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.base_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null. Later views are never checked, so
    // only one missing id is ever reported.
    missingId: {
      id = R.id.baseBtn;
      MaterialButton baseButton = ViewBindings.findChildViewById(rootView, id);
      if (baseButton == null) {
        break missingId;
      }

      id = R.id.customInputStub;
      ViewStub customInputStub = ViewBindings.findChildViewById(rootView, id);
      if (customInputStub == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dialog;
      LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      // rootContainer is the root view itself, cast rather than looked up. It cannot be missing
      // and is the same object as rootView.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // The title id comes from the androidx.media R class, not the app's R class. The lookup
      // still searches this layout's tree for whatever view carries that id.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topCloseButton;
      ImageView topCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (topCloseButton == null) {
        break missingId;
      }

      return new BaseDialogFragmentBinding((ConstraintLayout) rootView, baseButton, customInputStub,
          description, dialog, rootContainer, title, topCloseButton);
    }
    // Reached only after a break. The numeric id is turned into its resource name, for example the
    // description id, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
