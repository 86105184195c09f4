/*
 * Wraps the view_people_hidden layout, a ConstraintLayout root with title and body text views, a
 * RoundedImageView and a SwitchCompat. bind runs the six child lookups in a fixed order, stops at
 * the first that returns null, and reports that ID in a NullPointerException. inflate only creates
 * the view and passes it to bind. rootView and rootLayout end up as the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class PeopleHiddenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView body1;

  @NonNull
  public final TextView body2;

  @NonNull
  public final TextView hiddenText;

  @NonNull
  public final RoundedImageView kippoChatLogo;

  /**
   * Not looked up by ID: bind fills it with the root itself, cast to ConstraintLayout, and passes
   * that one object as both rootView and this field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView profileHiddenTitle;

  @NonNull
  public final SwitchCompat showOnKippoSwitch;

  public PeopleHiddenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body1,
      @NonNull TextView body2, @NonNull TextView hiddenText,
      @NonNull RoundedImageView kippoChatLogo, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView profileHiddenTitle, @NonNull SwitchCompat showOnKippoSwitch) {
    this.rootView = rootView;
    this.body1 = body1;
    this.body2 = body2;
    this.hiddenText = hiddenText;
    this.kippoChatLogo = kippoChatLogo;
    this.rootLayout = rootLayout;
    this.profileHiddenTitle = profileHiddenTitle;
    this.showOnKippoSwitch = showOnKippoSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static PeopleHiddenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_people_hidden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleHiddenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run body1, body2, hiddenText, kippoChatLogo, profileHiddenTitle, showOnKippoSwitch.
    // When several are missing, only the first in this order is reported; with body2 and
    // hiddenText both absent, the message names body2.
    missingId: {
      id = R.id.body1;
      TextView body1 = ViewBindings.findChildViewById(rootView, id);
      if (body1 == null) {
        break missingId;
      }

      id = R.id.body2;
      TextView body2 = ViewBindings.findChildViewById(rootView, id);
      if (body2 == null) {
        break missingId;
      }

      id = R.id.hiddenText;
      TextView hiddenText = ViewBindings.findChildViewById(rootView, id);
      if (hiddenText == null) {
        break missingId;
      }

      id = R.id.kippoChatLogo;
      RoundedImageView kippoChatLogo = ViewBindings.findChildViewById(rootView, id);
      if (kippoChatLogo == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a non-ConstraintLayout root with a missing
      // profileHiddenTitle fails here with ClassCastException rather than with the missing-ID
      // message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.profileHiddenTitle;
      TextView profileHiddenTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileHiddenTitle == null) {
        break missingId;
      }

      id = R.id.showOnKippoSwitch;
      SwitchCompat showOnKippoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showOnKippoSwitch == null) {
        break missingId;
      }

      return new PeopleHiddenBinding(rootLayout, body1, body2, hiddenText, kippoChatLogo,
          rootLayout, profileHiddenTitle, showOnKippoSwitch);
    }
    // Only reached through a break. getResourceName turns the numeric ID into its
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
