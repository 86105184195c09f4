/*
 * Inflates the empty-state overlay with three action buttons for dislike, direct message and like,
 * and binds them to fields. bind treats the ConstraintLayout root as containerLayout, then looks
 * up the buttons by their layout ids, which end in Btn while the fields end in Button. The first
 * absent button causes a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

public final class OverlayEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final MaterialButton sendDislikeButton;

  @NonNull
  public final MaterialButton sendDmButton;

  @NonNull
  public final MaterialButton sendLikeButton;

  public OverlayEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull MaterialButton sendDislikeButton,
      @NonNull MaterialButton sendDmButton, @NonNull MaterialButton sendLikeButton) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.sendDislikeButton = sendDislikeButton;
    this.sendDmButton = sendDmButton;
    this.sendLikeButton = sendLikeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_overlay_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // The cast happens before the lookups, so a root of another type fails with
      // ClassCastException first.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // The layout id sendDislikeBtn maps to the field sendDislikeButton; the same pattern holds
      // for the other two buttons.
      id = R.id.sendDislikeBtn;
      MaterialButton sendDislikeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendDislikeButton == null) {
        break missingId;
      }

      id = R.id.sendDmBtn;
      MaterialButton sendDmButton = ViewBindings.findChildViewById(rootView, id);
      if (sendDmButton == null) {
        break missingId;
      }

      id = R.id.sendLikeBtn;
      MaterialButton sendLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendLikeButton == null) {
        break missingId;
      }

      return new OverlayEmptyBinding((ConstraintLayout) rootView, containerLayout,
          sendDislikeButton, sendDmButton, sendLikeButton);
    }
    // id is whichever of the three button ids was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
