/*
 * Binds view_dating_choices, a ConstraintLayout screen with three MaterialButtons, a Crossfader, a
 * title TextView and a LinearLayout, and exposes each as a final field. Either inflate overload
 * builds the tree and passes its root to bind. bind finds every child by id in a fixed order, then
 * either returns a complete binding or throws naming the first id it did not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.Crossfader;
import com.google.android.material.button.MaterialButton;

public final class DatingChoicesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton datingNever;

  @NonNull
  public final MaterialButton datingNo;

  @NonNull
  public final Crossfader datingOptInGraphic;

  @NonNull
  public final MaterialButton datingYes;

  @NonNull
  public final TextView optInTitle;

  @NonNull
  public final LinearLayout toggleGroup;

  public DatingChoicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton datingNever, @NonNull MaterialButton datingNo,
      @NonNull Crossfader datingOptInGraphic, @NonNull MaterialButton datingYes,
      @NonNull TextView optInTitle, @NonNull LinearLayout toggleGroup) {
    this.rootView = rootView;
    this.datingNever = datingNever;
    this.datingNo = datingNo;
    this.datingOptInGraphic = datingOptInGraphic;
    this.datingYes = datingYes;
    this.optInTitle = optInTitle;
    this.toggleGroup = toggleGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatingChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatingChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards attaches the root only when asked; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_dating_choices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatingChoicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the view that failed;
    // with datingNever present but datingNo absent, the exception names datingNo and the later
    // lookups never run.
    missingId: {
      id = R.id.datingNever;
      MaterialButton datingNever = ViewBindings.findChildViewById(rootView, id);
      if (datingNever == null) {
        break missingId;
      }

      id = R.id.datingNo;
      MaterialButton datingNo = ViewBindings.findChildViewById(rootView, id);
      if (datingNo == null) {
        break missingId;
      }

      id = R.id.datingOptInGraphic;
      Crossfader datingOptInGraphic = ViewBindings.findChildViewById(rootView, id);
      if (datingOptInGraphic == null) {
        break missingId;
      }

      id = R.id.datingYes;
      MaterialButton datingYes = ViewBindings.findChildViewById(rootView, id);
      if (datingYes == null) {
        break missingId;
      }

      id = R.id.optInTitle;
      TextView optInTitle = ViewBindings.findChildViewById(rootView, id);
      if (optInTitle == null) {
        break missingId;
      }

      id = R.id.toggleGroup;
      LinearLayout toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      // The root cast comes only after all six children were found, so a missing child is reported
      // before a root of the wrong type would raise ClassCastException.
      return new DatingChoicesBinding((ConstraintLayout) rootView, datingNever, datingNo,
          datingOptInGraphic, datingYes, optInTitle, toggleGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
