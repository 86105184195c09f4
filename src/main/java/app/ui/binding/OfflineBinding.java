/*
 * Binds the offline screen: a LinearLayout root holding three TypeWriter body texts, a cursor
 * view, a logo, a title and two buttons, each in a public field. inflate builds the layout and
 * passes the root to bind. bind casts the root first, then finds eight children by id in a fixed
 * order and throws on the first absent one. contentLayout is the root itself rather than a
 * separate child.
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
import com.google.android.material.button.MaterialButton;

/** Binding for {@code fragment_offline.xml}. */
public final class OfflineBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final TypeWriter firstBodyText;

  @NonNull public final TypeWriter secondBodyText;

  @NonNull public final TypeWriter thirdBodyText;

  /**
   * This field is typed as a plain View, so bind accepts any view class under the cursor id.
   */
  @NonNull public final View cursorView;

  @NonNull public final ImageView logoImage;

  @NonNull public final MaterialButton offlineMainButton;

  @NonNull public final TextView titleText;

  @NonNull public final MaterialButton tryAgainButton;

  public OfflineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TypeWriter firstBodyText, @NonNull TypeWriter secondBodyText,
      @NonNull TypeWriter thirdBodyText, @NonNull View cursorView, @NonNull ImageView logoImage,
      @NonNull MaterialButton offlineMainButton, @NonNull TextView titleText,
      @NonNull MaterialButton tryAgainButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstBodyText = firstBodyText;
    this.secondBodyText = secondBodyText;
    this.thirdBodyText = thirdBodyText;
    this.cursorView = cursorView;
    this.logoImage = logoImage;
    this.offlineMainButton = offlineMainButton;
    this.titleText = titleText;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong class throws ClassCastException
      // even when every child is present. Later failures report a missing id instead.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.body1;
      TypeWriter firstBodyText = ViewBindings.findChildViewById(rootView, id);
      if (firstBodyText == null) {
        break missingId;
      }

      id = R.id.body2;
      TypeWriter secondBodyText = ViewBindings.findChildViewById(rootView, id);
      if (secondBodyText == null) {
        break missingId;
      }

      id = R.id.body3;
      TypeWriter thirdBodyText = ViewBindings.findChildViewById(rootView, id);
      if (thirdBodyText == null) {
        break missingId;
      }

      id = R.id.cursor;
      View cursorView = ViewBindings.findChildViewById(rootView, id);
      if (cursorView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.offlineMainBtn;
      MaterialButton offlineMainButton = ViewBindings.findChildViewById(rootView, id);
      if (offlineMainButton == null) {
        break missingId;
      }

      // This id is read from the androidx.media R class instead of the app's R. The lookup matches
      // whichever descendant carries that integer id.
      id = androidx.media.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tryAgainBtn;
      MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The ten arguments follow constructor order: the root, the root again as contentLayout,
      // then the eight lookups in the order they were found.
      return new OfflineBinding((LinearLayout) rootView, contentLayout, firstBodyText,
          secondBodyText, thirdBodyText, cursorView, logoImage, offlineMainButton, titleText,
          tryAgainButton);
    }
    // id still holds the failed lookup's id. For example, if body1 and body2 exist but body3 does
    // not, the message ends with the body3 resource name, and the cursor, logo, title and button
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
