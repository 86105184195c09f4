/*
 * Binds a dialog layout whose root is a RatioConstraintLayout to typed fields for its options
 * list, title, save button, select-all switch and hint text. inflate creates the view tree and
 * hands the root to bind. bind casts the root first, then finds the five children in a fixed order
 * and stops at the first absent one. The same root object is stored twice, as rootView and
 * rootAlias, so both fields and both getters return one view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.RatioConstraintLayout;
import com.google.android.material.button.MaterialButton;

public final class CreateCpCardSelectionsBinding implements ViewBinding {
  @NonNull
  public final RatioConstraintLayout rootView;

  /**
   * When built by bind, this is the same instance as rootView, because bind passes rootView2 for
   * both.
   */
  @NonNull
  public final RatioConstraintLayout rootAlias;

  @NonNull
  public final RecyclerView options;

  @NonNull
  public final TextView optionsTitle;

  @NonNull
  public final MaterialButton saveOptionsBtn;

  @NonNull
  public final Switch selectAllSwitch;

  @NonNull
  public final TextView selectUpToFiveHint;

  public CreateCpCardSelectionsBinding(@NonNull RatioConstraintLayout rootView,
      @NonNull RatioConstraintLayout rootAlias, @NonNull RecyclerView options,
      @NonNull TextView optionsTitle, @NonNull MaterialButton saveOptionsBtn,
      @NonNull Switch selectAllSwitch, @NonNull TextView selectUpToFiveHint) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.options = options;
    this.optionsTitle = optionsTitle;
    this.saveOptionsBtn = saveOptionsBtn;
    this.selectAllSwitch = selectAllSwitch;
    this.selectUpToFiveHint = selectUpToFiveHint;
  }

  /**
   * Returns the root with its concrete layout type, whereas getRoot from ViewBinding exposes it
   * only as View.
   */
  @NonNull
  public RatioConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCpCardSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCpCardSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root picks up the parent's layout params.
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_fragment_create_cp_card_selections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCpCardSelectionsBinding bind(@NonNull View rootView) {
    int id;
    // Left early with id set to the first required view that is missing.
    missingId: {
      // Casting before any lookup means a root of another type fails with ClassCastException
      // before any missing child is reported.
      RatioConstraintLayout rootView2 = (RatioConstraintLayout) rootView;

      id = R.id.options;
      RecyclerView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.optionsTitle;
      TextView optionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionsTitle == null) {
        break missingId;
      }

      id = R.id.saveOptionsBtn;
      MaterialButton saveOptionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveOptionsBtn == null) {
        break missingId;
      }

      id = R.id.selectAllSwitch;
      Switch selectAllSwitch = ViewBindings.findChildViewById(rootView, id);
      if (selectAllSwitch == null) {
        break missingId;
      }

      id = R.id.selectUpToFiveHint;
      TextView selectUpToFiveHint = ViewBindings.findChildViewById(rootView, id);
      if (selectUpToFiveHint == null) {
        break missingId;
      }

      return new CreateCpCardSelectionsBinding(rootView2, rootView2, options, optionsTitle,
          saveOptionsBtn, selectAllSwitch, selectUpToFiveHint);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. This
    // NullPointerException is what callers see when the layout lacks a required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
