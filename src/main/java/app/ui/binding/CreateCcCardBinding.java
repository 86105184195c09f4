/*
 * Binds the card-creation dialog layout: a LinearLayout root holding five NumberedSpinner
 * children, each kept as a public field. Either inflate overload inflates the layout and hands the
 * root to bind. bind finds the five spinners by id in a fixed order and fails on the first one
 * that is absent. The fields are set once in the constructor and hold no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.NumberedSpinner;

/** Binding for {@code dialog_fragment_create_cc_card.xml}. */
public final class CreateCcCardBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final NumberedSpinner atariSpinner;

  @NonNull public final NumberedSpinner nintendoSpinner;

  @NonNull public final NumberedSpinner playstationSpinner;

  @NonNull public final NumberedSpinner segaSpinner;

  @NonNull public final NumberedSpinner xboxSpinner;

  public CreateCcCardBinding(@NonNull LinearLayout rootView, @NonNull NumberedSpinner atariSpinner,
      @NonNull NumberedSpinner nintendoSpinner, @NonNull NumberedSpinner playstationSpinner,
      @NonNull NumberedSpinner segaSpinner, @NonNull NumberedSpinner xboxSpinner) {
    this.rootView = rootView;
    this.atariSpinner = atariSpinner;
    this.nintendoSpinner = nintendoSpinner;
    this.playstationSpinner = playstationSpinner;
    this.segaSpinner = segaSpinner;
    this.xboxSpinner = xboxSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCcCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCcCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_create_cc_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCcCardBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.spinnerAtari;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. A view with the id but a different class fails on the assignment's implicit cast.
      NumberedSpinner atariSpinner = ViewBindings.findChildViewById(rootView, id);
      if (atariSpinner == null) {
        break missingId;
      }

      id = R.id.spinnerNintendo;
      NumberedSpinner nintendoSpinner = ViewBindings.findChildViewById(rootView, id);
      if (nintendoSpinner == null) {
        break missingId;
      }

      id = R.id.spinnerPlaystation;
      NumberedSpinner playstationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (playstationSpinner == null) {
        break missingId;
      }

      id = R.id.spinnerSega;
      NumberedSpinner segaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (segaSpinner == null) {
        break missingId;
      }

      id = R.id.spinnerXbox;
      NumberedSpinner xboxSpinner = ViewBindings.findChildViewById(rootView, id);
      if (xboxSpinner == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout,
      // and it runs only after all five spinners were found.
      return new CreateCcCardBinding((LinearLayout) rootView, atariSpinner, nintendoSpinner,
          playstationSpinner, segaSpinner, xboxSpinner);
    }
    // This is reached only by a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
