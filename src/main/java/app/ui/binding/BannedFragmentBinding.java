/*
 * Gives typed access to the views of the fragment_banned layout, so callers do not have to search
 * for each view. The inflate methods build the layout and then call bind, and bind can also be
 * given a root that is already inflated. bind looks up every required child by id and creates the
 * binding only when all of them exist, otherwise it throws. The root LinearLayout is stored twice,
 * as rootLayout and as layout, so both fields point at the same view.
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

public final class BannedFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * This is the same object as rootLayout, because bind casts the root view itself instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView body;

  @NonNull
  public final TypeWriter body1;

  @NonNull
  public final TypeWriter body2;

  @NonNull
  public final TextView bodyTitle;

  @NonNull
  public final View cursor;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  public BannedFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView body, @NonNull TypeWriter body1, @NonNull TypeWriter body2,
      @NonNull TextView bodyTitle, @NonNull View cursor, @NonNull ImageView logo,
      @NonNull TextView title) {
    this.rootLayout = rootView;
    this.layout = layout;
    this.body = body;
    this.body1 = body1;
    this.body2 = body2;
    this.bodyTitle = bodyTitle;
    this.cursor = cursor;
    this.logo = logo;
    this.title = title;
  }

  /**
   * Returns the same view as getRoot, but typed as LinearLayout so callers need no cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BannedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view separately. With attach set to true,
    // LayoutInflater would return the parent instead of the layout root, and bind needs the layout
    // root to cast and search.
    View root = inflater.inflate(R.layout.fragment_banned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannedFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout fails here with
      // ClassCastException, not with the missing-view message.
      LinearLayout layout = (LinearLayout) rootView;

      // id is set before each lookup, and lookups run in a fixed order. If several views are
      // absent, the error names only the first one in this sequence.
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.body1;
      TypeWriter body1 = ViewBindings.findChildViewById(rootView, id);
      if (body1 == null) {
        break missingId;
      }

      id = R.id.body2;
      TypeWriter body2 = ViewBindings.findChildViewById(rootView, id);
      if (body2 == null) {
        break missingId;
      }

      id = R.id.bodyTitle;
      TextView bodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (bodyTitle == null) {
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

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BannedFragmentBinding((LinearLayout) rootView, layout, body, body1, body2,
          bodyTitle, cursor, logo, title);
    }
    // getResourceName gives the package:type/entry form, so the message shows the readable id name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails the whole bind, so once bind returns, every field of the binding is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
