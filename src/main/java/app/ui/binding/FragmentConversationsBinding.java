/*
 * Binds the fragment_conversations layout: a RecyclerView for conversations, a set of empty-state
 * views (root, image, text, button), a ProTipView, and another ConstraintLayout under
 * matchesEmptyImageTextRoot. inflate creates the view tree and passes its root to bind; bind may
 * also be called directly on a root inflated elsewhere. bind resolves seven children by id in a
 * fixed order and throws a NullPointerException naming the first missing id. A constructed binding
 * therefore always has every field non-null, and rootView and rootContainer hold the same root
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.ProTipView;
import com.google.android.material.button.MaterialButton;

public final class FragmentConversationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView conversations;

  @NonNull
  public final MaterialButton conversationsEmptyButton;

  @NonNull
  public final ImageView conversationsEmptyImage;

  @NonNull
  public final TextView conversationsEmptyImageText;

  @NonNull
  public final ConstraintLayout conversationsEmptyRoot;

  @NonNull
  public final ProTipView conversationsProtip;

  @NonNull
  public final ConstraintLayout matchesEmptyImageTextRoot;

  @NonNull
  public final ConstraintLayout rootContainer;

  public FragmentConversationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView conversations, @NonNull MaterialButton conversationsEmptyButton,
      @NonNull ImageView conversationsEmptyImage,
      @NonNull TextView conversationsEmptyImageText,
      @NonNull ConstraintLayout conversationsEmptyRoot,
      @NonNull ProTipView conversationsProtip,
      @NonNull ConstraintLayout matchesEmptyImageTextRoot,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.conversations = conversations;
    this.conversationsEmptyButton = conversationsEmptyButton;
    this.conversationsEmptyImage = conversationsEmptyImage;
    this.conversationsEmptyImageText = conversationsEmptyImageText;
    this.conversationsEmptyRoot = conversationsEmptyRoot;
    this.conversationsProtip = conversationsProtip;
    this.matchesEmptyImageTextRoot = matchesEmptyImageTextRoot;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers without a container: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent. bind
    // needs that root because it casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The seven ids are checked in the order they appear below. The first null ends the block, and
    // nothing after it is looked up.
    missingId: {
      id = R.id.conversations;
      RecyclerView conversations = ViewBindings.findChildViewById(rootView, id);
      if (conversations == null) {
        break missingId;
      }

      id = R.id.conversationsEmptyButton;
      MaterialButton conversationsEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (conversationsEmptyButton == null) {
        break missingId;
      }

      id = R.id.conversationsEmptyImage;
      ImageView conversationsEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (conversationsEmptyImage == null) {
        break missingId;
      }

      id = R.id.conversationsEmptyImageText;
      TextView conversationsEmptyImageText = ViewBindings.findChildViewById(rootView, id);
      if (conversationsEmptyImageText == null) {
        break missingId;
      }

      id = R.id.conversationsEmptyRoot;
      ConstraintLayout conversationsEmptyRoot = ViewBindings.findChildViewById(rootView, id);
      if (conversationsEmptyRoot == null) {
        break missingId;
      }

      id = R.id.conversationsProtip;
      // The lookup result is assigned to ProTipView. A view of a different class under this id
      // throws ClassCastException here instead of reaching the missing-id path.
      ProTipView conversationsProtip = ViewBindings.findChildViewById(rootView, id);
      if (conversationsProtip == null) {
        break missingId;
      }

      id = R.id.matchesEmptyImageTextRoot;
      ConstraintLayout matchesEmptyImageTextRoot = ViewBindings.findChildViewById(rootView, id);
      if (matchesEmptyImageTextRoot == null) {
        break missingId;
      }

      // rootContainer needs no null check because it is the root itself, but a root that is not a
      // ConstraintLayout fails this cast.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // Reached only when all seven lookups returned non-null views.
      return new FragmentConversationsBinding((ConstraintLayout) rootView, conversations,
          conversationsEmptyButton, conversationsEmptyImage, conversationsEmptyImageText,
          conversationsEmptyRoot, conversationsProtip, matchesEmptyImageTextRoot, rootContainer);
    }
    // Suppose only the tip view is absent: id then holds R.id.conversationsProtip, and that is
    // resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
