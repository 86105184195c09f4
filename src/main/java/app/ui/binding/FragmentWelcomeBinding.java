/*
 * Inflates the welcome screen's layout and gathers its two sign-in buttons, placeholder view,
 * links text and video player into one object of final fields. Both inflate overloads end in bind,
 * which looks up each child by id under the root. If a lookup fails, bind throws and names that
 * id. The constructor runs only after every lookup succeeds, so no field of a returned binding is
 * null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton googleSignIn;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final View placeholder;

  @NonNull
  public final TextView welcomeLinks;

  @NonNull
  public final PlayerView welcomeVideo;

  public FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton googleSignIn, @NonNull MaterialButton loginButton,
      @NonNull View placeholder, @NonNull TextView welcomeLinks,
      @NonNull PlayerView welcomeVideo) {
    this.rootView = rootView;
    this.googleSignIn = googleSignIn;
    this.loginButton = loginButton;
    this.placeholder = placeholder;
    this.welcomeLinks = welcomeLinks;
    this.welcomeVideo = welcomeVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must add it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match it; attaching happens separately
    // below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaving this labeled block with break skips straight to the error path, and id still holds
    // the id whose lookup failed; the success path returns from inside the block.
    missingId: {
      id = R.id.googleSignIn;
      MaterialButton googleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (googleSignIn == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.welcomeLinks;
      TextView welcomeLinks = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLinks == null) {
        break missingId;
      }

      id = R.id.welcomeVideo;
      PlayerView welcomeVideo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeVideo == null) {
        break missingId;
      }

      return new FragmentWelcomeBinding((ConstraintLayout) rootView, googleSignIn, loginButton,
          placeholder, welcomeLinks, welcomeVideo);
    }
    // For example, if loginBtn is absent, the break happens while id is R.id.loginBtn, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
