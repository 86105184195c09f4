/*
 * Gives typed, final references to the views of the fragment_signup_complete layout, whose root is
 * a ScrollView. The inflate overloads build the tree and pass the root to bind. bind resolves two
 * buttons, a profile preview, a tip view and two labels by id, in that order, and throws naming
 * the first missing one. The root is stored both as rootView and as scrollView.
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
import com.selvavel.kippo.app.widget.ProTipView;
import com.selvavel.kippo.app.widget.ProfilePreview;
import com.google.android.material.button.MaterialButton;

public final class SignupCompleteBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton buildProfileButton;

  @NonNull
  public final MaterialButton maybeLaterButton;

  @NonNull
  public final ProfilePreview profilePreview;

  @NonNull
  public final ProTipView proTip;

  /**
   * Same ScrollView object as rootView, taken by a cast in bind.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView welcomeName;

  @NonNull
  public final TextView welcomeTitle;

  public SignupCompleteBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buildProfileButton, @NonNull MaterialButton maybeLaterButton,
      @NonNull ProfilePreview profilePreview, @NonNull ProTipView proTip,
      @NonNull ScrollView scrollView, @NonNull TextView welcomeName,
      @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.buildProfileButton = buildProfileButton;
    this.maybeLaterButton = maybeLaterButton;
    this.profilePreview = profilePreview;
    this.proTip = proTip;
    this.scrollView = scrollView;
    this.welcomeName = welcomeName;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ScrollView getRootView() {
    return rootView;
  }

  @NonNull
  public static SignupCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below so that
    // bind receives the ScrollView and not the parent.
    View root = inflater.inflate(R.layout.fragment_signup_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupCompleteBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.buildProfileBtn;
      // Field names differ from ids here: buildProfileBtn and maybeLaterBtn are the names an
      // exception would report.
      MaterialButton buildProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (buildProfileButton == null) {
        break missingId;
      }

      id = R.id.maybeLaterBtn;
      MaterialButton maybeLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (maybeLaterButton == null) {
        break missingId;
      }

      id = R.id.profilePreview;
      ProfilePreview profilePreview = ViewBindings.findChildViewById(rootView, id);
      if (profilePreview == null) {
        break missingId;
      }

      id = R.id.protip;
      ProTipView proTip = ViewBindings.findChildViewById(rootView, id);
      if (proTip == null) {
        break missingId;
      }

      // Reached only after four lookups succeed. A root that is not a ScrollView throws
      // ClassCastException here.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.welcomeName;
      TextView welcomeName = ViewBindings.findChildViewById(rootView, id);
      if (welcomeName == null) {
        break missingId;
      }

      id = R.id.welcomeTitle;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      return new SignupCompleteBinding((ScrollView) rootView, buildProfileButton, maybeLaterButton,
          profilePreview, proTip, scrollView, welcomeName, welcomeTitle);
    }
    // getResourceName returns the package:type/name form of the id that failed, which the message
    // appends. An id with no resource entry makes this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
