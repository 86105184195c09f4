/*
 * Binds a list-item layout rooted in a RatioFrameLayout to its single ThisOrThatCardView child.
 * inflate creates the tree and passes the root to bind. bind finds the card by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.RatioFrameLayout;
import com.selvavel.kippo.app.widget.card.ThisOrThatCardView;

public final class TotCardItemBinding implements ViewBinding {
  @NonNull
  public final RatioFrameLayout rootView;

  /**
   * The only child reference. bind returns no binding without it.
   */
  @NonNull
  public final ThisOrThatCardView card;

  public TotCardItemBinding(@NonNull RatioFrameLayout rootView,
      @NonNull ThisOrThatCardView card) {
    this.rootView = rootView;
    this.card = card;
  }

  @NonNull
  public RatioFrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TotCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. addView below attaches the view when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_tot_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Left early with id set to the first required view that is missing.
    missingId: {
      id = R.id.card;
      ThisOrThatCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a missing card is reported before a root that is not
      // a RatioFrameLayout.
      return new TotCardItemBinding((RatioFrameLayout) rootView, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
