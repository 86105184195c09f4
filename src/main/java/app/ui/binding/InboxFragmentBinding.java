/*
 * Binds the fragment_inbox screen: a FrameLayout root with a bell button, caret text, empty-state
 * text, Lottie animation, message RecyclerView and pro-tip view. inflate builds the layout and
 * passes the root to bind, which resolves the six child ids in order and stops at the first one
 * absent. containerLayout is not looked up; it is the root itself, so rootView and containerLayout
 * are the same FrameLayout. A returned binding therefore holds all eight references non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.ProTipView;

public final class InboxFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bellButton;

  @NonNull
  public final TextView caret;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final ProTipView protipView;

  @NonNull
  public final FrameLayout containerLayout;

  public InboxFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView bellButton,
      @NonNull TextView caret, @NonNull TextView emptyText,
      @NonNull LottieAnimationView lottieAnimation, @NonNull RecyclerView messagesList,
      @NonNull ProTipView protipView, @NonNull FrameLayout containerLayout) {
    this.rootView = rootView;
    this.bellButton = bellButton;
    this.caret = caret;
    this.emptyText = emptyText;
    this.lottieAnimation = lottieAnimation;
    this.messagesList = messagesList;
    this.protipView = protipView;
    this.containerLayout = containerLayout;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when asked, and a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both bellBtn and dmLottie are absent the error reports
      // bellBtn.
      id = R.id.bellBtn;
      ImageView bellButton = ViewBindings.findChildViewById(rootView, id);
      if (bellButton == null) {
        break missingId;
      }

      id = R.id.caret;
      TextView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.dmEmptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.dmLottie;
      // The generic lookup takes its type from the variable, so a view with this id but another
      // class throws ClassCastException here instead of taking the missing-id path.
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.inboxMessages;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.inboxProtip;
      ProTipView protipView = ViewBindings.findChildViewById(rootView, id);
      if (protipView == null) {
        break missingId;
      }

      // Taken from the root after all child lookups, so it is reached only once every required
      // child exists.
      FrameLayout containerLayout = (FrameLayout) rootView;

      return new InboxFragmentBinding((FrameLayout) rootView, bellButton, caret, emptyText,
          lottieAnimation, messagesList, protipView, containerLayout);
    }
    // id holds the last value assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
