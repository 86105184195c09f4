/*
 * Binds one row of a country code list: the list_item_country_code layout, whose ConstraintLayout
 * root holds two TextViews. inflate creates the row and passes it to bind, which finds both texts
 * by id, casts the root and builds the holder. A missing text stops bind with a
 * NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class ListItemCountryCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView codeNumberLabel;

  @NonNull
  public final TextView countryCodeName;

  public ListItemCountryCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView codeNumberLabel, @NonNull TextView countryCodeName) {
    this.rootView = rootView;
    this.codeNumberLabel = codeNumberLabel;
    this.countryCodeName = countryCodeName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    // Returns the same object as getRoot, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ListItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without the view being attached; attachToParent then decides
    // whether to add it. Passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCountryCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If either lookup fails, control leaves this block with id set to that view, and the holder
    // is not built.
    missingId: {
      // The id is codeNumberlabel with a lowercase l, bound to the field codeNumberLabel. The
      // lookup must use the id exactly as declared.
      id = R.id.codeNumberlabel;
      TextView codeNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeNumberLabel == null) {
        break missingId;
      }

      id = R.id.countryCodeName;
      TextView countryCodeName = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeName == null) {
        break missingId;
      }

      // The cast happens only here, after both lookups. A non-ConstraintLayout root therefore
      // throws ClassCastException only when both texts exist.
      return new ListItemCountryCodeBinding((ConstraintLayout) rootView, codeNumberLabel,
          countryCodeName);
    }
    // Example: if countryCodeName is missing, the message names R.id.countryCodeName in
    // package:id/countryCodeName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
