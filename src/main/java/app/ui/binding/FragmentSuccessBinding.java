/*
 * Inflates the fragment_success layout, whose root is a LinearLayout, and holds four TypeWriter
 * views alongside a cursor view, a logo image, a title text and the root itself. bind resolves the
 * children one by one in field order and stops at the first id not found, throwing a
 * NullPointerException with that id's resource name. A successful bind returns a holder whose
 * fields are final and set from non-null lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.TypeWriter;

public final class FragmentSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TypeWriter beepBoop;

  @NonNull
  public final TypeWriter checkingCode;

  @NonNull
  public final View cursor;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TypeWriter sendingCode;

  /**
   * Holds the same object as rootView, since bind casts the root once for each field.
   */
  @NonNull
  public final LinearLayout success;

  @NonNull
  public final TextView title;

  @NonNull
  public final TypeWriter unpackingCode;

  public FragmentSuccessBinding(@NonNull LinearLayout rootView, @NonNull TypeWriter beepBoop,
      @NonNull TypeWriter checkingCode, @NonNull View cursor, @NonNull ImageView logo,
      @NonNull TypeWriter sendingCode, @NonNull LinearLayout success, @NonNull TextView title,
      @NonNull TypeWriter unpackingCode) {
    this.rootView = rootView;
    this.beepBoop = beepBoop;
    this.checkingCode = checkingCode;
    this.cursor = cursor;
    this.logo = logo;
    this.sendingCode = sendingCode;
    this.success = success;
    this.title = title;
    this.unpackingCode = unpackingCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params. The addView
    // below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.beepBoop;
      TypeWriter beepBoop = ViewBindings.findChildViewById(rootView, id);
      if (beepBoop == null) {
        break missingId;
      }

      id = R.id.checkingCode;
      TypeWriter checkingCode = ViewBindings.findChildViewById(rootView, id);
      if (checkingCode == null) {
        break missingId;
      }

      id = R.id.cursor;
      View cursor = ViewBindings.findChildViewById(rootView, id);
      if (cursor == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.sendingCode;
      TypeWriter sendingCode = ViewBindings.findChildViewById(rootView, id);
      if (sendingCode == null) {
        break missingId;
      }

      // The root is cast mid-sequence, so a wrong root type surfaces as ClassCastException only
      // after beepBoop through sendingCode have been found.
      LinearLayout success = (LinearLayout) rootView;

      // Unlike the other lookups, this id comes from the androidx.media R class. The title view in
      // the layout has to carry that id for this lookup to find it.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unpackingCode;
      TypeWriter unpackingCode = ViewBindings.findChildViewById(rootView, id);
      if (unpackingCode == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. success and rootView receive the same
      // object.
      return new FragmentSuccessBinding((LinearLayout) rootView, beepBoop, checkingCode, cursor,
          logo, sendingCode, success, title, unpackingCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
