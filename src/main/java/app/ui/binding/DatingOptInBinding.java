/*
 * Gives typed access to the dating opt-in screen's views: a buttons container, a scene root frame,
 * a feed limit count label and four image buttons. bind resolves the seven children by id in
 * declaration order and throws on the first one missing, naming it. inflate creates the layout
 * detached, optionally attaches it, and then delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class DatingOptInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final FrameLayout datingOptInSceneRoot;

  @NonNull
  public final TextView feedLimitCount;

  @NonNull
  public final ImageButton likeBtn;

  @NonNull
  public final ImageButton passBtn;

  @NonNull
  public final ImageButton rewindBtn;

  @NonNull
  public final ImageButton sendMsgBtn;

  public DatingOptInBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout buttonsContainer, @NonNull FrameLayout datingOptInSceneRoot,
      @NonNull TextView feedLimitCount, @NonNull ImageButton likeBtn,
      @NonNull ImageButton passBtn, @NonNull ImageButton rewindBtn,
      @NonNull ImageButton sendMsgBtn) {
    this.root = root;
    this.buttonsContainer = buttonsContainer;
    this.datingOptInSceneRoot = datingOptInSceneRoot;
    this.feedLimitCount = feedLimitCount;
    this.likeBtn = likeBtn;
    this.passBtn = passBtn;
    this.rewindBtn = rewindBtn;
    this.sendMsgBtn = sendMsgBtn;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DatingOptInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatingOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the new root correct layout params without adding it.
    // Attaching is left to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dating_opt_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatingOptInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block funnels every failed lookup to one throw, and id tells which lookup
    // failed.
    missingId: {
      id = R.id.buttonsContainer;
      // Children are searched beneath the root, so a button nested inside buttonsContainer is
      // still found directly by its own id.
      ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.datingOptInSceneRoot;
      FrameLayout datingOptInSceneRoot = ViewBindings.findChildViewById(rootView, id);
      if (datingOptInSceneRoot == null) {
        break missingId;
      }

      id = R.id.feedLimitCount;
      TextView feedLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (feedLimitCount == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      ImageButton likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.passBtn;
      ImageButton passBtn = ViewBindings.findChildViewById(rootView, id);
      if (passBtn == null) {
        break missingId;
      }

      id = R.id.rewindBtn;
      ImageButton rewindBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewindBtn == null) {
        break missingId;
      }

      id = R.id.sendMsgBtn;
      ImageButton sendMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed. A missing child
      // is therefore reported before a wrong root type would be.
      return new DatingOptInBinding((ConstraintLayout) rootView, buttonsContainer,
          datingOptInSceneRoot, feedLimitCount, likeBtn, passBtn, rewindBtn, sendMsgBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
