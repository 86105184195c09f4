/*
 * Holds typed references to a layout's root ConstraintLayout, one image view and three text views,
 * so callers can reach them without repeated id lookups. Both inflate overloads build the view
 * tree from view_arcade_conduct and hand it to bind. bind resolves each child by id and either
 * returns a filled holder or throws, naming the absent id. The holder keeps only the references it
 * was given and holds no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

@SuppressWarnings("all")
public final class ArcadeConductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView arcadeGraphic;

  @NonNull
  public final TextView conductFirstRule;

  @NonNull
  public final TextView conductSecondRule;

  @NonNull
  public final TextView conductThirdRule;

  public ArcadeConductBinding(@NonNull ConstraintLayout root, @NonNull ImageView arcadeGraphic,
      @NonNull TextView conductFirstRule, @NonNull TextView conductSecondRule,
      @NonNull TextView conductThirdRule) {
    this.root = root;
    this.arcadeGraphic = arcadeGraphic;
    this.conductFirstRule = conductFirstRule;
    this.conductSecondRule = conductSecondRule;
    this.conductThirdRule = conductThirdRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ArcadeConductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcadeConductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the parent only supplies layout params, and
    // attaching happens separately below. When attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_arcade_conduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcadeConductBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each break leaves id holding the last id tried. For example, if conductSecondRule is absent,
    // id is R.id.conductSecondRule when control reaches the lines after this block.
    missingId: {
      id = R.id.arcadeGraphic;
      ImageView arcadeGraphic = ViewBindings.findChildViewById(rootView, id);
      if (arcadeGraphic == null) {
        break missingId;
      }

      id = R.id.conductFirstRule;
      TextView conductFirstRule = ViewBindings.findChildViewById(rootView, id);
      if (conductFirstRule == null) {
        break missingId;
      }

      id = R.id.conductSecondRule;
      TextView conductSecondRule = ViewBindings.findChildViewById(rootView, id);
      if (conductSecondRule == null) {
        break missingId;
      }

      id = R.id.conductThirdRule;
      TextView conductThirdRule = ViewBindings.findChildViewById(rootView, id);
      if (conductThirdRule == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ArcadeConductBinding((ConstraintLayout) rootView, arcadeGraphic, conductFirstRule,
          conductSecondRule, conductThirdRule);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
