/*
 * Holds typed view references for a shared onboarding text input layout: a back arrow, text
 * labels, an error message, a container and a ViewStub for the input. bind looks up six children
 * by id in order, treats the root as contentLayout, and throws on the first one missing. The
 * constructor then fetches the disclaimer itself. inflate builds the tree detached, attaches it
 * when asked, and defers to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class OnboardingTextInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageButton backArrow;

  @NonNull
  public final TextView consoleDecoration;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final FrameLayout textInputContainer;

  /**
   * Once the stub is inflated it removes itself from its parent and the inflated view takes its
   * place. After that this field refers to the detached stub.
   */
  @NonNull
  public final ViewStub textInputStub;

  /** The note under the input (the last-name step's); gone unless a step shows it. */
  @NonNull
  public final TextView disclaimer;

  public OnboardingTextInputBinding(@NonNull ConstraintLayout root,
      @NonNull ImageButton backArrow, @NonNull TextView consoleDecoration,
      @NonNull TextView errorMessage, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView subheader, @NonNull FrameLayout textInputContainer,
      @NonNull ViewStub textInputStub) {
    this.root = root;
    this.backArrow = backArrow;
    this.consoleDecoration = consoleDecoration;
    this.errorMessage = errorMessage;
    this.contentLayout = contentLayout;
    this.subheader = subheader;
    this.textInputContainer = textInputContainer;
    this.textInputStub = textInputStub;
    // Resolved here with findViewById on the root rather than through bind's lookups. Its absence
    // therefore never raises bind's missing-view exception.
    this.disclaimer = root.findViewById(R.id.disclaimer);
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static OnboardingTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that inflate returns this layout's root rather than the
    // parent. An explicit addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.base_fragment_onboarding_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingTextInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so the throw after the block names the view that was
    // not found.
    missingId: {
      id = R.id.backArrow;
      ImageButton backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.consoleDecoration;
      TextView consoleDecoration = ViewBindings.findChildViewById(rootView, id);
      if (consoleDecoration == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. It becomes contentLayout and, through the
      // constructor, root as well.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      id = R.id.textInputContainer;
      FrameLayout textInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (textInputContainer == null) {
        break missingId;
      }

      id = R.id.textInputStub;
      ViewStub textInputStub = ViewBindings.findChildViewById(rootView, id);
      if (textInputStub == null) {
        break missingId;
      }

      return new OnboardingTextInputBinding((ConstraintLayout) rootView, backArrow,
          consoleDecoration, errorMessage, contentLayout, subheader, textInputContainer,
          textInputStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
