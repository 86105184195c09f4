/*
 * Gives typed access to the two text views of a contact list divider row. Inflation goes through
 * bind, which looks up contactShare and then dividerText below the root and casts the root to
 * ConstraintLayout. A missing id stops the lookup and becomes a NullPointerException carrying that
 * id's resource name.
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

public final class ContactDividerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contactShare;

  @NonNull
  public final TextView dividerText;

  public ContactDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactShare, @NonNull TextView dividerText) {
    this.rootView = rootView;
    this.contactShare = contactShare;
    this.dividerText = dividerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the row
    // root's own layout attributes yield no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_contact_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactDividerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are absent only contactShare is reported in
      // the exception message.
      id = R.id.contactShare;
      TextView contactShare = ViewBindings.findChildViewById(rootView, id);
      if (contactShare == null) {
        break missingId;
      }

      id = R.id.dividerText;
      TextView dividerText = ViewBindings.findChildViewById(rootView, id);
      if (dividerText == null) {
        break missingId;
      }

      return new ContactDividerBinding((ConstraintLayout) rootView, contactShare, dividerText);
    }
    // getResourceName yields the full package:type/entry form, so a missing divider text ends the
    // message with id/dividerText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
