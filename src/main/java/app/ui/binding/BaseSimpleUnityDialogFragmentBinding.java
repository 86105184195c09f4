/*
 * Wraps the views of the base_simple_unity_dialog_fragment layout in final fields, so callers
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required child by id, casts the root to FrameLayout and constructs
 * the holder. If a child is missing, bind throws a NullPointerException naming that id and returns
 * no holder. The constructor sets every field once, and nothing here reassigns them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

public final class BaseSimpleUnityDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton baseBtn;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * A ViewStub removes itself from its parent when inflated, so after inflation this field points
   * at a detached stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub customInputStub;

  @NonNull
  public final TextView description;

  /**
   * Same object as rootView, because bind fills both from the one cast of the root.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final LinearLayoutCompat textContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topCloseButton;

  public BaseSimpleUnityDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton baseBtn, @NonNull LinearLayout contentContainer,
      @NonNull ViewStub customInputStub, @NonNull TextView description,
      @NonNull FrameLayout rootContainer, @NonNull LinearLayoutCompat textContainer,
      @NonNull TextView title, @NonNull ImageView topCloseButton) {
    this.rootView = rootView;
    this.baseBtn = baseBtn;
    this.contentContainer = contentContainer;
    this.customInputStub = customInputStub;
    this.description = description;
    this.rootContainer = rootContainer;
    this.textContainer = textContainer;
    this.title = title;
    this.topCloseButton = topCloseButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as FrameLayout so callers need no cast.
   */
  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static BaseSimpleUnityDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the layout's root have no container to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSimpleUnityDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply matching layout params without
    // adding the view. The view is then added below only when asked, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.base_simple_unity_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSimpleUnityDialogFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id. The return
    // inside the block runs only when all seven lookups succeed.
    missingId: {
      id = R.id.baseBtn;
      MaterialButton baseBtn = ViewBindings.findChildViewById(rootView, id);
      if (baseBtn == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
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

      // The root is cast rather than looked up. A root that is not a FrameLayout throws
      // ClassCastException here, and only after the four lookups above have passed.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.textContainer;
      LinearLayoutCompat textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // This id comes from the androidx.media R class rather than the app's R, and the lookup
      // matches whatever value that constant holds.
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

      return new BaseSimpleUnityDialogFragmentBinding((FrameLayout) rootView, baseBtn,
          contentContainer, customInputStub, description, rootContainer, textContainer, title,
          topCloseButton);
    }
    // Example: if description is absent, id still holds R.id.description, and the message ends
    // with its full resource name in package:id/description form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
