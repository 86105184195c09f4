/*
 * Binds the fragment_country_code_input layout, a ConstraintLayout root holding one RecyclerView
 * exposed as countryCodeList. inflate creates the tree and passes its root to bind. bind resolves
 * the list by id, throws if it is absent, and otherwise wraps root and list in a new binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class FragmentCountryCodeInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView countryCodeList;

  public FragmentCountryCodeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView countryCodeList) {
    this.rootView = rootView;
    this.countryCodeList = countryCodeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached; it is added to parent below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_country_code_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryCodeInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is only one lookup, so a break here always reports countryCodeList.
    missingId: {
      id = R.id.countryCodeList;
      RecyclerView countryCodeList = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the list is found, so a missing list is
      // reported before a wrong root type.
      return new FragmentCountryCodeInputBinding((ConstraintLayout) rootView, countryCodeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
