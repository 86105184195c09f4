/*
 * Binds a dialog layout whose LinearLayout root holds five toggle groups, each wrapped in its own
 * TripleToggleGroupBinding. bind finds each group by id, in order from 1 to 5, and binds it right
 * away. Each group's nested bind therefore runs before the next group is looked up. inflate
 * creates the layout unattached, adds it to the parent only when requested, and binds it.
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

public final class TotCardDialogBinding implements ViewBinding {

  @NonNull public final LinearLayout root;

  /**
   * The five toggle fields hold nested bindings for the views found under toggleGroup1 to
   * toggleGroup5.
   */
  @NonNull public final TripleToggleGroupBinding toggle1;

  @NonNull public final TripleToggleGroupBinding toggle2;

  @NonNull public final TripleToggleGroupBinding toggle3;

  @NonNull public final TripleToggleGroupBinding toggle4;

  @NonNull public final TripleToggleGroupBinding toggle5;

  public TotCardDialogBinding(@NonNull LinearLayout root, @NonNull TripleToggleGroupBinding toggle1,
      @NonNull TripleToggleGroupBinding toggle2, @NonNull TripleToggleGroupBinding toggle3,
      @NonNull TripleToggleGroupBinding toggle4, @NonNull TripleToggleGroupBinding toggle5) {
    this.root = root;
    this.toggle1 = toggle1;
    this.toggle2 = toggle2;
    this.toggle3 = toggle3;
    this.toggle4 = toggle4;
    this.toggle5 = toggle5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TotCardDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This block catches only a missing group view, so the message below names only toggleGroup
      // ids; anything thrown by TripleToggleGroupBinding.bind propagates directly rather than
      // through that throw.
      id = R.id.toggleGroup1;
      View toggle1 = ViewBindings.findChildViewById(rootView, R.id.toggleGroup1);
      if (toggle1 == null) {
        break missingId;
      }
      // The nested bind runs before toggleGroup2 is searched, so if it throws, the later groups
      // are never examined.
      TripleToggleGroupBinding binding_toggle1 = TripleToggleGroupBinding.bind(toggle1);

      id = R.id.toggleGroup2;
      View toggle2 = ViewBindings.findChildViewById(rootView, R.id.toggleGroup2);
      if (toggle2 == null) {
        break missingId;
      }
      TripleToggleGroupBinding binding_toggle2 = TripleToggleGroupBinding.bind(toggle2);

      id = R.id.toggleGroup3;
      View toggle3 = ViewBindings.findChildViewById(rootView, R.id.toggleGroup3);
      if (toggle3 == null) {
        break missingId;
      }
      TripleToggleGroupBinding binding_toggle3 = TripleToggleGroupBinding.bind(toggle3);

      id = R.id.toggleGroup4;
      View toggle4 = ViewBindings.findChildViewById(rootView, R.id.toggleGroup4);
      if (toggle4 == null) {
        break missingId;
      }
      TripleToggleGroupBinding binding_toggle4 = TripleToggleGroupBinding.bind(toggle4);

      id = R.id.toggleGroup5;
      View toggle5 = ViewBindings.findChildViewById(rootView, R.id.toggleGroup5);
      if (toggle5 == null) {
        break missingId;
      }
      TripleToggleGroupBinding binding_toggle5 = TripleToggleGroupBinding.bind(toggle5);

      // For example, if toggleGroup1 to toggleGroup3 exist but toggleGroup4 does not, three nested
      // bindings are built, id is left at R.id.toggleGroup4, and the exception names it.
      return new TotCardDialogBinding((LinearLayout) rootView, binding_toggle1, binding_toggle2,
          binding_toggle3, binding_toggle4, binding_toggle5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TotCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_create_tot_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
