/*
 * Inflates the dialog_fragment_create_ww_card layout under a ScrollView root and holds its button
 * plus four nested toggle-group holders. bind finds each group's top view by id, then hands that
 * subtree to the matching QuadrupleToggleGroupBinding or TripleToggleGroupBinding bind. The result
 * is a holder of holders: three of the quadruple type and one of the triple type. Lookups run in
 * field order, and the first id not found is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class CreateWwCardDialogBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView patronusButton;

  @NonNull
  public final QuadrupleToggleGroupBinding toggleGroup1;

  @NonNull
  public final QuadrupleToggleGroupBinding toggleGroup2;

  @NonNull
  public final QuadrupleToggleGroupBinding toggleGroup3;

  @NonNull
  public final TripleToggleGroupBinding toggleGroup4;

  public CreateWwCardDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView patronusButton, @NonNull QuadrupleToggleGroupBinding toggleGroup1,
      @NonNull QuadrupleToggleGroupBinding toggleGroup2,
      @NonNull QuadrupleToggleGroupBinding toggleGroup3,
      @NonNull TripleToggleGroupBinding toggleGroup4) {
    this.rootView = rootView;
    this.patronusButton = patronusButton;
    this.toggleGroup1 = toggleGroup1;
    this.toggleGroup2 = toggleGroup2;
    this.toggleGroup3 = toggleGroup3;
    this.toggleGroup4 = toggleGroup4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateWwCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateWwCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params and never attaches. Attaching is
    // done separately by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_create_ww_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateWwCardDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.patronusButton;
      TextView patronusButton = ViewBindings.findChildViewById(rootView, id);
      if (patronusButton == null) {
        break missingId;
      }

      id = R.id.toggleGroup1;
      View toggleGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup1 == null) {
        break missingId;
      }
      // Only the included group's top view is found from rootView. The ids inside that group are
      // resolved by the nested bind against this subtree alone.
      QuadrupleToggleGroupBinding binding_toggleGroup1 = QuadrupleToggleGroupBinding.bind(toggleGroup1);

      id = R.id.toggleGroup2;
      View toggleGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup2 == null) {
        break missingId;
      }
      QuadrupleToggleGroupBinding binding_toggleGroup2 = QuadrupleToggleGroupBinding.bind(toggleGroup2);

      id = R.id.toggleGroup3;
      View toggleGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup3 == null) {
        break missingId;
      }
      QuadrupleToggleGroupBinding binding_toggleGroup3 = QuadrupleToggleGroupBinding.bind(toggleGroup3);

      id = R.id.toggleGroup4;
      View toggleGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup4 == null) {
        break missingId;
      }
      TripleToggleGroupBinding binding_toggleGroup4 = TripleToggleGroupBinding.bind(toggleGroup4);

      // The ScrollView cast runs last, after all five lookups succeed. A root of another type
      // therefore throws ClassCastException rather than the missing-id exception.
      return new CreateWwCardDialogBinding((ScrollView) rootView, patronusButton, binding_toggleGroup1, binding_toggleGroup2, binding_toggleGroup3, binding_toggleGroup4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
