/*
 * Binds the view_code_trouble_shoot layout: a LinearLayoutCompat root holding a title, a body text
 * and a separate cursor view. inflate builds the tree and hands its root to bind. bind looks up
 * the three children by id, then casts the root while constructing the holder. The first missing
 * child raises a NullPointerException with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class ViewCodeTroubleShootBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView bodyText;

  /**
   * Typed as plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View cursor;

  @NonNull
  public final TextView titleText;

  public ViewCodeTroubleShootBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView bodyText, @NonNull View cursor, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.cursor = cursor;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayoutCompat getRootView() {
    return rootView;
  }

  @NonNull
  public static ViewCodeTroubleShootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCodeTroubleShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached below only on request, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.view_code_trouble_shoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCodeTroubleShootBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out with id left on that view, skipping the constructor and reaching
    // the throw.
    missingId: {
      // The field bodyText is bound from the id body, and titleText further down from a title id,
      // so field names do not mirror ids here.
      id = R.id.body;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.cursor;
      View cursor = ViewBindings.findChildViewById(rootView, id);
      if (cursor == null) {
        break missingId;
      }

      // This id comes from the androidx.media R class rather than the app's R, and the lookup
      // matches whatever value that constant holds.
      id = androidx.media.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only here, so a root of the wrong type throws ClassCastException only
      // after all three lookups succeed.
      return new ViewCodeTroubleShootBinding((LinearLayoutCompat) rootView, bodyText, cursor,
          titleText);
    }
    // Example: a layout lacking cursor leaves id at R.id.cursor, and the message carries its full
    // package:id/cursor name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
